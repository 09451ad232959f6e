/*
 * Calendar overlay that marks each day that has a journal entry and reports tapped days to its
 * host as LocalDate values. The host supplies entries through setEntries, which redraws the
 * markers and also feeds the random-day button. Taps on a day and on that button both go to
 * onDateClicked. Settings are injected in the superclass constructor, which is why the init block
 * can already read them.
 */
package journal.gratitude.com.gratitudejournal.ui.calendar

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.core.view.isVisible
import com.github.sundeepk.compactcalendarview.CompactCalendarView
import com.github.sundeepk.compactcalendarview.domain.Event
import com.google.android.material.color.MaterialColors
import com.selmelin.settings.PresentlySettings
import journal.gratitude.com.gratitudejournal.R
import journal.gratitude.com.gratitudejournal.databinding.CalendarFragmentBinding
import journal.gratitude.com.gratitudejournal.model.Entry
import java.time.LocalDate
import java.time.ZoneId
import java.time.format.DateTimeFormatter
import java.util.Date
import javax.inject.Inject

class EntryCalendarView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : Hilt_EntryCalendarView(context, attrs, defStyleAttr) {
    @Inject lateinit var settings: PresentlySettings

    var onDateClicked: ((LocalDate) -> Unit)? = null
    private var entries: List<Entry> = emptyList()
    private val binding = CalendarFragmentBinding.inflate(LayoutInflater.from(context), this)

    init {
        with(binding.compactcalendarView) {
            setFirstDayOfWeek(settings.getFirstDayOfWeek())
            setListener(object : CompactCalendarView.CompactCalendarViewListener {
                override fun onDayClick(dateClicked: Date) {
                    // Converts the calendar's Date to a LocalDate in the device time zone, the
                    // same zone setEntries uses to place event markers.
                    onDateClicked?.invoke(dateClicked.toInstant().atZone(ZoneId.systemDefault()).toLocalDate())
                }

                // Keeps the month and year label in step as the user scrolls between months.
                override fun onMonthScroll(firstDayOfNewMonth: Date) = showMonth(firstDayOfNewMonth)
            })
            showMonth(firstDayOfCurrentMonth)
        }
        // Does nothing until setEntries has supplied at least one entry, or if no click callback
        // is set.
        binding.random.setOnClickListener { entries.randomOrNull()?.let { onDateClicked?.invoke(it.entryDate) } }
        // Hides the view itself rather than removing it, so the host can show it again.
        binding.closeButton.setOnClickListener { isVisible = false }
    }

    fun setEntries(entries: List<Entry>) {
        this.entries = entries
        val color = MaterialColors.getColor(this, R.attr.themeAccentColor)
        with(binding.compactcalendarView) {
            // Clearing first stops markers from piling up when setEntries is called repeatedly.
            removeAllEvents()
            addEvents(entries.map {
                // Each marker sits at local midnight of the entry date, given in epoch
                // milliseconds.
                Event(color, it.entryDate.atStartOfDay(ZoneId.systemDefault()).toInstant().toEpochMilli())
            })
        }
    }

    private fun showMonth(date: Date) {
        // Shows the full month name and a four-digit year in the default locale.
        binding.monthYear.text = date.toInstant().atZone(ZoneId.systemDefault())
            .format(DateTimeFormatter.ofPattern("MMMM yyyy"))
    }
}
