/*
 * Reads Wi-Fi scan results and the current connection from the system Wi-Fi manager, then turns
 * them into a list of networks graded by security and sorted from strongest signal to weakest.
 * scanNetworks returns an empty list unless every permission checked in hasPermissions is granted.
 * Its output can then be passed to summarize, which takes the entry flagged as connected and adds
 * IP, gateway, signal percent and link speed read from the live connection. All reads go through
 * one manager, created lazily from the application context.
 */
package app.wifi

import android.Manifest
import android.annotation.SuppressLint
import android.content.Context
import android.content.pm.PackageManager
import android.net.wifi.ScanResult
import android.net.wifi.WifiInfo
import android.net.wifi.WifiManager
import androidx.core.content.ContextCompat
import timber.log.Timber

class WifiScanner(private val context: Context) {
    fun isWifiConnected(): Boolean {
        val connectionInfo = wifiManager.connectionInfo
        Timber.tag("pcc_network").d("is wi fi enable ${wifiManager.isWifiEnabled} && ${connectionInfo.networkId}")
        // A networkId of -1 means no network is joined, so an enabled radio on its own still
        // returns false.
        return wifiManager.isWifiEnabled && connectionInfo.networkId != -1
    }

    private val wifiManager: WifiManager by lazy {
        context.applicationContext.getSystemService(Context.WIFI_SERVICE) as WifiManager
    }

    @SuppressLint("MissingPermission")
    fun scanNetworks(): List<WifiNetwork> {
        if (!hasPermissions()) {
            return emptyList()
        }
        @Suppress("DEPRECATION") val results =
            wifiManager.scanResults

        // Only the first scan result whose SSID and BSSID both match the live connection is
        // treated as connected.
        val connectedNetwork =
            results.firstOrNull { isConnectedTo(it.SSID, it.BSSID) }

        // Entries with an empty SSID are dropped, and other access points sharing the connected
        // SSID are removed so that network appears once, as the connected BSSID.
        val filtered = results
            .filter { it.SSID.isNotEmpty() }
            .filterNot { it.SSID == connectedNetwork?.SSID && it.BSSID != connectedNetwork?.BSSID }
            .map { result ->
                WifiNetwork(
                    scanResult = result,
                    ssid = result.SSID,
                    security = classifySecurity(result),
                    isConnected = result == connectedNetwork
                )
            }

        Timber.tag("pcc_network").d("networks ${filtered.map {"${it.ssid} ${it.isConnected}"}}")

        // Sorted by descending level, so a result at -45 comes before one at -70.
        return filtered.sortedWith(SignalComparator())
    }

    private fun classifySecurity(result: ScanResult): SecurityLevel {
        val caps = result.capabilities
        return when {
            // Checks run in order, so WPA2 or WPA3 wins even when WEP or WPS also appear; anything
            // else, including plain WPA, counts as DANGEROUS.
            caps.contains("WPA2") || caps.contains("WPA3") -> SecurityLevel.SAFELY
            caps.contains("WEP") || caps.contains("WPS") -> SecurityLevel.RISKILY
            else -> SecurityLevel.DANGEROUS
        }
    }

    private fun isConnectedTo(ssid: String, bssid: String): Boolean {
        val info: WifiInfo = wifiManager.connectionInfo
        Timber.tag("pcc_network").d("is wi fi ssid: $ssid && ${info.ssid} and bssid: $bssid && ${info.bssid}")
        // The connection SSID is compared after stripping quotes, so a quoted "Home" from the
        // connection info matches the scan result Home.
        return ssid == info.ssid.replace("\"", "") && bssid == info.bssid
    }

    private class SignalComparator : Comparator<WifiNetwork> {
        override fun compare(a: WifiNetwork, b: WifiNetwork): Int {
            return b.scanResult.level.compareTo(a.scanResult.level)
        }
    }

    private fun toSignalPercent(rssi: Int): Int {
        return when {
            rssi >= -50 -> 100
            rssi <= -100 -> 0
            else -> (rssi + 100) * 2  // -100 → 0%, -50 → 100%
        }
    }

    private fun getGateway(): String {
        val dhcp = wifiManager.dhcpInfo
        return intToIp(dhcp.gateway)
    }

    private fun intToIp(ip: Int): String {
        // The lowest byte becomes the first octet, so 0x0101A8C0 yields 192.168.1.1.
        return "${ip and 0xFF}.${ip shr 8 and 0xFF}.${ip shr 16 and 0xFF}.${ip shr 24 and 0xFF}"
    }

    /**
     * True only when all four permissions are granted; a single missing one makes scanNetworks
     * return an empty list.
     */
    fun hasPermissions(): Boolean = listOf(
        Manifest.permission.ACCESS_WIFI_STATE,
        Manifest.permission.ACCESS_COARSE_LOCATION,
        Manifest.permission.ACCESS_FINE_LOCATION,
        Manifest.permission.CHANGE_WIFI_STATE
    ).filterNot {
        ContextCompat.checkSelfPermission(
            context,
            it
        ) == PackageManager.PERMISSION_GRANTED
    }.isEmpty()

    private fun getIpAddress(): String {
        val wifiInfo = wifiManager.connectionInfo
        val ipInt = wifiInfo.ipAddress
        val ip = intToIp(ipInt)
        return ip
    }

    private fun getLinkSpeed(): Int {
        return wifiManager.connectionInfo.linkSpeed
    }

    private fun getSecurityType(capabilities: String): String {
        return when {
            capabilities.contains("WPA2") || capabilities.contains("WPA3") -> "WPA2/WPA3"
            // This is reached only after WPA2 and WPA3 fail, so it catches plain WPA; WPS is never
            // checked here, so WPS-only capabilities read as Open.
            capabilities.contains("WPA") -> "WPA"
            capabilities.contains("WEP") -> "WEP"
            capabilities.contains("EAP") -> "EAP"
            else -> "Open"
        }
    }

    fun summarize(networkList: List<WifiNetwork>): ScanSummary? {
        // Returns null when no entry is flagged connected, including for an empty list; IP,
        // gateway and link speed come from the live connection, not from the list.
        val connectedNetwork = networkList.firstOrNull { it.isConnected }?.scanResult

        if (connectedNetwork != null) {
            val securityType = getSecurityType(connectedNetwork.capabilities)
            val securityLevel = classifySecurity(connectedNetwork)
            return ScanSummary(
                ssid = connectedNetwork.SSID,
                isDangerous = securityLevel == SecurityLevel.DANGEROUS,
                securityType = securityType,
                securityLevel = securityLevel,
                ipAddress = getIpAddress(),
                gatewayAddress = getGateway(),
                signalPercent = toSignalPercent(connectedNetwork.level),
                linkSpeed = getLinkSpeed()
            )
        } else {
            return null
        }
    }
}
