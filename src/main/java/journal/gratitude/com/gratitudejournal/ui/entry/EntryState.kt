/*
 * Immutable state for editing one date's entry; Mavericks builds the first instance from the ISO
 * date argument through the String constructor, which throws on malformed text.
 */
package journal.gratitude.com.gratitudejournal.ui.entry

import com.airbnb.mvrx.MavericksState
import java.time.LocalDate

data class EntryState(
    val date: LocalDate,
    val text: String = "",
    val savedText: String? = null,
    val hasUserEdits: Boolean = false,
    val hint: String? = null,
    val quote: String? = null,
    val isSaved: Boolean = false,
    val milestone: Int? = null,
) : MavericksState {
    constructor(dateArg: String) : this(LocalDate.parse(dateArg))
}
