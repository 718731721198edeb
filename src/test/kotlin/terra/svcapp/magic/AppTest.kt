package terra.svcapp.magic

import androidx.work.impl.WorkManagerImpl
import app.core.AppServices
import org.junit.After
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import session.UserSession

/**
 * Robolectric starts the app anew for each test in one JVM; what SvcApp sets up once per process
 * (WorkManager, AppServices, UserSession) is let go after each test so the next start is a first one.
 */
@RunWith(RobolectricTestRunner::class)
abstract class AppTest {
    @After
    fun endProcess() {
        WorkManagerImpl.setDelegate(null)
        for (type in listOf(AppServices::class.java, UserSession::class.java)) {
            type.getDeclaredField("instance").apply { isAccessible = true }.set(null, null)
        }
    }
}
