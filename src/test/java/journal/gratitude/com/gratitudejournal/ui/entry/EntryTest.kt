/*
 * UI tests for writing entries. Today's entry is created from the timeline's prompt row: an empty
 * save stores nothing, and the first saved entry shows a celebration dialog with the entry count.
 * A past entry is then edited from the timeline through the pager, saved without celebration, and
 * replaced in the database. Both tests check the timeline rows and the repository contents.
 */
package journal.gratitude.com.gratitudejournal.ui.entry

import android.view.View
import android.widget.EditText
import android.widget.TextView
import journal.gratitude.com.gratitudejournal.ContainerActivity
import journal.gratitude.com.gratitudejournal.R
import journal.gratitude.com.gratitudejournal.currentFragment
import journal.gratitude.com.gratitudejournal.di.ApplicationModule
import journal.gratitude.com.gratitudejournal.di.RepositoryModule
import journal.gratitude.com.gratitudejournal.model.Entry
import journal.gratitude.com.gratitudejournal.ui.dialog.CelebrateDialogFragment
import journal.gratitude.com.gratitudejournal.ui.timeline.TimelineFragment
import journal.gratitude.com.gratitudejournal.waitFor
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import java.time.LocalDate

@RunWith(RobolectricTestRunner::class)
class EntryTest {
    private val app = RuntimeEnvironment.getApplication()
    /**
     * Made from the same module functions as the app, so the UI and the assertions see the same
     * database.
     */
    private val repository = RepositoryModule.provideRepository(ApplicationModule.provideEntryDao(ApplicationModule.provideDatabase(app)))
    private val today = LocalDate.now()

    @Test
    fun todaysEntryIsSavedShownAndCelebratedAsFirst() {
        val activity = startApp()
        // With no entry for today, the timeline shows a row with this prompt, and clicking it
        // opens today's editor.
        clickRow(activity, app.getString(R.string.what_are_you_thankful_for_today))
        waitFor { activity.currentFragment() is EntryFragment }
        val view = activity.currentFragment()!!.requireView()
        val text = view.findViewById<EditText>(R.id.entry_text)
        assertEquals(app.getString(R.string.what_are_you_thankful_for_today), view.findViewById<TextView>(R.id.thankful_for).text)

        // The prompt button puts one of the prompts array strings into the field's hint.
        view.findViewById<View>(R.id.prompt_button).performClick()
        waitFor { text.hint != null }
        assertTrue(text.hint.toString() in app.resources.getStringArray(R.array.prompts))

        // Saving with empty text must store nothing.
        view.findViewById<View>(R.id.save_button).performClick()
        // Gives a wrongly saved entry up to 1 s to appear; the timeout error is swallowed, since
        // timing out is the expected outcome.
        runCatching { waitFor(1_000) { runBlocking { repository.getEntriesList() }.isNotEmpty() } }
        // Checks again after the wait, so a late write still fails the test.
        assertTrue(runBlocking { repository.getEntriesList() }.isEmpty())

        text.setText("A warm breakfast")
        view.findViewById<View>(R.id.save_button).performClick()
        // The first saved entry triggers the celebration dialog.
        val dialog = waitForCelebration(activity)
        // The dialog shows how many entries exist, here the first.
        assertEquals("1", dialog.requireView().findViewById<TextView>(R.id.num_entries).text)
        dialog.requireView().findViewById<View>(R.id.close).performClick()
        // Closing the dialog returns to the timeline with the dialog fragment removed.
        waitFor { activity.currentFragment() is TimelineFragment && celebration(activity) == null }
        waitFor { rowWith(activity, "A warm breakfast") != null }
        // Exactly one entry exists, stored under today's date.
        assertEquals(listOf(Entry(today, "A warm breakfast")), runBlocking { repository.getEntriesList() })
    }

    @Test
    fun editedPastEntryIsSavedWithoutCelebration() {
        runBlocking {
            repository.addEntry(Entry(today.minusDays(3), "Tea with Sam"))
        }
        val activity = startApp()
        clickRow(activity, "Tea with Sam")
        // Clicking a past entry's row opens the pager, and the current page holds that entry.
        val page = waitForPage(activity, "Tea with Sam")
        // Past dates use the past-tense heading.
        assertEquals(app.getString(R.string.what_were_you_thankful_for), page.findViewById<TextView>(R.id.thankful_for).text)

        page.findViewById<EditText>(R.id.entry_text).setText("Green tea with Sam")
        page.findViewById<View>(R.id.save_button).performClick()
        // Saving an edit returns straight to the timeline.
        waitFor { activity.currentFragment() is TimelineFragment }
        waitFor { rowWith(activity, "Green tea with Sam") != null }
        // No dialog is expected for editing a past entry.
        assertNull(celebration(activity))
        // A single entry remains, so the edit replaced the old text rather than adding a new
        // entry.
        assertEquals(listOf("Green tea with Sam"), runBlocking { repository.getEntriesList() }.map { it.entryContent })
    }

    /**
     * Launches the activity and waits until the timeline is the current fragment.
     */
    private fun startApp(): ContainerActivity =
        Robolectric.buildActivity(ContainerActivity::class.java).setup().get().also { a ->
            waitFor { a.currentFragment() is TimelineFragment }
        }

    /**
     * Null when no dialog with this tag is attached or it has another type.
     */
    private fun celebration(activity: ContainerActivity) =
        activity.supportFragmentManager.findFragmentByTag(CelebrateDialogFragment.TAG) as? CelebrateDialogFragment

    /**
     * Returns only once the dialog is actually showing, not just attached.
     */
    private fun waitForCelebration(activity: ContainerActivity): CelebrateDialogFragment {
        waitFor { celebration(activity)?.dialog?.isShowing == true }
        return celebration(activity)!!
    }
}
