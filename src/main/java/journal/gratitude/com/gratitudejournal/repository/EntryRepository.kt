/*
 * Thin layer over EntryDao that passes each call straight through, except search, which escapes
 * the user's query first.
 */
package journal.gratitude.com.gratitudejournal.repository

import journal.gratitude.com.gratitudejournal.model.Entry
import journal.gratitude.com.gratitudejournal.room.EntryDao
import kotlinx.coroutines.flow.Flow
import java.time.LocalDate

class EntryRepository(private val entryDao: EntryDao) {
    fun getEntries(): Flow<List<Entry>> = entryDao.getEntries()

    suspend fun getEntriesList(): List<Entry> = entryDao.getEntriesList()

    fun getEntry(date: LocalDate): Flow<Entry?> = entryDao.getEntry(date)

    /**
     * Returns the row total after the write, which the caller uses to detect milestones.
     */
    suspend fun addEntry(entry: Entry): Int = entryDao.insertAndCount(entry)

    suspend fun addEntries(entries: List<Entry>) = entryDao.insertEntries(entries)

    /**
     * Backslash is escaped first so the backslashes added for % and _ are not doubled again; for
     * example 50%_off becomes 50\%\_off, which the DAO's ESCAPE clause then matches literally.
     */
    fun searchEntries(query: String): Flow<List<Entry>> =
        entryDao.searchEntries(query.replace("\\", "\\\\").replace("%", "\\%").replace("_", "\\_"))
}
