/*
 * Loads the full entry list once at creation and keeps the pager's current index in state, which
 * the fragment updates on every page change.
 */
package journal.gratitude.com.gratitudejournal.ui.entryviewpager

import com.airbnb.mvrx.MavericksViewModel
import com.airbnb.mvrx.MavericksViewModelFactory
import com.selmelin.mavericks_utils.AssistedViewModelFactory
import com.selmelin.mavericks_utils.hiltMavericksViewModelFactory
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import journal.gratitude.com.gratitudejournal.repository.EntryRepository
import kotlinx.coroutines.launch

class EntryViewPagerViewModel @AssistedInject constructor(
    @Assisted initialState: EntryViewPagerState,
    private val repository: EntryRepository,
) : MavericksViewModel<EntryViewPagerState>(initialState) {

    init {
        viewModelScope.launch {
            val entries = repository.getEntriesList()
            // Opens on the entry matching the requested date; if none matches, indexOfFirst gives
            // -1 and coerceAtLeast turns it into 0, the newest entry.
            setState { copy(entries = entries, position = entries.indexOfFirst { it.entryDate == date }.coerceAtLeast(0)) }
        }
    }

    /**
     * Records the page the pager reports, so a recreated pager can restore it from state.
     */
    fun setPosition(position: Int) = setState { copy(position = position) }

    @AssistedFactory
    interface Factory : AssistedViewModelFactory<EntryViewPagerViewModel, EntryViewPagerState> {
        override fun create(state: EntryViewPagerState): EntryViewPagerViewModel
    }

    companion object : MavericksViewModelFactory<EntryViewPagerViewModel, EntryViewPagerState> by hiltMavericksViewModelFactory()
}
