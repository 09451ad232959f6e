/*
 * Declares the Room database with its single entries table and registers a converter that stores
 * LocalDate as ISO yyyy-MM-dd text and parses it back.
 */
package journal.gratitude.com.gratitudejournal.room

import androidx.room.Database
import androidx.room.RoomDatabase
import androidx.room.TypeConverter
import androidx.room.TypeConverters
import journal.gratitude.com.gratitudejournal.model.Entry
import java.time.LocalDate

@Database(entities = [Entry::class], version = 1, exportSchema = false)
@TypeConverters(LocalDateConverter::class)
abstract class EntryDatabase : RoomDatabase() {
    abstract fun entryDao(): EntryDao
}

/**
 * Both directions pass null through, and ISO text sorts lexically in calendar order, which keeps
 * the DAO's ORDER BY entryDate chronological.
 */
object LocalDateConverter {
    @TypeConverter
    @JvmStatic
    fun toText(date: LocalDate?): String? = date?.toString()

    @TypeConverter
    @JvmStatic
    fun toDate(text: String?): LocalDate? = text?.let(LocalDate::parse)
}
