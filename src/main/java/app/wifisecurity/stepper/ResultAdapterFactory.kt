/*
 * Turns Wi-Fi data into RecyclerView adapters whose rows are label and value pairs. create builds
 * six fixed rows from a ScanSummary, and forScanResults builds one row per network. Both hand the
 * list to adapter, which wraps it in a ListDelegationAdapter with a single RowDelegate. The
 * delegate inflates item_report_row and colors the value text by the row's color resource.
 */
package app.wifisecurity.stepper

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.wifi.ScanSummary
import app.wifi.SecurityLevel
import app.wifi.WifiNetwork
import com.hannesdorfmann.adapterdelegates4.AbsListItemAdapterDelegate
import com.hannesdorfmann.adapterdelegates4.ListDelegationAdapter
import terra.svcapp.magic.R

/**
 * The rows of the Wi-Fi check: the networks found, or the report on the connected one.
 */
object ResultAdapterFactory {

    /** A label and its value. */
    class Row(val label: String, val value: String, val colorRes: Int)

    /**
     * Rows keep this fixed order, and only the security type value is colored by level; the rest
     * are black. Numbers get their units here, so a signalPercent of 72 shows as "72 %" and a
     * linkSpeed of 144 as "144 Mbps".
     */
    fun create(context: Context, report: ScanSummary): RecyclerView.Adapter<*> = adapter(
        listOf(
            Row(context.getString(R.string.wifi_network), report.ssid, R.color.black),
            Row(context.getString(R.string.wifi_security_type), report.securityType, colorOf(report.securityLevel)),
            Row(context.getString(R.string.wifi_ip), report.ipAddress, R.color.black),
            Row(context.getString(R.string.wifi_gateway), report.gatewayAddress, R.color.black),
            Row(context.getString(R.string.wifi_signal), "${report.signalPercent} %", R.color.black),
            Row(context.getString(R.string.wifi_speed), "${report.linkSpeed} Mbps", R.color.black),
        )
    )

    /**
     * Label is the ssid and value is the lowercased level name, so RISKILY shows as "riskily". An
     * empty list gives an adapter with no rows.
     */
    fun forScanResults(results: List<WifiNetwork>): RecyclerView.Adapter<*> =
        adapter(results.map { Row(it.ssid, it.security.name.lowercase(), colorOf(it.security)) })

    /**
     * Because this when is used as an expression, it must cover every SecurityLevel, so adding a
     * level fails compilation until it gets a color.
     */
    private fun colorOf(level: SecurityLevel) = when (level) {
        SecurityLevel.SAFELY -> R.color.good
        SecurityLevel.RISKILY -> R.color.risky
        SecurityLevel.DANGEROUS -> R.color.dangerous
    }

    private fun adapter(rows: List<Row>) = ListDelegationAdapter<List<Any>>(RowDelegate()).apply { items = rows }

    private class RowDelegate : AbsListItemAdapterDelegate<Row, Any, RowDelegate.Holder>() {
        class Holder(view: View) : RecyclerView.ViewHolder(view) {
            val label: TextView = view.findViewById(R.id.rowLabel)
            val value: TextView = view.findViewById(R.id.rowValue)
        }

        override fun isForViewType(item: Any, items: MutableList<Any>, position: Int) = item is Row

        /**
         * attachToRoot is false because RecyclerView attaches item views itself.
         */
        override fun onCreateViewHolder(parent: ViewGroup) =
            Holder(LayoutInflater.from(parent.context).inflate(R.layout.item_report_row, parent, false))

        override fun onBindViewHolder(item: Row, holder: Holder, payloads: MutableList<Any>) {
            holder.label.text = item.label
            holder.value.text = item.value
            // getColor resolves the resource on each bind. Payloads are ignored, so any update
            // rebinds both texts and the color.
            holder.value.setTextColor(holder.itemView.context.getColor(item.colorRes))
        }
    }
}
