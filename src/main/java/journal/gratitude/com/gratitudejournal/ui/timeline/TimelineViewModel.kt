/*
 * Turns the repository's entry stream into timeline rows by passing each emitted list through
 * timelineItems with the current date.
 */
package journal.gratitude.com.gratitudejournal.ui.timeline

import androidx.lifecycle.ViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import journal.gratitude.com.gratitudejournal.model.Entry
import journal.gratitude.com.gratitudejournal.model.MILESTONES
import journal.gratitude.com.gratitudejournal.model.Milestone
import journal.gratitude.com.gratitudejournal.model.TimelineItem
import journal.gratitude.com.gratitudejournal.repository.EntryRepository
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import java.time.LocalDate
import javax.inject.Inject

@HiltViewModel
class TimelineViewModel @Inject constructor(repository: EntryRepository) : ViewModel() {
    val entries: Flow<List<Entry>> = repository.getEntries()
    val timelineItems: Flow<List<TimelineItem>> = entries.map { timelineItems(it, LocalDate.now()) }
}

/**
 * Adds placeholder entries for today and yesterday when they are missing and sorts everything
 * newest first. After a real entry it inserts a Milestone when that entry's count, taken from the
 * oldest, is in MILESTONES. For example, three entries with 3 in MILESTONES give: newest,
 * Milestone(3), then the other two.
 */
fun timelineItems(entries: List<Entry>, today: LocalDate): List<TimelineItem> {
    val dates = entries.map { it.entryDate }.toSet()
    val empty = listOf(today, today.minusDays(1)).filter { it !in dates }.map { Entry(it, "") }
    var count = entries.size
    return buildList {
        (entries + empty).sortedByDescending { it.entryDate }.forEach {
            add(it)
            // Placeholders are not counted, so milestone numbers reflect only real entries.
            if (it !in empty) {
                if (count in MILESTONES) add(Milestone(count))
                count--
            }
        }
    }
}
