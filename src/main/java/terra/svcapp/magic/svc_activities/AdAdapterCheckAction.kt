package terra.svcapp.magic.svc_activities

import android.content.Context
import android.content.Intent
import android.os.Handler
import android.os.Looper
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import mediation.config.ConfigPreferences

/**
 * Implements () -> Unit so it can be passed wherever a plain callback is expected.
 */
internal class AdAdapterCheckAction(private val activity: SvcMainActivity) : () -> Unit {
    override fun invoke() {
        checkAdapter()
    }

    fun checkAdapter() {
        val remoteConfigManager = activity.svcRemoteConfigManager
        val adapter = remoteConfigManager?.getString2("adAdapter")

        val preferences = ConfigPreferences(activity)
        val currentAdapter = preferences.mediation

        // Nothing happens when the remote value is missing, the stored adapter matches it or the
        // push flag is set.
        if (adapter != null && currentAdapter != adapter && !preferences.isPush) {
            preferences.mediation = adapter
            // Announce the adapter change after a short delay.
            Handler(Looper.getMainLooper()).postDelayed({
                sendAdapterChanged(preferences)
            }, 5000)
        }
    }

    private fun sendAdapterChanged(preferences: ConfigPreferences) {
        val context: Context = preferences.getContext()
        LocalBroadcastManager.getInstance(context).sendBroadcast(Intent("fcm.remote.ad.adapter.changed"))
    }

}
