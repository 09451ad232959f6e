/*
 * Seeds three entries straight into the database, then drives the running app through the search
 * screen. It runs a query that matches nothing, then a query that matches two entries, then taps
 * one result. Each UI step is followed by waitFor, because fragment changes and list updates
 * arrive asynchronously. The last step checks that the tapped row opens the entry screen for that
 * row's date.
 */
package journal.gratitude.com.gratitudejournal.ui.search

import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import com.airbnb.mvrx.Mavericks
import journal.gratitude.com.gratitudejournal.ContainerActivity
import journal.gratitude.com.gratitudejournal.R
import journal.gratitude.com.gratitudejournal.currentFragment
import journal.gratitude.com.gratitudejournal.di.ApplicationModule
import journal.gratitude.com.gratitudejournal.model.Entry
import journal.gratitude.com.gratitudejournal.repository.EntryRepository
import journal.gratitude.com.gratitudejournal.ui.entry.EntryFragment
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
class SearchTest {
    @Test
    fun searchListsMatchingEntriesShowsNoResultsAndOpensAResult() {
        val app = RuntimeEnvironment.getApplication()
        val day = LocalDate.of(2024, 5, 20)
        val entries = listOf(
            Entry(day, "Coffee with Sam"),
            Entry(day.minusDays(1), "A quiet evening"),
            Entry(day.minusDays(2), "Sunny walk and good coffee"),
        )
        // runBlocking makes the inserts finish before this separate database handle is closed and
        // before the activity is built.
        ApplicationModule.provideDatabase(app).run { runBlocking { EntryRepository(entryDao()).addEntries(entries) }; close() }
        val activity = Robolectric.buildActivity(ContainerActivity::class.java).setup().get()
        waitFor { activity.findViewById<View>(R.id.search_icon) != null }
        activity.findViewById<View>(R.id.search_icon).performClick()
        waitFor { activity.currentFragment() is SearchFragment }

        val text = activity.findViewById<EditText>(R.id.search_text)
        val results = activity.findViewById<RecyclerView>(R.id.search_results)
        val noResults = activity.findViewById<View>(R.id.no_results)
        // "zebra" appears in no entry text, so the no-results view must show and the adapter must
        // hold zero items.
        text.setText("zebra")
        waitFor { noResults.isVisible }
        assertEquals(0, results.adapter!!.itemCount)

        // "coffee" appears in the first entry as "Coffee" and in the third in lower case, so two
        // results are expected whatever the case. Waiting for position 1 means the second row has
        // been bound.
        text.setText("coffee")
        waitFor { results.findViewHolderForAdapterPosition(1) != null }
        assertEquals(2, results.adapter!!.itemCount)
        assertEquals(false, noResults.isVisible)
        // Position 1 holds the entry from two days before `day`, so results run newest first. Its
        // day and year views must show that date's day of month and year.
        val second = results.findViewHolderForAdapterPosition(1)!!.itemView
        assertEquals("18", second.findViewById<TextView>(R.id.day).text)
        assertEquals("2024", second.findViewById<TextView>(R.id.year).text)

        second.performClick()
        waitFor { activity.currentFragment() is EntryFragment }
        // The tapped result must pass its entry date string as the Mavericks argument of the new
        // fragment. Comparing it with entries[2] confirms that the row was that entry.
        assertEquals(entries[2].entryDate.toString(), activity.currentFragment()!!.arguments!!.getString(Mavericks.KEY_ARG))
    }
}
