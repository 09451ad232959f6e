/*
 * Round-trips entries through the CSV export and import in settings. It also checks that a .txt
 * file and a malformed CSV are rejected and leave stored entries untouched. Both flows launch a
 * document picker. answer() waits for that request and replies with a file URI as if the user had
 * chosen it. import() first confirms the dialog that precedes the picker. Outcomes are read from
 * the latest toast text.
 */
package journal.gratitude.com.gratitudejournal.ui.settings

import android.app.Activity
import android.app.AlertDialog.BUTTON_POSITIVE
import android.content.Intent
import android.database.sqlite.SQLiteDatabase
import android.net.Uri
import androidx.appcompat.app.AlertDialog
import androidx.preference.Preference
import journal.gratitude.com.gratitudejournal.R
import journal.gratitude.com.gratitudejournal.model.Entry
import journal.gratitude.com.gratitudejournal.waitFor
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import java.io.File
import java.time.LocalDate

@RunWith(RobolectricTestRunner::class)
class CsvBackupTest {
    /**
     * The first entry holds a comma, double quotes and a newline, so the round trip only matches
     * if export quotes and escapes that field and import reads it back.
     */
    private val entries = listOf(
        Entry(LocalDate.of(2024, 3, 2), "Tea, \"good\" friends\nand rain"),
        Entry(LocalDate.of(2024, 3, 1), "Sunshine")
    )

    private fun answer(activity: Activity, file: File) {
        // The picker is launched asynchronously, so the test waits until a started-for-result
        // intent is pending before taking it.
        waitFor { shadowOf(activity).peekNextStartedActivityForResult() != null }
        val request = shadowOf(activity).nextStartedActivityForResult
        shadowOf(activity).receiveResult(request.intent, Activity.RESULT_OK, Intent().setData(Uri.fromFile(file)))
    }

    private fun import(activity: Activity, settings: SettingsFragment, file: File) {
        // Import shows a confirmation dialog first. Its positive button must be pressed before the
        // picker request appears for answer().
        settings.findPreference<Preference>("import_entries_from_backup")!!.performClick()
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(BUTTON_POSITIVE).performClick()
        answer(activity, file)
    }

    private fun waitForToast(text: String) = waitFor { ShadowToast.getTextOfLatestToast() == text }

    @Test
    fun exportedEntriesComeBackIntoAnEmptiedApp() {
        val (activity, settings) = openSettings()
        runBlocking { settings.repository.addEntries(entries) }
        val file = File(activity.cacheDir, "backup.csv")
        settings.findPreference<Preference>("one_time_export")!!.performClick()
        answer(activity, file)
        waitForToast(activity.getString(R.string.export_success))

        // Deletes rows through a raw SQLite handle rather than the repository. The next assertion
        // confirms the table is empty before import.
        SQLiteDatabase.openDatabase(activity.getDatabasePath("entries.db").path, null, SQLiteDatabase.OPEN_READWRITE)
            .use { it.execSQL("DELETE FROM entries") }
        assertEquals(emptyList<Entry>(), runBlocking { settings.repository.getEntriesList() })

        import(activity, settings, file)
        // The summary string is formatted with the imported count: 2 for the two exported entries.
        waitForToast(activity.getString(R.string.import_summary, 2))
        // Equality with the original list shows that dates and text, including the quoted
        // multi-line field, survived the round trip.
        assertEquals(entries, runBlocking { settings.repository.getEntriesList() })
    }

    @Test
    fun txtFileAndBrokenCsvChangeNothing() {
        val (activity, settings) = openSettings()
        runBlocking { settings.repository.addEntries(entries) }
        // The content has the shape of a valid row, and only the file name differs, yet a not-CSV
        // toast is expected.
        val txt = File(activity.cacheDir, "notes.txt").apply { writeText("2024-01-01,hello") }
        import(activity, settings, txt)
        waitForToast(activity.getString(R.string.file_not_csv))

        // The first row is well formed and the second opens a quote that never closes. The error
        // toast and the unchanged entry list show that the good first row is not stored either.
        val broken = File(activity.cacheDir, "broken.csv").apply { writeText("2024-01-05,fine\r\n2024-01-06,\"no end") }
        import(activity, settings, broken)
        waitForToast(activity.getString(R.string.error_parsing))
        assertEquals(entries, runBlocking { settings.repository.getEntriesList() })
    }
}
