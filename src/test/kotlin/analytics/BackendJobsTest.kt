/*
 * Robolectric tests that drive the main screen through AppTest helpers and check the work it hands
 * to remote config, the event store and its sync worker, the backend postback and purchase
 * reports, and the rate prompt. Each test starts the app, pumps the main looper with idle, then
 * reads the recorded analytics events, the requests the backend received, or stored preferences.
 * Tests that wait on background work poll at most 50 times, with a 100 ms sleep each time, so they
 * give up after about five seconds and let the final assertion fail.
 */
package analytics

import android.content.Intent
import android.net.Uri
import android.os.Process
import android.view.View
import android.widget.RatingBar
import org.robolectric.shadows.ShadowDialog
import terra.svcapp.magic.R
import app.core.AppServices
import com.android.billingclient.api.BillingStandIn
import com.google.firebase.remoteconfig.RemoteConfigStandIn
import androidx.work.WorkInfo
import androidx.work.WorkManager
import kotlinx.coroutines.runBlocking
import mediation.config.ConfigPreferences
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowProcess
import storage.EventStore
import terra.svcapp.magic.AppTest
import terra.svcapp.magic.svc_activities.SvcGetDataActivity
import terra.svcapp.magic.svc_activities.SvcMainActivity

class BackendJobsTest : AppTest() {
    @Test
    fun remoteConfigValuesAndUpdatesReachTheApp() {
        val activity = launchMain()
        assertTrue(events().contains("remote_config_ready"))
        var updated = false
        // The listener is added after launch, so it sees only the update pushed below and not the
        // first fetch that logged remote_config_ready.
        activity.svcRemoteConfigManager!!.addUpdateListener { updated = true }
        RemoteConfigStandIn.setValues(mapOf("junk_flow" to "true"))
        idle()
        assertTrue(updated)
        assertTrue(AppServices.getInstance().remoteConfig.isJunkFlow)
        // Puts the junk flow value back to false after the checks, so whatever reads the remote
        // config next sees it off.
        RemoteConfigStandIn.setValues(mapOf("junk_flow" to "false"))
    }

    @Test
    fun anotherMediationInTheRemoteConfigIsStoredAndRestartsTheApp() {
        // Set before the activity is built, so the first config read already sees a mediation that
        // differs from the stored one.
        RemoteConfigStandIn.setValues(mapOf("adAdapter" to "applovin"))
        val controller = Robolectric.buildActivity(SvcMainActivity::class.java).setup()
        // Ten looper rounds give the fetch, the preference write and the restart time to run.
        idle(10)
        assertEquals("applovin", ConfigPreferences(app).mediation)
        assertTrue(controller.get().isFinishing)
        controller.destroy()
        // The restart goes through SvcGetDataActivity and then kills the process, which
        // ShadowProcess records instead of doing.
        assertEquals(SvcGetDataActivity::class.java.name, shadowOf(app).nextStartedActivity.component!!.className)
        assertTrue(ShadowProcess.wasKilled(Process.myPid()))
    }

    @Test
    fun storedEventsAreUploadedByTheSyncWorkerAndThenDeleted() {
        launchMain()
        val store = EventStore(app)
        assertTrue(store.loadEvents().isNotEmpty())
        // Launching enqueued the unique work event_sync; the test calls doWork directly instead of
        // waiting for WorkManager to run it.
        assertEquals(WorkInfo.State.ENQUEUED, WorkManager.getInstance(app).getWorkInfosForUniqueWork("event_sync").get().single().state)
        runBlocking { EventSyncWorker(app, workerParams()).doWork() }
        assertTrue(backend.received("events").isNotEmpty())
        // Together with the backend check above, this shows the upload and the delete both
        // happened in the one doWork call.
        assertTrue(store.loadEvents().isEmpty())
    }

    @Test
    fun postbackIsSentOnceOnStart() {
        // Counted first so the check is on a difference of exactly one, whatever postbacks the
        // backend already holds.
        val before = backend.received("postback").size
        launchMain()
        awaitEvent("postback_succeeded")
        assertEquals(before + 1, backend.received("postback").size)
        assertFalse(AppServices.getInstance().postbackState().isPending)
    }

    @Test
    fun purchasesAreReportedToTheBackend() {
        launchMain()
        BillingStandIn.reportPurchase("weekly")
        // Polls until a purchases/new body with product_id weekly arrives.
        repeat(50) { if (backend.received("purchases/new").none { it.optString("product_id") == "weekly" }) { idle(); Thread.sleep(100) } }
        // The token sent must be token-weekly, the one paired with the reported product.
        assertTrue(backend.received("purchases/new").any { it.optString("product_id") == "weekly" && it.optString("token") == "token-weekly" })
    }

    /**
     * Waits for a named event with the same 50-round bound, then asserts it, so a timeout fails
     * with that event missing.
     */
    private fun awaitEvent(name: String) {
        repeat(50) { if (!events().contains(name)) { idle(); Thread.sleep(100) } }
        assertTrue(events().contains(name))
    }

    @Test
    fun anInstallAsksForTheRatePromptOnTheNextReturnAndALowRatingCountsAsRated() {
        val controller = startMain()
        // Pausing first means the package broadcast arrives while the screen is away, and the
        // prompt is asked for on the following resume.
        controller.pause()
        app.sendBroadcast(Intent(Intent.ACTION_PACKAGE_ADDED, Uri.parse("package:com.example.fresh")))
        idle()
        controller.resume()
        idle()
        assertTrue(events().contains("show_rate_dialog"))
        val dialog = ShadowDialog.getLatestDialog()
        assertTrue(dialog.isShowing)
        // Three stars is below five, so it is logged as review_less_five and still counts as
        // rated, which turns shouldShowRate false.
        dialog.findViewById<RatingBar>(R.id.ratingBar)!!.rating = 3f
        dialog.findViewById<View>(R.id.rateNowNow)!!.performClick()
        idle()
        assertFalse(dialog.isShowing)
        assertTrue(events().contains("review_less_five"))
        assertFalse(AppServices.getInstance().ratePrompt.shouldShowRate())
    }
}
