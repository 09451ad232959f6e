/*
 * Holds the current search text and turns it into a stream of matching entries. flatMapLatest
 * drops the previous repository query whenever the text changes.
 */
package journal.gratitude.com.gratitudejournal.ui.search

import androidx.lifecycle.ViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import journal.gratitude.com.gratitudejournal.model.Entry
import journal.gratitude.com.gratitudejournal.repository.EntryRepository
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.flowOf
import javax.inject.Inject

@HiltViewModel
class SearchViewModel @Inject constructor(private val repository: EntryRepository) : ViewModel() {
    /**
     * Starts empty, so the first collection emits null.
     */
    private val query = MutableStateFlow("")

    @OptIn(ExperimentalCoroutinesApi::class)
    val results: Flow<List<Entry>?> = query.flatMapLatest {
        // Blank text yields null rather than an empty list, which lets the screen tell "no query"
        // apart from "no matches". Other text is trimmed first, so " tea " searches "tea".
        if (it.isBlank()) flowOf(null) else repository.searchEntries(it.trim())
    }

    fun search(text: String) {
        query.value = text
    }
}
