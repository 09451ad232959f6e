/*
 * Exercises EntryRepository against an in-memory Room database. addEntry returns the number of
 * stored entries and replaces an entry for a day that already exists. Search matches text
 * case-insensitively, returns newest dates first, and treats its query as plain text.
 */
package journal.gratitude.com.gratitudejournal.repository

import androidx.room.Room
import journal.gratitude.com.gratitudejournal.model.Entry
import journal.gratitude.com.gratitudejournal.room.EntryDatabase
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import java.time.LocalDate

@RunWith(RobolectricTestRunner::class)
class EntryRepositoryTest {
    /**
     * In memory, so each test class instance starts empty and nothing persists between tests.
     */
    private val db = Room.inMemoryDatabaseBuilder(RuntimeEnvironment.getApplication(), EntryDatabase::class.java).build()
    private val repository = EntryRepository(db.entryDao())
    private val day = LocalDate.of(2024, 3, 10)

    @Test
    fun addEntryCountsEntriesAndReplacesSameDay() = runBlocking {
        // The returned number is the total count after the insert.
        assertEquals(1, repository.addEntry(Entry(day, "first")))
        assertEquals(2, repository.addEntry(Entry(day.plusDays(1), "second")))
        // Saving a second entry for the same day replaces it, so the count stays at 2.
        assertEquals(2, repository.addEntry(Entry(day, "edited")))
        // Listed newest date first: the next day's entry comes before the edited one.
        assertEquals(listOf("second", "edited"), repository.getEntriesList().map { it.entryContent })
    }

    @Test
    fun searchTakesQueryAsLiteralText() = runBlocking {
        repository.addEntries(listOf(Entry(day, "100% rested"), Entry(day.plusDays(2), "a_b and 100 pages"), Entry(day.plusDays(1), "Rested well")))
        // Case-insensitive: "rested" finds both "100% rested" and "Rested well", newest first.
        assertEquals(listOf(day.plusDays(1), day), repository.searchEntries("rested").first().map { it.entryDate })
        // "0%" matches only the entry that literally contains it, not "100 pages", so the percent
        // sign is not a wildcard.
        assertEquals(listOf(day), repository.searchEntries("0%").first().map { it.entryDate })
        assertEquals(listOf(day.plusDays(2)), repository.searchEntries("a_b").first().map { it.entryDate })
        // Quote and comment characters are searched as text and match no entry.
        assertEquals(emptyList<Entry>(), repository.searchEntries("' OR 1=1 --").first())
    }
}
