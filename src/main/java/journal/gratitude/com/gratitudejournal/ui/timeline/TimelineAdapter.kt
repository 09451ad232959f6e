/*
 * Renders the timeline with two row kinds: milestone markers and journal entries. The items setter
 * replaces the whole list. getItemViewType maps a Milestone to type 1 and anything else to 0, and
 * onCreateViewHolder inflates the matching binding. onBindViewHolder casts the binding back by
 * item type, so the type numbers, the binding choice and the casts must stay in step.
 */
package journal.gratitude.com.gratitudejournal.ui.timeline

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import journal.gratitude.com.gratitudejournal.R
import journal.gratitude.com.gratitudejournal.databinding.ItemMilestoneBinding
import journal.gratitude.com.gratitudejournal.databinding.ItemTimelineEntryBinding
import journal.gratitude.com.gratitudejournal.model.Entry
import journal.gratitude.com.gratitudejournal.model.Milestone
import journal.gratitude.com.gratitudejournal.model.TimelineItem
import java.time.LocalDate
import java.time.format.DateTimeFormatter
import java.time.format.FormatStyle

class TimelineAdapter(
    private val maxLines: Int,
    private val onClick: (Entry) -> Unit,
) : RecyclerView.Adapter<TimelineAdapter.Holder>() {
    class Holder(val binding: ViewBinding) : RecyclerView.ViewHolder(binding.root)

    var items: List<TimelineItem> = emptyList()
        set(value) {
            field = value
            /**
             * No diffing is done. Every assignment rebinds all rows, which also refreshes the
             * today and yesterday labels.
             */
            notifyDataSetChanged()
        }

    override fun getItemCount() = items.size

    override fun getItemViewType(position: Int) = if (items[position] is Milestone) 1 else 0

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): Holder {
        val inflater = LayoutInflater.from(parent.context)
        return Holder(
            if (viewType == 1) ItemMilestoneBinding.inflate(inflater, parent, false)
            else ItemTimelineEntryBinding.inflate(inflater, parent, false)
        )
    }

    override fun onBindViewHolder(holder: Holder, position: Int) {
        when (val item = items[position]) {
            is Milestone -> (holder.binding as ItemMilestoneBinding).number.text = item.number.toString()
            is Entry -> with(holder.binding as ItemTimelineEntryBinding) {
                // Today is read at bind time, so a row bound before midnight keeps its label until
                // it is bound again.
                val today = LocalDate.now()
                val isEmpty = item.entryContent.isEmpty()
                date.text = when (item.entryDate) {
                    today -> root.context.getString(R.string.today)
                    today.minusDays(1) -> root.context.getString(R.string.yesterday)
                    else -> item.entryDate.format(DateTimeFormatter.ofLocalizedDate(FormatStyle.LONG))
                }
                content.text = item.entryContent
                content.maxLines = maxLines
                content.isVisible = !isEmpty
                emptyState.isVisible = isEmpty
                // The today prompt is shown only when the date equals today. Every other empty
                // entry gets the yesterday prompt, whatever its date.
                emptyState.setText(
                    if (item.entryDate == today) R.string.what_are_you_thankful_for_today
                    else R.string.what_are_you_thankful_for_yesterday
                )
                timelineIcon.isVisible = isEmpty
                timelineCircle.isVisible = isEmpty
                timelineCircleFilled.isVisible = !isEmpty
                // Only the last row shows the tail circle: with five items, only position 4 shows
                // it.
                tailCircle.isVisible = position == items.lastIndex
                root.setOnClickListener { onClick(item) }
            }
        }
    }
}
