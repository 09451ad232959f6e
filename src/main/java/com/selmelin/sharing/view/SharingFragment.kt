/*
 * Share screen for one journal entry. It shows the entry in an OriginalView preview and lets the
 * user pick a color design from a horizontal list. On confirm, it draws the preview to a PNG in
 * the cache directory and offers the image to other apps through a chooser. Design picks go to the
 * view model, and each state change makes Mavericks call invalidate, which redraws the preview.
 */
package com.selmelin.sharing.view

import android.content.Intent
import android.graphics.Bitmap
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.FileProvider
import androidx.core.os.bundleOf
import androidx.core.view.drawToBitmap
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.airbnb.mvrx.Mavericks
import com.airbnb.mvrx.MavericksView
import com.airbnb.mvrx.fragmentViewModel
import com.airbnb.mvrx.withState
import com.selmelin.sharing.R
import com.selmelin.sharing.data.Design
import com.selmelin.sharing.data.SharingArgs
import com.selmelin.sharing.databinding.FragmentSharingBinding
import com.selmelin.sharing.databinding.ItemDesignBinding
import java.io.File
import java.time.LocalDate
import java.time.format.DateTimeFormatter
import java.time.format.FormatStyle

class SharingFragment : Hilt_SharingFragment(), MavericksView {
    private val viewModel: SharingViewModel by fragmentViewModel()
    /**
     * Set only between onCreateView and onDestroyView; invalidate and share return early while it
     * is null.
     */
    private var binding: FragmentSharingBinding? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = FragmentSharingBinding.inflate(inflater, container, false)
        this.binding = binding
        binding.backIcon.setOnClickListener { parentFragmentManager.popBackStack() }
        binding.checkMark.setOnClickListener { share() }
        binding.designList.layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
        // The designs list is read once here, and the adapter is never told about later changes to
        // it.
        binding.designList.adapter = DesignAdapter(withState(viewModel) { it.designs }, viewModel::selectDesign)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    /**
     * The label uses one string when the entry date is today and another otherwise. The date is
     * localized in the long format.
     */
    override fun invalidate() {
        val preview = binding?.sharingPreview ?: return
        withState(viewModel) { state ->
            preview.setDate(state.date.format(DateTimeFormatter.ofLocalizedDate(FormatStyle.LONG)))
            preview.setLabel(getString(if (state.date == LocalDate.now()) R.string.iam else R.string.iwas))
            preview.setContent(state.content)
            preview.setDesign(state.selectedDesign)
        }
    }

    private fun share() {
        val preview = binding?.sharingPreview ?: return
        // Every share writes the same file name, replacing the previous image. The quality
        // argument has no effect for PNG, which is lossless.
        val dir = File(requireContext().cacheDir, "shared_images").apply { mkdirs() }
        val file = File(dir, "gratitude.png")
        // drawToBitmap needs the preview to be laid out and throws otherwise.
        file.outputStream().use { preview.drawToBitmap().compress(Bitmap.CompressFormat.PNG, 100, it) }
        // getUriForFile throws unless AUTHORITY matches a FileProvider whose configured paths
        // cover the shared_images folder.
        val uri = FileProvider.getUriForFile(requireContext(), AUTHORITY, file)
        val send = Intent(Intent.ACTION_SEND)
            .setType("image/png")
            .putExtra(Intent.EXTRA_STREAM, uri)
            .addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
        startActivity(Intent.createChooser(send, getString(R.string.share_your_gratitude)))
        // The share is logged after the chooser is started, whether or not the user actually
        // completes it in another app.
        viewModel.logShare()
    }

    private class DesignAdapter(private val designs: List<Design>, private val onPick: (Design) -> Unit) :
        RecyclerView.Adapter<DesignAdapter.Holder>() {
        class Holder(val binding: ItemDesignBinding) : RecyclerView.ViewHolder(binding.root)

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
            Holder(ItemDesignBinding.inflate(LayoutInflater.from(parent.context), parent, false))

        override fun getItemCount() = designs.size

        override fun onBindViewHolder(holder: Holder, position: Int) {
            val design = designs[position]
            holder.binding.designBackground.setBackgroundColor(design.backgroundColor)
            holder.binding.presentlyLogo.setColorFilter(design.textColor)
            // The listener is reset on each bind, so a recycled holder picks the design at its
            // current position.
            holder.binding.root.setOnClickListener { onPick(design) }
        }
    }

    companion object {
        private const val AUTHORITY = "journal.gratitude.com.gratitudejournal.fileprovider"

        /**
         * The args go under Mavericks.KEY_ARG so that fragmentViewModel can build SharingViewState
         * from them through its SharingArgs constructor.
         */
        fun newInstance(date: LocalDate, content: String) = SharingFragment().apply {
            arguments = bundleOf(Mavericks.KEY_ARG to SharingArgs(date, content))
        }
    }
}
