/*
 * Checks that picking a theme stores its name, recreates the activity with that theme's header
 * colour, and survives into a separately built activity. headerColor reads the themeHeaderColor
 * attribute from an activity's current theme, so it must be called on the instance that is live
 * after recreation. Index 1 of themes is picked, and assertNotEquals confirms that this changes
 * the colour from the starting one.
 */
package journal.gratitude.com.gratitudejournal.ui.themes

import android.app.Activity
import android.util.TypedValue
import android.view.View
import androidx.preference.Preference
import androidx.recyclerview.widget.RecyclerView
import com.selmelin.settings.THEME_PREF
import journal.gratitude.com.gratitudejournal.ContainerActivity
import journal.gratitude.com.gratitudejournal.R
import journal.gratitude.com.gratitudejournal.currentFragment
import journal.gratitude.com.gratitudejournal.ui.settings.SettingsFragment
import journal.gratitude.com.gratitudejournal.ui.settings.openSettings
import journal.gratitude.com.gratitudejournal.waitFor
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class ThemeTest {
    /**
     * resolveAttribute with resolveRefs set to true fills the TypedValue, and its data field holds
     * the resolved colour value.
     */
    private fun headerColor(activity: Activity) =
        TypedValue().also { activity.theme.resolveAttribute(R.attr.themeHeaderColor, it, true) }.data

    @Test
    fun pickedThemeIsStoredAppliedAndKeptAfterRestart() {
        val controller = Robolectric.buildActivity(ContainerActivity::class.java).setup()
        val (activity, settings) = openSettings(controller)
        val original = headerColor(activity)
        settings.findPreference<Preference>(THEME_PREF)!!.performClick()
        waitFor { activity.currentFragment() is ThemeFragment }
        val list = activity.findViewById<RecyclerView>(R.id.themes)
        // Waits until there is one child per theme, so getChildAt(1) is the second theme in the
        // list.
        waitFor { list.childCount == themes.size }
        list.getChildAt(1).performClick()

        // Picking recreates the activity. controller.get() returns the new instance once it shows
        // the theme screen again.
        waitFor { controller.get() !== activity && controller.get().currentFragment() is ThemeFragment }
        val recreated = controller.get()
        // The stored name is read through the settings object of the fragment captured before
        // recreation.
        assertEquals(themes[1].name, settings.settings.getCurrentTheme())
        assertEquals(themes[1].headerColor, headerColor(recreated))
        assertNotEquals(original, headerColor(recreated))
        recreated.findViewById<View>(R.id.back_icon).performClick()
        waitFor { recreated.currentFragment() is SettingsFragment }

        // A separately built activity shows that the choice outlives the recreated instance.
        val restarted = Robolectric.buildActivity(ContainerActivity::class.java).setup().get()
        assertEquals(themes[1].headerColor, headerColor(restarted))
    }
}
