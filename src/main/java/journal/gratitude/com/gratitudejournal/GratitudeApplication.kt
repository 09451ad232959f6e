/*
 * Application start-up: initializes Mavericks and, if the user has opted out, reapplies that
 * choice, so analytics and crash collection are switched off on every launch.
 */
package journal.gratitude.com.gratitudejournal

import com.airbnb.mvrx.Mavericks
import dagger.hilt.EntryPoints
import dagger.hilt.android.HiltAndroidApp
import journal.gratitude.com.gratitudejournal.di.SettingsEntryPoint

@HiltAndroidApp
class GratitudeApplication : Hilt_GratitudeApplication() {
    override fun onCreate() {
        super.onCreate()
        Mavericks.initialize(this)
        val settings = EntryPoints.get(this, SettingsEntryPoint::class.java).getSettings()
        if (!settings.isOptedIntoAnalytics()) settings.setOptedIntoAnalytics(false)
    }
}
