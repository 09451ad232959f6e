/*
 * Polling helpers shared by the UI tests, plus a lookup of the fragment shown in
 * ContainerActivity's main container.
 */
package journal.gratitude.com.gratitudejournal

import android.os.Looper
import androidx.fragment.app.Fragment
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/**
 * Returns once condition is true, and throws AssertionError after timeoutMs of wall-clock time.
 * The condition is checked at least once even with a zero timeout.
 */
fun waitFor(timeoutMs: Long = 10_000, condition: () -> Boolean) {
    val end = System.currentTimeMillis() + timeoutMs
    while (true) {
        // Advances the paused main looper by 20 ms of simulated time, so posted and delayed UI
        // work runs before each check.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20))
        if (condition()) return
        if (System.currentTimeMillis() > end) throw AssertionError("condition not met in $timeoutMs ms")
        Thread.sleep(10)
    }
}

/**
 * Null until a fragment is attached to the container.
 */
fun ContainerActivity.currentFragment(): Fragment? = supportFragmentManager.findFragmentById(R.id.container_fragment)
