package terra.svcapp.magic.svc_app

import PushType.ActionType
import android.content.Intent
import android.net.Uri
import app.core.AppServices
import com.yandex.metrica.YandexMetrica
import mediation.config.ConfigPreferences
import io.reactivex.exceptions.UndeliverableException
import io.reactivex.plugins.RxJavaPlugins
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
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
    fun mainProcessStartSetsUpTheServices() {
        val services = AppServices.getInstance()
        assertNotNull(services.taskQueue)
        assertEquals(0x7f0d00f7, services.sessionLogger.layout())
        assertTrue(services.sessionLogger.chargeList().isNotEmpty())
        assertTrue(services.sessionLogger.wifiList().isNotEmpty())
        // no session yet: the protection screen, no memory action
        assertFalse(services.foregroundListener.items.any { it.type == ActionType.Memory })
        assertNull(shadowOf(app).nextStartedActivity)
    }

    @Test
    fun activeSessionAndBanSwapScreensAndOpenTheNewApp() {
        // the next start, after the app stored an active session and a ban
        app.getSharedPreferences("user_session", 0).edit().putBoolean("active", true).commit()
        app.getSharedPreferences("app_health", 0).edit().putBoolean("banned", true).putString("new_app_package", "com.example.next").commit()
        WorkManagerImpl.setDelegate(null)
        app.onCreate()
        val services = AppServices.getInstance()
        assertTrue(services.foregroundListener.items.any { it.type == ActionType.Memory })
        assertTrue(services.sessionLogger.installList().isNotEmpty())
        assertTrue(services.sessionLogger.batteryTwentyList().isNotEmpty())
        val opened = shadowOf(app).nextStartedActivity
        assertEquals(SvcShowNewAppActivity::class.java.name, opened.component!!.className)
        assertTrue((opened.flags and Intent.FLAG_ACTIVITY_NEW_TASK) != 0)
        assertEquals("com.example.next", (opened.getSerializableExtra("app_health") as health.AppHealth).newAppPackage)
    }

    @Test
    fun anotherProcessOnlyReportsItsStart() {
        val thread = ReflectionHelpers.callStaticMethod<Any>(Class.forName("android.app.ActivityThread"), "currentActivityThread")
        ReflectionHelpers.setField(ReflectionHelpers.getField<Any>(thread, "mBoundApplication"), "processName", app.packageName + ":widget")
        app.onCreate()
        assertTrue(YandexMetrica.getReportedEvents().contains("starting_from_another_process"))
    }

    @Test
    fun mediationLookupsReadTheStoredMediation() {
        assertTrue(SvcApp.Companion.isNonApplovinMediation(app))
        ConfigPreferences(app).setMediation("applovin")
        assertEquals("applovin", SvcApp.Companion.getAdMediation(app))
        assertFalse(SvcApp.Companion.isNonApplovinMediation(app))
    }

    @Test
    fun rxErrorsDropInterruptionsAndRaiseTheRest() {
        val raised = mutableListOf<Throwable>()
        Thread.currentThread().uncaughtExceptionHandler = Thread.UncaughtExceptionHandler { _, e -> raised += e }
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
        AppServices.getInstance().handleIntent(activity, intent)
        assertTrue(app.getSharedPreferences("guard_prefs", 0).getBoolean("today_was_a_push_click", false))
        val view = shadowOf(activity).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, view.action)
        assertEquals(Uri.parse("https://example.com/a"), view.data)
    }
}
