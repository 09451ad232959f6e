/*
 * Editing screen for one day's entry, driven by EntryViewModel state. Typing, save and new-prompt
 * taps flow into the view model, and invalidate redraws the date, heading, hint, quote and
 * restored text from each new state. A back-press callback, enabled only while the text differs
 * from what was saved, asks before leaving. After a save the fragment starts a backup, shows a
 * celebration dialog if a milestone was reached, and pops itself off the back stack.
 */
package journal.gratitude.com.gratitudejournal.ui.entry

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.OnBackPressedCallback
import androidx.activity.addCallback
import androidx.appcompat.app.AlertDialog
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import androidx.core.widget.doAfterTextChanged
import com.airbnb.mvrx.Mavericks
import com.airbnb.mvrx.MavericksView
import com.airbnb.mvrx.fragmentViewModel
import com.airbnb.mvrx.withState
import com.selmelin.logging.AnalyticsLogger
import com.selmelin.logging.CLICKED_NEW_PROMPT
import com.selmelin.settings.PresentlySettings
import com.selmelin.sharing.view.SharingFragment
import journal.gratitude.com.gratitudejournal.R
import journal.gratitude.com.gratitudejournal.databinding.EntryFragmentBinding
import journal.gratitude.com.gratitudejournal.ui.dialog.CelebrateDialogFragment
import journal.gratitude.com.gratitudejournal.ui.navigateTo
import journal.gratitude.com.gratitudejournal.util.backups.backUpAfterChange
import java.time.LocalDate
import java.time.format.DateTimeFormatter
import java.time.format.FormatStyle
import javax.inject.Inject

class EntryFragment : Hilt_EntryFragment(), MavericksView {
    @Inject lateinit var settings: PresentlySettings
    @Inject lateinit var analytics: AnalyticsLogger

    private val viewModel: EntryViewModel by fragmentViewModel()
    private lateinit var binding: EntryFragmentBinding
    private lateinit var backCallback: OnBackPressedCallback
    private var savedTextShown = false

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = EntryFragmentBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // A quote is picked only when the state has none, so after recreation the same quote stays
        // on screen.
        if (settings.shouldShowQuote() && withState(viewModel) { it.quote } == null) {
            viewModel.setQuote(resources.getStringArray(R.array.inspirations).random())
        }
        binding.entryText.doAfterTextChanged { viewModel.onTextChanged(it.toString()) }
        binding.saveButton.setOnClickListener { viewModel.saveEntry() }
        binding.promptButton.setOnClickListener {
            val current = binding.entryText.hint?.toString()
            // The current hint is filtered out of the candidates so that a tap changes the prompt
            // shown.
            viewModel.setHint(resources.getStringArray(R.array.prompts).filter { it != current }.random())
            analytics.recordEvent(CLICKED_NEW_PROMPT)
        }
        binding.shareButton.setOnClickListener {
            // Opens sharing with the state's current text, which may not have been saved yet.
            withState(viewModel) { navigateTo(SharingFragment.newInstance(it.date, it.text)) }
        }
        // Registered disabled and tied to the view lifecycle; invalidate switches it on only while
        // hasUserEdits is true.
        backCallback = requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner, false) {
            AlertDialog.Builder(requireContext())
                .setMessage(R.string.unsaved_text)
                .setPositiveButton(R.string.continue_to_exit) { _, _ ->
                    isEnabled = false
                    // The callback is disabled just before the back press is dispatched again, so
                    // this press skips the dialog, reaches the next handler and leaves the screen.
                    requireActivity().onBackPressedDispatcher.onBackPressed()
                }
                .setNegativeButton(R.string.cancel, null)
                .show()
        }
        // uniqueOnly fires only when the saved and milestone pair changes, so one save is handled
        // once rather than on every later state.
        viewModel.onEach(EntryState::isSaved, EntryState::milestone, uniqueOnly()) { saved, milestone ->
            if (!saved) return@onEach
            backUpAfterChange(requireContext(), settings)
            val fragmentManager = requireActivity().supportFragmentManager
            // The dialog is shown through the activity's fragment manager, so popping this
            // fragment on the next line does not take it away.
            milestone?.let { CelebrateDialogFragment.newInstance(it).show(fragmentManager, CelebrateDialogFragment.TAG) }
            fragmentManager.popBackStack()
        }
    }

    /**
     * Read by the entry pager to decide whether swiping away from this page needs confirmation.
     */
    fun hasUserEdits() = withState(viewModel) { it.hasUserEdits }

    override fun invalidate() = withState(viewModel) { state ->
        val today = LocalDate.now()
        binding.date.text = state.date.format(DateTimeFormatter.ofLocalizedDate(FormatStyle.FULL))
        // Dates are compared by LocalDate equality; for example a date one day before now selects
        // the yesterday heading, and any other past or future date gets the general one.
        binding.thankfulFor.setText(when (state.date) {
            today -> R.string.what_are_you_thankful_for_today
            today.minusDays(1) -> R.string.what_are_you_thankful_for_yesterday
            else -> R.string.what_were_you_thankful_for
        })
        // Saved text is copied in once and only into an empty field, so text typed before the
        // database load finished is not overwritten, and later states do not reset the cursor.
        if (!savedTextShown && state.savedText != null) {
            savedTextShown = true
            if (binding.entryText.text.isEmpty()) binding.entryText.setText(state.savedText)
        }
        binding.entryText.hint = state.hint
        binding.inspiration.text = state.quote
        binding.inspiration.isVisible = state.quote != null
        // Keeps the unsaved-changes prompt in step with the view model on every state change.
        backCallback.isEnabled = state.hasUserEdits
    }

    companion object {
        /**
         * The date travels as ISO text under the Mavericks argument key, which EntryState's String
         * constructor parses back.
         */
        fun newInstance(date: LocalDate) = EntryFragment().apply { arguments = bundleOf(Mavericks.KEY_ARG to date.toString()) }
    }
}
