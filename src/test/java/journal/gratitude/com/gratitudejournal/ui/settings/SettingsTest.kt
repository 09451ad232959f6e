/*
 * Exercises the settings screen end to end: appearance choices and their effect on the timeline
 * and entry screens, analytics opt-out, the reminder time dialog, the FAQ link and the app
 * language. openSettings is shared with other test classes. It reaches settings through the
 * timeline's overflow menu and returns the activity together with the settings fragment. A
 * language change recreates the activity, so the language test keeps one ActivityController and
 * reads controller.get() again after each change.
 */
package journal.gratitude.com.gratitudejournal.ui.settings

import android.app.AlertDialog.BUTTON_POSITIVE
import android.content.Context
import android.view.View
import android.widget.TextView
import android.widget.TimePicker
import androidx.appcompat.app.AlertDialog
import androidx.core.view.children
import androidx.preference.ListPreference
import androidx.preference.Preference
import androidx.recyclerview.widget.RecyclerView
import com.selmelin.settings.ANALYTICS_PREF
import com.selmelin.settings.APP_LANGUAGE_PREF
import com.selmelin.settings.LINES_PREF
import com.selmelin.settings.NOTIFS_PREF
import com.selmelin.settings.NOTIF_TIME_PREF
import com.selmelin.settings.SHOW_QUOTE_PREF
import journal.gratitude.com.gratitudejournal.ContainerActivity
import journal.gratitude.com.gratitudejournal.R
import journal.gratitude.com.gratitudejournal.currentFragment
import journal.gratitude.com.gratitudejournal.model.Entry
import journal.gratitude.com.gratitudejournal.ui.entry.EntryFragment
import journal.gratitude.com.gratitudejournal.ui.entry.clickRow
import journal.gratitude.com.gratitudejournal.ui.timeline.TimelineFragment
import journal.gratitude.com.gratitudejournal.waitFor
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.android.controller.ActivityController
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowPopupMenu
import java.time.LocalDate
import java.time.LocalTime
import java.time.format.DateTimeFormatter
import java.time.format.FormatStyle
import java.util.Locale

/**
 * Callers that must follow the activity across recreation pass their own controller. The default
 * builds and sets up a fresh ContainerActivity.
 */
fun openSettings(
    controller: ActivityController<ContainerActivity> = Robolectric.buildActivity(ContainerActivity::class.java).setup()
): Pair<ContainerActivity, SettingsFragment> {
    val activity = controller.get()
    waitFor { activity.currentFragment() is TimelineFragment }
    activity.findViewById<View>(R.id.overflow_button).performClick()
    // Calls the popup's click listener directly with item 0. The following wait requires that item
    // to lead to SettingsFragment.
    val popup = ShadowPopupMenu.getLatestPopupMenu()
    shadowOf(popup).onMenuItemClickListener.onMenuItemClick(popup.menu.getItem(0))
    waitFor { activity.currentFragment() is SettingsFragment }
    return activity to activity.currentFragment() as SettingsFragment
}

@RunWith(RobolectricTestRunner::class)
class SettingsTest {
    @Test
    fun appearanceValuesShowInSummariesAndReachTheirScreens() {
        val (activity, settings) = openSettings()
        // The entry has five lines, more than the limit of 3 set next, and is dated three days
        // back so it appears as its own timeline row.
        runBlocking { settings.repository.addEntry(Entry(LocalDate.now().minusDays(3), "one\ntwo\nthree\nfour\nfive")) }
        val lines = settings.findPreference<ListPreference>(LINES_PREF)!!
        lines.value = "3"
        // The summary is the base summary string, a colon and a space, then the value: "3" gives
        // "<max_lines_summary>: 3".
        assertEquals(activity.getString(R.string.max_lines_summary) + ": 3", lines.summary)
        val quote = settings.findPreference<Preference>(SHOW_QUOTE_PREF)!!
        quote.performClick()
        // Scrolling binds the quote row, so its summary view can be found among the list view's
        // children.
        settings.scrollToPreference(quote)
        waitFor { settings.listView.children.any { it.findViewById<TextView>(android.R.id.summary)?.text == activity.getString(R.string.show_quote_off) } }

        // Back returns to the timeline. row() is a local function so every poll searches the
        // currently bound children again.
        activity.onBackPressedDispatcher.onBackPressed()
        val timeline = activity.findViewById<RecyclerView>(R.id.timeline_recycler_view)
        fun row() = timeline.children.mapNotNull { it.findViewById<TextView>(R.id.content) }
            .firstOrNull { it.text.startsWith("one") }
        waitFor { row() != null }
        assertEquals(3, row()!!.maxLines)

        activity.supportFragmentManager.beginTransaction()
            .replace(R.id.container_fragment, EntryFragment.newInstance(LocalDate.now())).commitNow()
        waitFor { activity.findViewById<View>(R.id.entry_text) != null }
        // With the quote switched off, the entry screen's inspiration view must not be shown.
        assertFalse(activity.findViewById<View>(R.id.inspiration).isShown)
    }

