/*
 * Search screen that sends each edit of the query box to SearchViewModel and shows the matching
 * entries in a list. Results are collected in the view lifecycle's scope and pushed into
 * ResultsAdapter, which replaces its whole list each time. A null result (no query yet) shows an
 * empty list with no "no results" message. An empty list shows the message and its icon. Tapping a
 * row navigates to EntryFragment for that entry's date, and each resume records a "Search" view.
 */
package journal.gratitude.com.gratitudejournal.ui.search

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.core.widget.doAfterTextChanged
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.selmelin.logging.AnalyticsLogger
import journal.gratitude.com.gratitudejournal.databinding.ItemSearchResultBinding
import journal.gratitude.com.gratitudejournal.databinding.SearchFragmentBinding
import journal.gratitude.com.gratitudejournal.model.Entry
import journal.gratitude.com.gratitudejournal.ui.entry.EntryFragment
import journal.gratitude.com.gratitudejournal.ui.navigateTo
import kotlinx.coroutines.launch
import java.time.format.DateTimeFormatter
import javax.inject.Inject

class SearchFragment : Hilt_SearchFragment() {
    @Inject lateinit var analytics: AnalyticsLogger

    private val viewModel: SearchViewModel by viewModels()

    /**
     * Only the root is returned here. onViewCreated binds the same view again to reach its
     * children.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        SearchFragmentBinding.inflate(inflater, container, false).root

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        val binding = SearchFragmentBinding.bind(view)
        // The click callback receives the tapped Entry and opens its day.
        val adapter = ResultsAdapter { navigateTo(EntryFragment.newInstance(it.entryDate)) }
        binding.searchResults.layoutManager = LinearLayoutManager(requireContext())
        binding.searchResults.adapter = adapter
        binding.backIcon.setOnClickListener { parentFragmentManager.popBackStack() }
        // Fires on every edit, including clearing the box. The view model decides whether blank
        // text searches.
        binding.searchText.doAfterTextChanged { viewModel.search(it.toString()) }
        // Tied to the view's lifecycle, so collection stops when the view is destroyed and starts
        // afresh with the next view.
        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.results.collect {
                adapter.items = it.orEmpty()
                // null == true is false, so a blank query hides the message, while an empty list
                // from a real query shows it.
                binding.noResults.isVisible = it?.isEmpty() == true
                binding.noResultsIcon.isVisible = binding.noResults.isVisible
            }
        }
    }

    override fun onResume() {
        super.onResume()
        analytics.recordView("Search")
    }

    private class ResultsAdapter(private val onClick: (Entry) -> Unit) : RecyclerView.Adapter<ResultsAdapter.Holder>() {
        class Holder(val binding: ItemSearchResultBinding) : RecyclerView.ViewHolder(binding.root)

        /**
         * Any assignment redraws every row, since the setter does not compute a diff.
         */
        var items: List<Entry> = emptyList()
            set(value) {
                field = value
                notifyDataSetChanged()
            }

        override fun getItemCount() = items.size

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
            Holder(ItemSearchResultBinding.inflate(LayoutInflater.from(parent.context), parent, false))

        override fun onBindViewHolder(holder: Holder, position: Int) = with(holder.binding) {
            val entry = items[position]
            // The day is unpadded (5, not 05) and the month is the short name in the default
            // locale via "MMM".
            day.text = entry.entryDate.dayOfMonth.toString()
            month.text = entry.entryDate.format(DateTimeFormatter.ofPattern("MMM"))
            year.text = entry.entryDate.year.toString()
            content.text = entry.entryContent
            // Re-set on each bind so that a recycled holder opens the entry it now shows.
            root.setOnClickListener { onClick(entry) }
        }
    }
}
