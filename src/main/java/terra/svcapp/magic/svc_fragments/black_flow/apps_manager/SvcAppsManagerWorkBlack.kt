package terra.svcapp.magic.svc_fragments.black_flow.apps_manager

import android.content.Context
import android.graphics.drawable.Drawable
import android.os.Parcel
import android.os.Parcelable
import app.power.ScanAppInfo
import com.hannesdorfmann.adapterdelegates4.ListDelegationAdapter
import items.AppListItem
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import terra.svcapp.magic.R

/**
 * The model of the black apps manager: the risky apps of the last scan and what is done to them.
 */
object SvcAppsManagerWorkBlack {

    enum class Action { Settings, Skip, Trust, Uninstall }

    /** The app the process screen handles; isFixed marks a dangerous app, to be uninstalled. */
    data class ProcessData(val packageName: String, val name: String, val action: Action, val isFixed: Boolean) :
        Parcelable {
        override fun describeContents() = 0

        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeString(packageName)
            dest.writeString(name)
            dest.writeString(action.name)
            dest.writeInt(if (isFixed) 1 else 0)
        }

        companion object CREATOR : Parcelable.Creator<ProcessData> {
            override fun createFromParcel(source: Parcel) = ProcessData(
                source.readString()!!, source.readString()!!, Action.valueOf(source.readString()!!), source.readInt() == 1
            )

            override fun newArray(size: Int) = arrayOfNulls<ProcessData>(size)
        }
    }

    object Mode {
        enum class Kind { Idle, Fixed }
    }

    /** The app's size on the device. */
    class Size(private val bytes: Long) {
        fun getText(context: Context): CharSequence =
            context.getString(R.string.app_size, bytes / (1024 * 1024))
    }

    data class AppItem(val appInfo: ScanAppInfo, val status: Status, val sizeBytes: Long) : AppListItem {
        enum class Status(private val textRes: Int) {
            Idle(R.string.app_at_risk), Fixed(R.string.app_fixed);

            fun getText(context: Context): CharSequence = context.getString(textRes)
        }

        val isFixed: Boolean get() = appInfo.level == ScanAppInfo.ThreatLevel.HIGH
        val icon: Drawable get() = appInfo.icon
        val name: CharSequence get() = appInfo.name
        val statusColorRes: Int get() = if (status == Status.Fixed) R.color.good else R.color.dangerous
        val size: Size get() = Size(sizeBytes)
        val mode: Mode.Kind get() = if (status == Status.Fixed) Mode.Kind.Fixed else Mode.Kind.Idle
    }

    /** The list screen's state: busy, the apps, the number of apps at risk and the list's size. */
    data class State(val isLoading: Boolean, val items: List<AppItem>, val level: Int, val count: Int)

    private val processed = MutableSharedFlow<String>(extraBufferCapacity = 16)

    /** The packages whose processing finished. */
    val processingState: SharedFlow<String> = processed

    fun createItems(threats: List<ScanAppInfo>, context: Context): List<AppItem> = threats.map {
        val size = try {
            java.io.File(context.packageManager.getApplicationInfo(it.packageName, 0).sourceDir).length()
        } catch (e: Exception) {
            0L
        }
        AppItem(it, AppItem.Status.Idle, size)
    }

    fun createListItems(state: State): List<AppListItem> = state.items

    /** Reports a processed app to the list. */
    class Worker {
        suspend fun doWork(packageName: String) {
            processed.emit(packageName)
        }
    }

    fun createWorker() = Worker()
}

/** The adapter of the black apps manager's list. */
fun createAppsManagerAdapter(): ListDelegationAdapter<List<AppListItem>> =
    ListDelegationAdapter(AppDelegates.createAppsDelegate())
