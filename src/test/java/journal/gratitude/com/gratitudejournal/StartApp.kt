/*
 * Renders the app's first screen under Robolectric with native graphics at a fixed 411 by 731 dp
 * size. The output is a text tree and an image that can be inspected without a device. The main
 * looper is run in rounds, the visible views are walked recursively by describe, and the decor
 * view is drawn into a bitmap that is compressed to PNG.
 */
package journal.gratitude.com.gratitudejournal

import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import java.io.File

/** The start command (`mvn -q test -Dtest=StartApp`): starts the app, prints its first screen, saves target/screen.png. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w411dp-h731dp")
class StartApp {
    @Test
    fun start() {
        val activity = Robolectric.buildActivity(ContainerActivity::class.java).setup().get()
        // Thirty rounds of running queued main-thread work with 50 ms real sleeps give work on
        // other threads about 1.5 s to post its results.
        repeat(30) { shadowOf(Looper.getMainLooper()).idle(); Thread.sleep(50) }
        val root = activity.window.decorView
        println(describe(root, ""))
        // The bitmap takes the decor view's laid-out size from the qualifier-set screen; ARGB_8888
        // keeps full colour and alpha.
        val bitmap = Bitmap.createBitmap(root.width, root.height, Bitmap.Config.ARGB_8888)
        root.draw(Canvas(bitmap))
        // The relative path resolves against the working directory of the test run; use closes the
        // stream after compressing.
        File("target/screen.png").outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        println("saved target/screen.png")
    }

    /**
     * Produces one line per visible view: indent, class name, #id when it has a resource name, and
     * quoted text when non-empty. Children follow with two more spaces of indent. A view that is
     * not VISIBLE returns an empty string, which drops its whole subtree.
     */
    private fun describe(view: View, indent: String): String {
        if (view.visibility != View.VISIBLE) return ""
        // view.id > 0 skips views without an id. runCatching covers ids that have no resource
        // entry name, leaving the id part empty.
        val id = if (view.id > 0) runCatching { " #" + view.resources.getResourceEntryName(view.id) }.getOrDefault("") else ""
        val text = (view as? TextView)?.text?.takeIf { it.isNotEmpty() }?.let { " \"$it\"" } ?: ""
        // Children are concatenated in index order; a non-group view has none.
        val children = (view as? ViewGroup)?.let { g -> (0 until g.childCount).joinToString("") { describe(g.getChildAt(it), "$indent  ") } } ?: ""
        return "$indent${view.javaClass.simpleName}$id$text\n$children"
    }
}
