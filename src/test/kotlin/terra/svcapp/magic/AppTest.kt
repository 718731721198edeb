package terra.svcapp.magic

import android.os.Looper
import androidx.fragment.app.Fragment
import androidx.work.Data
import androidx.work.ForegroundUpdater
import androidx.work.ProgressUpdater
import androidx.work.WorkerFactory
import androidx.work.WorkerParameters
import androidx.work.impl.WorkManagerImpl
import androidx.work.impl.utils.futures.SettableFuture
import androidx.work.impl.utils.taskexecutor.WorkManagerTaskExecutor
import java.util.UUID
import java.util.concurrent.Executors
import app.core.AppServices
import attribution.service.AttributionStandIn
import health.service.HealthStandIn
import com.yandex.metrica.YandexMetrica
import android.content.Intent
import com.android.billingclient.api.BillingStandIn
import com.applovin.mediation.MaxAdsStandIn
import com.google.android.gms.ads.MobileAdsStandIn
import com.google.android.ump.ConsentInformation
import com.google.android.ump.ConsentStandIn
import com.google.firebase.remoteconfig.RemoteConfigStandIn
import mediation.config.ConfigPreferences
import androidx.lifecycle.ViewModelProvider
import org.junit.After
import org.robolectric.annotation.GraphicsMode
import server.BackendServer
import java.net.URL
import org.robolectric.android.controller.ActivityController
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import session.UserSession
import terra.svcapp.magic.svc_activities.SvcMainActivity
import terra.svcapp.magic.svc_navigation.SvcBaseKey
import java.time.Duration

/**
 * Robolectric starts the app anew for each test in one JVM; what SvcApp sets up once per process
 * (WorkManager, AppServices, UserSession, AndroidX's view-model factory) is let go after each test so the next start is a first one.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE) // one sandbox for every test, so one backend
abstract class AppTest {
    protected val app get() = RuntimeEnvironment.getApplication()
    protected val backend = server

    companion object {
        /** The backend replacement that the svcapp.server.url setting points at, one per test JVM. */
        private val server by lazy { BackendServer(URL(System.getProperty("svcapp.server.url")).port, "YOUR_API_KEY") }
    }

    @After
    fun endProcess() {
        WorkManagerImpl.setDelegate(null)
        BillingStandIn.reset()
        MobileAdsStandIn.setLoadErrorCode(-1)
        MaxAdsStandIn.setLoadErrorCode(0)
        MaxAdsStandIn.setLoadDelay(0)
        ConsentStandIn.answer(ConsentInformation.ConsentStatus.NOT_REQUIRED, false, null)
        AttributionStandIn.reset()
        HealthStandIn.reset()
        for (type in listOf(AppServices::class.java, UserSession::class.java)) {
            type.getDeclaredField("instance").apply { isAccessible = true }.set(null, null)
        }
        // AndroidX keeps the first Application's view-model factory for the process
        ViewModelProvider.AndroidViewModelFactory::class.java.getDeclaredField("sInstance").apply { isAccessible = true }.set(null, null)
    }

    protected fun idle(seconds: Long = 1) = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(seconds))

    /** The main screen past its splash, in the black flow for paid traffic, else the white one. */
    protected fun launchMain(black: Boolean = false, push: Boolean = false): SvcMainActivity = startMain(black, null, push).get()

    protected fun startMain(black: Boolean = false, intent: Intent? = null, push: Boolean = false): ActivityController<SvcMainActivity> {
        AttributionStandIn.answer(black, push, true)
        // the remote config names the stored mediation, so no switch and restart follows
        RemoteConfigStandIn.setValues(mapOf("adAdapter" to ConfigPreferences(app).mediation))
        val controller = Robolectric.buildActivity(SvcMainActivity::class.java, intent).setup()
        idle(15)
        return controller
    }

    protected fun SvcMainActivity.open(key: SvcBaseKey, seconds: Long = 1): Fragment {
        currentHost()!!.navigateAndFlag(key)
        idle(seconds)
        return top()
    }

    protected fun SvcMainActivity.top(): Fragment = currentHost()!!.currentFragment!!

    /** The top screen once it is of type T: for navigation that arrives from a background coroutine. */
    protected inline fun <reified T : Fragment> SvcMainActivity.awaitTop(): Fragment {
        repeat(50) {
            idle()
            if (currentHost()?.currentFragment is T) return top()
            Thread.sleep(100)
        }
        return top()
    }

    protected fun events(): List<String> = YandexMetrica.getReportedEvents()

    /** What WorkManager hands a worker it runs. */
    protected fun workerParams(): WorkerParameters {
        val executor = Executors.newSingleThreadExecutor()
        return WorkerParameters(UUID.randomUUID(), Data.EMPTY, emptyList(), WorkerParameters.RuntimeExtras(), 0, 0,
            executor, WorkManagerTaskExecutor(executor), WorkerFactory.getDefaultWorkerFactory(),
            ProgressUpdater { _, _, _ -> SettableFuture.create() }, ForegroundUpdater { _, _, _ -> SettableFuture.create() })
    }
}
