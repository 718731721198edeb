package PushType

import android.app.ForegroundServiceStartNotAllowedException
import android.os.Build

/** A widget button's state: its entry, whether it is lit, and the action its tap sends. */
data class WidgetItem(val action: ActionEntry, val enabled: Boolean, val name: String)

/** The system refused a foreground start from the background (API 31 and up). */
fun RuntimeException.isForegroundServiceStartNotAllowed(): Boolean =
    Build.VERSION.SDK_INT >= Build.VERSION_CODES.S && this is ForegroundServiceStartNotAllowedException
