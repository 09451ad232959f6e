/*
 * Checks that a cold start shows the timeline with an entry saved beforehand. The entry is written
 * through the app's repository wiring, then ContainerActivity is launched and the decor view is
 * polled until some TextView contains the saved text.
 */
package journal.gratitude.com.gratitudejournal

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import journal.gratitude.com.gratitudejournal.di.ApplicationModule
import journal.gratitude.com.gratitudejournal.di.RepositoryModule
import journal.gratitude.com.gratitudejournal.model.Entry
import journal.gratitude.com.gratitudejournal.ui.timeline.TimelineFragment
import kotlinx.coroutines.runBlocking
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import java.time.LocalDate

@RunWith(RobolectricTestRunner::class)
class StartTest {
    @Test
    fun startShowsTimelineWithSavedEntry() {
        val app = RuntimeEnvironment.getApplication()
        // Built from the same module functions as the app, so the activity reads this data.
        val repository = RepositoryModule.provideRepository(ApplicationModule.provideEntryDao(ApplicationModule.provideDatabase(app)))
        runBlocking { repository.addEntry(Entry(LocalDate.now().minusDays(3), "Thankful for the sea")) }

        // The entry is committed before launch, so the timeline's first load can include it.
        val activity = Robolectric.buildActivity(ContainerActivity::class.java).setup().get()

        // Waits for the fragment first, then for its rows, which load asynchronously.
        waitFor { activity.currentFragment() is TimelineFragment }
        waitFor { activity.window.decorView.hasText("Thankful for the sea") }
    }

    /**
     * Depth-first search for a TextView whose text contains the string; a partial match is enough,
     * and visibility is not checked.
     */
    private fun View.hasText(text: String): Boolean = when (this) {
        is TextView -> this.text.contains(text)
        is ViewGroup -> (0 until childCount).any { getChildAt(it).hasText(text) }
        else -> false
    }
}
