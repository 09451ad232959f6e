/*
 * Checks the timeline list in two ways. One test builds it from entries seeded in the database and
 * reads the bound rows. The other calls the timelineItems function directly to test where
 * placeholders for missing days and milestone rows are inserted. The first test runs the whole
 * activity, while the second needs only a list of entries and a date.
 */
package journal.gratitude.com.gratitudejournal.ui.timeline

import android.widget.TextView
import androidx.core.view.isVisible
import androidx.preference.PreferenceManager
import androidx.recyclerview.widget.RecyclerView
import com.selmelin.settings.LINES_PREF
import journal.gratitude.com.gratitudejournal.ContainerActivity
import journal.gratitude.com.gratitudejournal.R
import journal.gratitude.com.gratitudejournal.currentFragment
import journal.gratitude.com.gratitudejournal.di.ApplicationModule
import journal.gratitude.com.gratitudejournal.model.Entry
import journal.gratitude.com.gratitudejournal.model.Milestone
import journal.gratitude.com.gratitudejournal.repository.EntryRepository
import journal.gratitude.com.gratitudejournal.ui.entryviewpager.EntryViewPagerFragment
import journal.gratitude.com.gratitudejournal.waitFor
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import java.time.LocalDate

@RunWith(RobolectricTestRunner::class)
class TimelineTest {
    private val today = LocalDate.now()

    @Test
    fun timelineShowsEntriesNewestFirstAndOpensARow() {
        val app = RuntimeEnvironment.getApplication()
        // The line limit of 2 is committed before the activity starts, so the rows are bound with
        // it.
        PreferenceManager.getDefaultSharedPreferences(app).edit().putString(LINES_PREF, "2").commit()
        val older = Entry(today.minusDays(3), "Thankful for tea")
        val newer = Entry(today.minusDays(1), "Thankful for friends\nand family\nand the sun")
        // runBlocking completes the inserts before this separate handle is closed and the activity
        // is built.
        ApplicationModule.provideDatabase(app).run { runBlocking { EntryRepository(entryDao()).addEntries(listOf(older, newer)) }; close() }

        val activity = Robolectric.buildActivity(ContainerActivity::class.java).setup().get()
        val list = activity.findViewById<RecyclerView>(R.id.timeline_recycler_view)
        // Four items are expected, so a holder at position 3 means every row has been bound.
        waitFor { list.findViewHolderForAdapterPosition(3) != null }

        // Today has no entry, so an empty Entry for today comes first, followed by the two entries
        // newest first. Milestone(1) comes after the older one. Two days back gets no placeholder,
        // so the older entry follows directly.
        assertEquals(listOf(Entry(today, ""), newer, older, Milestone(1)), (list.adapter as TimelineAdapter).items)
        val row = { i: Int, id: Int -> list.findViewHolderForAdapterPosition(i)!!.itemView.findViewById<TextView>(id) }
        assertEquals(app.getString(R.string.what_are_you_thankful_for_today), row(0, R.id.empty_state).text)
        assertEquals(true, row(0, R.id.empty_state).isVisible)
        // newer has three lines, but its row is clipped to the limit of 2 set above.
        assertEquals(2, row(1, R.id.content).maxLines)
        assertEquals("1", row(3, R.id.number).text)
        assertEquals("days of gratitude", row(3, R.id.days_of_gratitude).text)

        // Position 2 is the older entry. Clicking it must open the entry pager.
        list.findViewHolderForAdapterPosition(2)!!.itemView.performClick()
        waitFor { activity.currentFragment() is EntryViewPagerFragment }
    }

    @Test
    fun emptyRowsOnlyForMissingTodayAndYesterdayAndMilestonesCountFromOldest() {
        // Entries for 0, 2, 3, 4 and 5 days ago; yesterday is skipped, so entries has five items
        // and entries[1] is two days ago.
        val entries = (0L..5L).filter { it != 1L }.map { Entry(today.minusDays(it), "day $it") }
        val items = timelineItems(entries, today)
        // Expected: today's entry, then Milestone(5), because five real entries are counted up
        // from the oldest. Next comes an empty placeholder for the missing yesterday, then the
        // remaining entries, with Milestone(1) after the oldest. Milestones count only real
        // entries, so the placeholder does not shift them.
        assertEquals(
            listOf(entries[0], Milestone(5), Entry(today.minusDays(1), ""), entries[1], entries[2], entries[3], entries[4], Milestone(1)),
            items,
        )
    }
}
