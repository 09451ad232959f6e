/*
 * Room row for the entries table, keyed by date, so each day holds at most one entry.
 */
package journal.gratitude.com.gratitudejournal.model

import androidx.room.Entity
import androidx.room.PrimaryKey
import java.time.LocalDate

@Entity(tableName = "entries")
data class Entry(@PrimaryKey val entryDate: LocalDate, val entryContent: String) : TimelineItem
