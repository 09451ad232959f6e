/*
 * Swipeable pager over every journal entry, one EntryFragment per page, opening on the entry for
 * the requested date. invalidate builds the adapter only once, after the view model has loaded the
 * list, so later state changes such as position updates do not rebuild the pages. A page-change
 * callback records each new position and, when the page left behind holds unsaved edits, asks
 * whether to stay; choosing Cancel swipes back.
 */
package journal.gratitude.com.gratitudejournal.ui.entryviewpager

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AlertDialog
import androidx.core.os.bundleOf
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.widget.ViewPager2
import com.airbnb.mvrx.Mavericks
import com.airbnb.mvrx.MavericksView
import com.airbnb.mvrx.fragmentViewModel
import com.airbnb.mvrx.withState
import journal.gratitude.com.gratitudejournal.R
import journal.gratitude.com.gratitudejournal.databinding.EntryViewPagerFragmentBinding
import journal.gratitude.com.gratitudejournal.model.Entry
import journal.gratitude.com.gratitudejournal.ui.entry.EntryFragment
import java.time.LocalDate

class EntryViewPagerFragment : Hilt_EntryViewPagerFragment(), MavericksView {
    private val viewModel: EntryViewPagerViewModel by fragmentViewModel()
    private lateinit var binding: EntryViewPagerFragmentBinding

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = EntryViewPagerFragmentBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun invalidate() = withState(viewModel) { state ->
        val entries = state.entries ?: return@withState
        val pager = binding.viewPager
        // Each swipe calls setPosition, which triggers invalidate again; this check keeps the
        // existing adapter and callback.
        if (pager.adapter != null) return@withState
        pager.adapter = EntryPagerAdapter(entries)
        // Jumps without animation so the pager opens directly on the requested entry.
        pager.setCurrentItem(state.position, false)
        pager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            // Remembers the last selected page, since the callback needs to know which page was
            // left.
            var current = state.position
            override fun onPageSelected(position: Int) {
                val previous = current
                current = position
                viewModel.setPosition(position)
                // FragmentStateAdapter tags its pages "f" plus the item id, which equals the
                // position here because getItemId is not overridden.
                val left = childFragmentManager.findFragmentByTag("f$previous") as? EntryFragment
                // Also returns quietly when the old page is missing or not an EntryFragment; the
                // Cancel swipe back re-enters this method and prompts again only if the page being
                // left then has edits.
                if (previous == position || left?.hasUserEdits() != true) return
                AlertDialog.Builder(requireContext())
                    .setMessage(R.string.are_you_sure_to_swipe)
                    .setPositiveButton(R.string.ok, null)
                    .setNegativeButton(R.string.cancel) { _, _ -> pager.setCurrentItem(previous, true) }
                    .show()
            }
        })
    }

    /**
     * Passes the view lifecycle, so it can only be created once the view exists, which invalidate
     * ensures by running after onCreateView.
     */
    private inner class EntryPagerAdapter(private val entries: List<Entry>) : FragmentStateAdapter(childFragmentManager, viewLifecycleOwner.lifecycle) {
        override fun getItemCount() = entries.size
        override fun createFragment(position: Int) = EntryFragment.newInstance(entries[position].entryDate)
    }

    companion object {
        /**
         * The date travels as ISO text under the Mavericks argument key for EntryViewPagerState's
         * String constructor.
         */
        fun newInstance(date: LocalDate) = EntryViewPagerFragment().apply { arguments = bundleOf(Mavericks.KEY_ARG to date.toString()) }
    }
}
