/*
 * Main timeline screen that connects a TimelineAdapter and a calendar to TimelineViewModel's flows
 * and sends taps to other screens through navigateTo. Tapping an entry opens EntryFragment for an
 * empty day and EntryViewPagerFragment for a written one. The overflow menu leads to settings and
 * the search icon to search. The calendar button reveals a calendar, and tapping a date there
 * opens EntryFragment for that date.
 */
package journal.gratitude.com.gratitudejournal.ui.timeline

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.PopupMenu
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.recyclerview.widget.LinearLayoutManager
import com.selmelin.logging.AnalyticsLogger
import com.selmelin.logging.CrashReporter
import com.selmelin.settings.PresentlySettings
import journal.gratitude.com.gratitudejournal.R
import journal.gratitude.com.gratitudejournal.databinding.TimelineFragmentBinding
import journal.gratitude.com.gratitudejournal.ui.entry.EntryFragment
import journal.gratitude.com.gratitudejournal.ui.entryviewpager.EntryViewPagerFragment
import journal.gratitude.com.gratitudejournal.ui.navigateTo
import journal.gratitude.com.gratitudejournal.ui.search.SearchFragment
import journal.gratitude.com.gratitudejournal.ui.settings.SettingsFragment
import kotlinx.coroutines.launch
import javax.inject.Inject

class TimelineFragment : Hilt_TimelineFragment() {
    @Inject lateinit var settings: PresentlySettings
    @Inject lateinit var analyticsLogger: AnalyticsLogger
    @Inject lateinit var crashReporter: CrashReporter

    private val viewModel: TimelineViewModel by viewModels()

    /**
     * Only inflates here. onViewCreated binds the same view and does all the wiring.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        TimelineFragmentBinding.inflate(inflater, container, false).root

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        val binding = TimelineFragmentBinding.bind(view)
        // The lines-per-entry setting is read once per view, so a change shows only after the view
        // is created again.
        val adapter = TimelineAdapter(settings.getLinesPerEntryInTimeline()) {
            navigateTo(
                if (it.entryContent.isEmpty()) EntryFragment.newInstance(it.entryDate)
                else EntryViewPagerFragment.newInstance(it.entryDate)
            )
        }
        binding.timelineRecyclerView.layoutManager = LinearLayoutManager(requireContext())
        binding.timelineRecyclerView.adapter = adapter
        binding.searchIcon.setOnClickListener { navigateTo(SearchFragment()) }
        binding.overflowButton.setOnClickListener { anchor ->
            PopupMenu(requireContext(), anchor).apply {
                menu.add(R.string.settings)
                // Returning true marks the menu click as handled.
                setOnMenuItemClickListener { navigateTo(SettingsFragment()); true }
                show()
            }
        }
        binding.calFab.setOnClickListener { binding.entryCalendar.isVisible = true }
        binding.entryCalendar.onDateClicked = { navigateTo(EntryFragment.newInstance(it)) }
        viewLifecycleOwner.lifecycleScope.launch {
            // Collection runs only while the view is at least STARTED and starts again on each
            // start, so the adapter gets no updates while the screen is stopped.
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) { viewModel.timelineItems.collect { adapter.items = it } }
        }
        // This collection is not tied to STARTED, so it runs until the view is destroyed and keeps
        // feeding the calendar while the screen is stopped.
        viewLifecycleOwner.lifecycleScope.launch { viewModel.entries.collect { binding.entryCalendar.setEntries(it) } }
    }

    override fun onResume() {
        super.onResume()
        analyticsLogger.recordView("Timeline")
    }
}
