/*
 * UI test for the entry pager. Three entries are seeded, one is opened from the timeline, and the
 * test swipes to the next older entry and edits it. Swiping back away from the edit brings up a
 * dialog, and choosing its negative button leaves the edited page in place. Swipes use
 * ViewPager2's fake drag.
 */
package journal.gratitude.com.gratitudejournal.ui.entryviewpager

import android.content.DialogInterface
import android.widget.EditText
import androidx.appcompat.app.AlertDialog
import androidx.viewpager2.widget.ViewPager2
import journal.gratitude.com.gratitudejournal.ContainerActivity
import journal.gratitude.com.gratitudejournal.R
import journal.gratitude.com.gratitudejournal.currentFragment
import journal.gratitude.com.gratitudejournal.di.ApplicationModule
import journal.gratitude.com.gratitudejournal.di.RepositoryModule
import journal.gratitude.com.gratitudejournal.model.Entry
import journal.gratitude.com.gratitudejournal.ui.entry.clickRow
import journal.gratitude.com.gratitudejournal.ui.entry.waitForPage
import journal.gratitude.com.gratitudejournal.ui.timeline.TimelineFragment
import journal.gratitude.com.gratitudejournal.waitFor
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowDialog
import java.time.LocalDate

@RunWith(RobolectricTestRunner::class)
class EntryViewPagerTest {
    @Test
    fun swipesFromTheOpenedEntryToTheNextOlderAndAsksBeforeLeavingEdits() {
        val app = RuntimeEnvironment.getApplication()
        val repository = RepositoryModule.provideRepository(ApplicationModule.provideEntryDao(ApplicationModule.provideDatabase(app)))
        val today = LocalDate.now()
        runBlocking {
            // Three past dates; the pager lists them newest first: Newest, Middle, Oldest.
            repository.addEntries(listOf(Entry(today.minusDays(2), "Newest"), Entry(today.minusDays(3), "Middle"), Entry(today.minusDays(5), "Oldest")))
        }
        val activity = Robolectric.buildActivity(ContainerActivity::class.java).setup().get()
        waitFor { activity.currentFragment() is TimelineFragment }
        clickRow(activity, "Middle")
        waitForPage(activity, "Middle")
        val pager = activity.findViewById<ViewPager2>(R.id.view_pager)
        // Middle is second in that order, so the pager opens at index 1.
        assertEquals(1, pager.currentItem)

        // Dragging left by more than half a page width moves to the next index, the older entry.
        swipe(pager, -0.6f)
        waitForPage(activity, "Oldest").findViewById<EditText>(R.id.entry_text).setText("Oldest, edited")
        // Dragging right tries to go back while the edit is unsaved.
        swipe(pager, 0.6f)
        // Waits for the dialog that asks about leaving the unsaved edit.
        waitFor { ShadowDialog.getLatestDialog()?.isShowing == true }
        val dialog = ShadowDialog.getLatestDialog() as AlertDialog
        // The negative button is expected to keep the user on the edited page.
        dialog.getButton(DialogInterface.BUTTON_NEGATIVE).performClick()
        waitForPage(activity, "Oldest, edited")
        // Still at index 2, with the edited text kept.
        assertEquals(2, pager.currentItem)
    }

    /**
     * Drags by a fraction of the pager width; negative fractions move toward higher indexes and
     * positive ones back.
     */
    private fun swipe(pager: ViewPager2, widths: Float) {
        pager.beginFakeDrag()
        // Pixel distance, for example 0.6 of a 1000 px wide pager is 600 px.
        pager.fakeDragBy(pager.width * widths)
        pager.endFakeDrag()
    }
}
