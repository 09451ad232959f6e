/*
 * Room queries for the entries table. Reads come back newest date first, either as a Flow that
 * emits again whenever the table changes or as a one-shot list. Writes replace any existing row
 * for the same date, and insertAndCount combines a write with a row count.
 */
package journal.gratitude.com.gratitudejournal.room

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Transaction
import journal.gratitude.com.gratitudejournal.model.Entry
import kotlinx.coroutines.flow.Flow
import java.time.LocalDate

@Dao
interface EntryDao {
    @Query("SELECT * FROM entries ORDER BY entryDate DESC")
    fun getEntries(): Flow<List<Entry>>

    @Query("SELECT * FROM entries ORDER BY entryDate DESC")
    suspend fun getEntriesList(): List<Entry>

    @Query("SELECT * FROM entries WHERE entryDate = :date")
    fun getEntry(date: LocalDate): Flow<Entry?>

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertEntry(entry: Entry)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertEntries(entries: List<Entry>)

    @Query("SELECT COUNT(*) FROM entries")
    suspend fun getCount(): Int

    /**
     * Insert and count run in one transaction, so no other write lands between them and the total
     * includes this entry; replacing an existing date leaves the count unchanged.
     */
    @Transaction
    suspend fun insertAndCount(entry: Entry): Int {
        insertEntry(entry)
        return getCount()
    }

    /**
     * The pattern must arrive with \, % and _ already backslash-escaped, as EntryRepository does;
     * wrapping it in % makes this a substring match.
     */
    @Query("SELECT * FROM entries WHERE entryContent LIKE '%' || :pattern || '%' ESCAPE '\\' ORDER BY entryDate DESC")
    fun searchEntries(pattern: String): Flow<List<Entry>>
}
