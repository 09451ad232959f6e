/*
 * Pager state: the requested date, the entry list (null until loaded) and the current page index,
 * built from the ISO date argument.
 */
package journal.gratitude.com.gratitudejournal.ui.entryviewpager

import com.airbnb.mvrx.MavericksState
import journal.gratitude.com.gratitudejournal.model.Entry
import java.time.LocalDate

data class EntryViewPagerState(
    val date: LocalDate,
    val entries: List<Entry>? = null,
    val position: Int = 0,
) : MavericksState {
    constructor(dateArg: String) : this(LocalDate.parse(dateArg))
}
