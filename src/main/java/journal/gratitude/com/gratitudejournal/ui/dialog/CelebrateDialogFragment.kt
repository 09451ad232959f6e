/*
 * Dialog shown when the entry total reaches a milestone. It displays the count passed to
 * newInstance and offers share and rate buttons; each button logs an analytics event and then
 * launches an external activity through open.
 */
package journal.gratitude.com.gratitudejournal.ui.dialog

import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.core.os.bundleOf
import com.selmelin.logging.AnalyticsLogger
import com.selmelin.logging.MILESTONE_RATE_APP
import com.selmelin.logging.MILESTONE_SHARE_APP
import journal.gratitude.com.gratitudejournal.R
import journal.gratitude.com.gratitudejournal.databinding.FragmentMilestoneDialogBinding
import javax.inject.Inject

class CelebrateDialogFragment : Hilt_CelebrateDialogFragment() {
    @Inject lateinit var analyticsLogger: AnalyticsLogger

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = FragmentMilestoneDialogBinding.inflate(inflater, container, false)
        // requireArguments throws if the dialog was not built through newInstance, and a missing
        // key reads as 0.
        binding.numEntries.text = requireArguments().getInt(NUM_ENTRIES).toString()
        binding.close.setOnClickListener { dismiss() }
        binding.sharePresently.setOnClickListener {
            analyticsLogger.recordEvent(MILESTONE_SHARE_APP)
            open(Intent(Intent.ACTION_SEND).setType("text/plain").putExtra(Intent.EXTRA_TEXT, getString(R.string.share_app_text)))
        }
        binding.ratePresently.setOnClickListener {
            analyticsLogger.recordEvent(MILESTONE_RATE_APP)
            // market: URI for this app's own package; on a device with no handler for it, open
            // shows a toast instead.
            open(Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=${requireContext().packageName}")))
        }
        return binding.root
    }

    /**
     * Catching ActivityNotFoundException turns a missing handler app into a short toast rather
     * than a crash.
     */
    private fun open(intent: Intent) = try {
        startActivity(intent)
    } catch (e: ActivityNotFoundException) {
        Toast.makeText(requireContext(), R.string.no_app_found, Toast.LENGTH_SHORT).show()
    }

    companion object {
        const val TAG = "CelebrateDialogFragment"
        private const val NUM_ENTRIES = "num_entries"
        /**
         * The count is stored in arguments, so it survives the dialog being recreated after a
         * configuration change.
         */
        fun newInstance(numEntries: Int) = CelebrateDialogFragment().apply { arguments = bundleOf(NUM_ENTRIES to numEntries) }
    }
}
