/*
 * Holds the edit state for one date. On creation it loads any stored text once, then tracks typing
 * against that stored text. Saving goes through the repository, whose returned row total is
 * checked against MILESTONES.
 */
package journal.gratitude.com.gratitudejournal.ui.entry

import com.airbnb.mvrx.MavericksViewModel
import com.airbnb.mvrx.MavericksViewModelFactory
import com.selmelin.logging.ADDED_NEW_ENTRY
import com.selmelin.logging.AnalyticsLogger
import com.selmelin.logging.EDITED_EXISTING_ENTRY
import com.selmelin.mavericks_utils.AssistedViewModelFactory
import com.selmelin.mavericks_utils.hiltMavericksViewModelFactory
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import journal.gratitude.com.gratitudejournal.model.Entry
import journal.gratitude.com.gratitudejournal.model.MILESTONES
import journal.gratitude.com.gratitudejournal.repository.EntryRepository
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch

class EntryViewModel @AssistedInject constructor(
    @Assisted initialState: EntryState,
    private val analytics: AnalyticsLogger,
    private val repository: EntryRepository,
) : MavericksViewModel<EntryState>(initialState) {

    init {
        viewModelScope.launch {
            val saved = repository.getEntry(initialState.date).first()?.entryContent
            // If the user typed before the load finished, their text is kept; otherwise the field
            // starts from the stored text, or empty when no entry exists.
            setState { copy(savedText = saved, text = if (hasUserEdits) text else saved.orEmpty()) }
        }
    }

    fun onTextChanged(newText: String) = setState {
        // Unchanged text leaves the state untouched, and edits are measured against the stored
        // text, so typing back to the saved version clears hasUserEdits.
        if (newText == text) this else copy(text = newText, hasUserEdits = newText != savedText.orEmpty())
    }

    fun setHint(hint: String) = setState { copy(hint = hint) }

    fun setQuote(quote: String) = setState { copy(quote = quote) }

    fun saveEntry() = withState { state ->
        if (state.text.isBlank()) return@withState
        viewModelScope.launch {
            val count = repository.addEntry(Entry(state.date, state.text))
            // A null savedText means no row existed when the screen loaded, so the write counts as
            // a new entry.
            analytics.recordEvent(if (state.savedText == null) ADDED_NEW_ENTRY else EDITED_EXISTING_ENTRY)
            setState {
                // hasUserEdits stays true if the user kept typing during the save; a milestone is
                // set only for a new entry whose total is listed, so the fifth new entry gives 5
                // while editing an old entry gives null.
                copy(savedText = state.text, hasUserEdits = text != state.text, isSaved = true,
                    milestone = count.takeIf { state.savedText == null && it in MILESTONES })
            }
        }
    }

    @AssistedFactory
    interface Factory : AssistedViewModelFactory<EntryViewModel, EntryState> {
        override fun create(state: EntryState): EntryViewModel
    }

    companion object : MavericksViewModelFactory<EntryViewModel, EntryState> by hiltMavericksViewModelFactory()
}
