/*
 * UI tests for the calendar screen opened from the timeline. Two entries are seeded in last month,
 * and the test checks that the calendar marks exactly those days. A tapped day, with or without an
 * entry, opens that date in the editor, and the random button opens one of the entry dates. A tap
 * helper turns a date into a touch point on the month grid, taking the configured first day of the
 * week into account.
 */
package journal.gratitude.com.gratitudejournal.ui.calendar

import android.graphics.Bitmap
import android.graphics.Canvas
import android.view.MotionEvent
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.preference.PreferenceManager
import com.airbnb.mvrx.Mavericks
import com.github.sundeepk.compactcalendarview.CompactCalendarView
import com.selmelin.settings.FIRST_DAY_OF_WEEK_PREF
import journal.gratitude.com.gratitudejournal.ContainerActivity
import journal.gratitude.com.gratitudejournal.R
import journal.gratitude.com.gratitudejournal.currentFragment
import journal.gratitude.com.gratitudejournal.di.ApplicationModule
import journal.gratitude.com.gratitudejournal.model.Entry
import journal.gratitude.com.gratitudejournal.repository.EntryRepository
import journal.gratitude.com.gratitudejournal.ui.entry.EntryFragment
import journal.gratitude.com.gratitudejournal.waitFor
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import java.time.DayOfWeek
import java.time.Instant
import java.time.LocalDate
import java.time.ZoneId
import java.time.format.DateTimeFormatter

@RunWith(RobolectricTestRunner::class)
class CalendarTest {
    private val app = RuntimeEnvironment.getApplication()
    /**
     * The first day of the previous month, so the seeded dates never fall in the future.
     */
    private val month = LocalDate.now().minusMonths(1).withDayOfMonth(1)
    private val entries = listOf(Entry(month.withDayOfMonth(10), "Rain on the roof"), Entry(month.withDayOfMonth(3), "A long call home"))
    /**
     * Midnight at the start of that month in the system zone, the timestamp passed to
     * getEventsForMonth.
     */
    private val monthMillis = month.atStartOfDay(ZoneId.systemDefault()).toInstant().toEpochMilli()
    private lateinit var activity: ContainerActivity

    private fun start() {
        // Seeds through a separate database instance and closes it before the activity opens its
        // own.
        ApplicationModule.provideDatabase(app).run { runBlocking { EntryRepository(entryDao()).addEntries(entries) }; close() }
        activity = Robolectric.buildActivity(ContainerActivity::class.java).setup().get()
    }

    /**
     * Opens the calendar and scrolls it one month back to the seeded month.
     */
    private fun openLastMonth(): CompactCalendarView {
        waitFor { activity.findViewById<View>(R.id.cal_fab) != null }
        activity.findViewById<View>(R.id.cal_fab).performClick()
        val calendar = activity.findViewById<CompactCalendarView>(R.id.compactcalendar_view)
        // Waits for layout and for the entry markers to load, so later taps have real sizes to aim
        // at.
        waitFor { calendar.width > 0 && calendar.getEventsForMonth(monthMillis).isNotEmpty() }
        // Moves one month back from the month the calendar opens on.
        calendar.scrollLeft()
        return calendar
    }

    /**
     * Taps the grid cell for date in a month laid out with weeks starting on firstDay.
     */
    private fun CompactCalendarView.tap(date: LocalDate, firstDay: DayOfWeek) {
        draw(Canvas(Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888)))
        // Index of the day in the grid: the weekday offset of the 1st plus the day number minus
        // one. Example: the 1st is a Wednesday (3) with SUNDAY (7) first, giving (3 - 7 + 7) % 7 =
        // 3. Day 10 then lands in cell 3 + 9 = 12, which is row 1, column 5.
        val cell = (date.withDayOfMonth(1).dayOfWeek.value - firstDay.value + 7) % 7 + date.dayOfMonth - 1
        // Centre of the column: column 5 gives 5.5 widths of one seventh of the view.
        val x = width / 7 * (cell % 7 + 0.5f)
        // The +1 skips one row above the first week and the 0.5 aims at the row's middle. Cell 12
        // gives 2.5 day heights down.
        val y = heightPerDay * (cell / 7 + 1.5f)
        // A down and an up at the same point with zero times form a single tap.
        listOf(MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP).forEach { dispatchTouchEvent(MotionEvent.obtain(0, 0, it, x, y, 0)) }
    }

    /**
     * Waits for the editor and returns the date it was opened for.
     */
    private fun openedDate(): LocalDate? {
        waitFor { activity.currentFragment() is EntryFragment }
        // The date arrives as an ISO string under Mavericks.KEY_ARG; null if the argument is
        // missing.
        return activity.currentFragment()!!.arguments!!.getString(Mavericks.KEY_ARG)?.let(LocalDate::parse)
    }

    /**
     * System back leaves the editor; the wait makes the next step start from the screen
     * underneath.
     */
    private fun back() {
        activity.onBackPressedDispatcher.onBackPressed()
        waitFor { activity.currentFragment() !is EntryFragment }
    }

    @Test
    fun calendarMarksEntryDaysAndOpensDays() {
        start()
        var calendar = openLastMonth()
        // The title shows the full month name and year.
        assertEquals(month.format(DateTimeFormatter.ofPattern("MMMM yyyy")), activity.findViewById<TextView>(R.id.month_year).text)
        // Marker timestamps are converted back to local dates in the same zone used to seed them.
        val marked = calendar.getEventsForMonth(monthMillis)
            .map { Instant.ofEpochMilli(it.timeInMillis).atZone(ZoneId.systemDefault()).toLocalDate() }
        assertEquals(entries.map { it.entryDate }.sorted(), marked.sorted())

        // Sunday-first layout is what the test expects with no first-day setting stored.
        calendar.tap(entries[0].entryDate, DayOfWeek.SUNDAY)
        assertEquals(entries[0].entryDate, openedDate())
        waitFor { activity.findViewById<EditText>(R.id.entry_text).text.toString() == entries[0].entryContent }
        back()

        // Back left the calendar, so it is opened and scrolled again and the returned view
        // replaces the old one.
        calendar = openLastMonth()
        // The 5th has no entry; tapping it still opens the editor for that date.
        calendar.tap(month.withDayOfMonth(5), DayOfWeek.SUNDAY)
        assertEquals(month.withDayOfMonth(5), openedDate())
        back()

        openLastMonth()
        // Picks an existing entry, so the opened date must be one of the seeded ones.
        activity.findViewById<View>(R.id.random).performClick()
        assertTrue(openedDate() in entries.map { it.entryDate })
    }

    @Test
    fun weekStartsOnTheSetting() {
        // commit() writes synchronously before start(). With "7" stored, the tap below expects
        // weeks to begin on Saturday.
        PreferenceManager.getDefaultSharedPreferences(app).edit().putString(FIRST_DAY_OF_WEEK_PREF, "7").commit()
        start()
        openLastMonth().tap(entries[1].entryDate, DayOfWeek.SATURDAY)
        assertEquals(entries[1].entryDate, openedDate())
    }
}
