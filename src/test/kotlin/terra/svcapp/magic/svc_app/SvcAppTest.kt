/*
 * Robolectric tests of what SvcApp does at process start and at run time: which widget content the
 * traffic kind gets, a ban while the main screen runs, a start from another process, RxJava error
 * handling and launch intent extras. Some tests call app.onCreate again after changing the
 * attribution answer or the process name, so the start logic runs under the new conditions.
 * Started activities are read from the Robolectric shadow of the application or of an activity.
 * Events are read back from the analytics library's reported list.
 */
package terra.svcapp.magic.svc_app

import PushType.ActionType
import android.content.Intent
import android.net.Uri
import app.core.AppServices
import com.yandex.metrica.YandexMetrica
import attribution.service.AttributionStandIn
import health.service.HealthStandIn
import io.reactivex.exceptions.UndeliverableException
import io.reactivex.plugins.RxJavaPlugins
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import terra.svcapp.magic.AppTest
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import androidx.work.impl.WorkManagerImpl
import org.robolectric.util.ReflectionHelpers
import terra.svcapp.magic.svc_activities.SvcBottomActivity
import terra.svcapp.magic.svc_activities.SvcShowNewAppActivity

class SvcAppTest : AppTest() {

    @Test
    fun mainProcessStartWithoutPaidTrafficGetsTheProtectionWidget() {
        assertFalse(AppServices.getInstance().widgetContent.items.any { it.type == ActionType.Memory })
        // Without paid traffic the start adds no Memory widget item and starts no activity.
        assertNull(shadowOf(app).nextStartedActivity)
    }

    @Test
    fun paidTrafficStartGetsThePerformanceWidget() {
        AttributionStandIn.answer(true, false, true)
        // Clearing the WorkManager delegate that the first start set lets the second onCreate set
        // it up again, now with paid traffic.
        WorkManagerImpl.setDelegate(null)
        app.onCreate()
        assertTrue(AppServices.getInstance().widgetContent.items.any { it.type == ActionType.Memory })
    }

    @Test
    fun banWhileTheMainScreenRunsOpensTheNewApp() {
        launchMain()
        // The loop discards every activity start queued so far, so the next one read is the start
        // that the ban causes.
        while (shadowOf(app).nextStartedActivity != null) Unit
        HealthStandIn.ban("com.example.next")
        idle()
        val opened = shadowOf(app).nextStartedActivity
        assertEquals(SvcShowNewAppActivity::class.java.name, opened.component!!.className)
        assertTrue((opened.flags and Intent.FLAG_ACTIVITY_NEW_TASK) != 0)
        // The new package comes from the AppHealth object serialized into the app_health extra;
        // the intent also carries FLAG_ACTIVITY_NEW_TASK, as it is started outside an activity.
        assertEquals("com.example.next", (opened.getSerializableExtra("app_health") as health.AppHealth).newAppPackage)
    }

    @Test
    fun anotherProcessOnlyReportsItsStart() {
        val thread = ReflectionHelpers.callStaticMethod<Any>(Class.forName("android.app.ActivityThread"), "currentActivityThread")
        // Renaming the bound process to the package name plus :widget makes onCreate run as a
        // non-main process, which only reports its start.
        ReflectionHelpers.setField(ReflectionHelpers.getField<Any>(thread, "mBoundApplication"), "processName", app.packageName + ":widget")
        app.onCreate()
        assertTrue(YandexMetrica.getReportedEvents().contains("starting_from_another_process"))
    }

    @Test
    fun rxErrorsDropInterruptionsAndRaiseTheRest() {
        val raised = mutableListOf<Throwable>()
        // Errors that RxJavaPlugins passes on reach this thread's uncaught handler, where the list
        // collects them.
        Thread.currentThread().uncaughtExceptionHandler = Thread.UncaughtExceptionHandler { _, e -> raised += e }
        // An UndeliverableException wrapping an InterruptedException is dropped; any other error,
        // like the IllegalStateException below, reaches the handler as the same object.
        RxJavaPlugins.onError(UndeliverableException(InterruptedException()))
        assertTrue(raised.isEmpty())
        val failure = IllegalStateException("boom")
        RxJavaPlugins.onError(failure)
        assertSame(failure, raised.single())
    }

    @Test
    fun launchIntentsAreHandled() {
        val activity = Robolectric.buildActivity(SvcBottomActivity::class.java).get()
        val intent = Intent().putExtra("fromNotification", true).putExtra("fromWidget", true).putExtra("url", "https://example.com/a")
        // fromNotification sets today_was_a_push_click in guard_prefs, and the url extra makes the
        // activity start an ACTION_VIEW intent for that address.
        AppServices.getInstance().handleIntent(activity, intent)
        assertTrue(app.getSharedPreferences("guard_prefs", 0).getBoolean("today_was_a_push_click", false))
        val view = shadowOf(activity).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, view.action)
        assertEquals(Uri.parse("https://example.com/a"), view.data)
    }
}