    @Test
    fun analyticsOptOutReminderTimeAndFaq() {
        val (activity, settings) = openSettings()
        // Opting out must write collection_enabled as false. The default of true in getBoolean
        // makes a missing write fail the test.
        settings.findPreference<Preference>(ANALYTICS_PREF)!!.performClick()
        val firebase = activity.getSharedPreferences("firebase_analytics_stand_in", Context.MODE_PRIVATE)
        assertFalse(firebase.getBoolean("collection_enabled", true))

        // Reminders are switched on before the time preference is clicked. The latest dialog is
        // then the one holding the time picker.
        settings.findPreference<Preference>(NOTIFS_PREF)!!.performClick()
        settings.findPreference<Preference>(NOTIF_TIME_PREF)!!.performClick()
        val dialog = ShadowDialog.getLatestDialog() as AlertDialog
        dialog.findViewById<TimePicker>(R.id.time_picker)!!.apply { hour = 7; minute = 45 }
        dialog.getButton(BUTTON_POSITIVE).performClick()
        // The stored notification time, read back through the settings object, must become exactly
        // 7:45.
        waitFor { settings.settings.getNotificationTime() == LocalTime.of(7, 45) }

        settings.findPreference<Preference>("faq")!!.performClick()
        // The FAQ click must start WebViewActivity with the FAQ URL in EXTRA_URL. Building that
        // activity from the same intent checks that its WebView loads exactly that URL.
        val intent = shadowOf(activity).nextStartedActivity
        assertEquals(activity.getString(R.string.faq_url), intent.getStringExtra(WebViewActivity.EXTRA_URL))
        val web = Robolectric.buildActivity(WebViewActivity::class.java, intent).setup().get()
        assertEquals(activity.getString(R.string.faq_url), shadowOf(web.findViewById<android.webkit.WebView>(R.id.webview)).lastLoadedUrl)
    }

    @Test
    fun chosenLanguageShowsSettingsTimelineAndEntryInItAndEnglishBringsThemBack() {
        // One controller serves both iterations, so each language change acts on the activity left
        // by the previous one.
        val controller = Robolectric.buildActivity(ContainerActivity::class.java).setup()
        // Spanish first, then English, which shows the language can be switched back. Each triple
        // holds the language tag, the expected title of the language preference and the prompt
        // shown on the timeline.
        for ((language, title, prompt) in listOf(
            Triple("es", "Idioma de la app", "¿Qué agradeces hoy?"),
            Triple("en", "App language", "What are you thankful for today?"),
        )) {
            val (before, settings) = openSettings(controller)
            settings.findPreference<ListPreference>(APP_LANGUAGE_PREF)!!.value = language
            // Setting the value recreates the activity. Waiting for a different instance that
            // shows settings keeps the test from reading the old one.
            waitFor { controller.get() !== before && controller.get().currentFragment() is SettingsFragment }
            val activity = controller.get()
            assertEquals(title, (activity.currentFragment() as SettingsFragment).findPreference<Preference>(APP_LANGUAGE_PREF)!!.title)

            activity.onBackPressedDispatcher.onBackPressed()
            // The prompt text is also the text of the row that is clicked, and the entry screen
            // must then show the same prompt.
            clickRow(activity, prompt)
            waitFor { activity.findViewById<TextView>(R.id.thankful_for)?.text == prompt }
            // The expected date is today in the FULL localized style for the chosen language, so
            // with "es" the weekday and month names are Spanish.
            val date = LocalDate.now().format(DateTimeFormatter.ofLocalizedDate(FormatStyle.FULL).withLocale(Locale.forLanguageTag(language)))
            assertEquals(date, activity.findViewById<TextView>(R.id.date).text.toString())
            activity.onBackPressedDispatcher.onBackPressed()
        }
    }
}
