/*
 * Opens the app the way a launcher would: SvcGetDataActivity is built first, and the intent it
 * starts is handed to SvcMainActivity. The main looper then runs for 15 seconds so the splash and
 * startup work finish. The texts visible in the window are printed, and the window is drawn into a
 * PNG under target/screenshots. The test passes only if some visible text exists.
 */
package terra.svcapp.magic

import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import terra.svcapp.magic.svc_activities.SvcGetDataActivity
import terra.svcapp.magic.svc_activities.SvcMainActivity
import terra.svcapp.magic.svc_app.SvcApp
import java.io.File

/** The start command: the app as a user opens it, its screen's texts printed and saved as a PNG. */
class AppStartTest : AppTest() {
    @Test
    fun launcherOpensTheMainScreen() {
        assertTrue(RuntimeEnvironment.getApplication() is SvcApp)
        val launcher = Robolectric.buildActivity(SvcGetDataActivity::class.java).setup().get()
        val next: Intent = shadowOf(launcher).nextStartedActivity
        val activity = Robolectric.buildActivity(SvcMainActivity::class.java, next).setup().get()
        // Fifteen seconds of looper time let the splash and the posted startup work finish before
        // the window is read.
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(15))
        val root = activity.window.decorView
        println("screen: " + texts(root).joinToString(" | "))
        // createBitmap throws on a zero width or height, so the window must be laid out by now,
        // which setup and the idle above do.
        val bitmap = Bitmap.createBitmap(root.width, root.height, Bitmap.Config.ARGB_8888)
        root.draw(Canvas(bitmap))
        File("target/screenshots").mkdirs()
        File("target/screenshots/start.png").outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        assertTrue(texts(root).isNotEmpty())
    }

    /**
     * A view that is not VISIBLE adds nothing, and neither do its children, since the walk stops
     * there. Blank texts are dropped, and a group adds its children's texts in child order.
     */
    private fun texts(view: View): List<String> = when {
        view.visibility != View.VISIBLE -> emptyList()
        view is TextView -> listOf(view.text.toString()).filter { it.isNotBlank() }
        view is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }
}
