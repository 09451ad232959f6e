/*
 * Single activity that hosts the app's fragments. It applies any stored language before the base
 * context is attached, then applies the stored theme. On a fresh start it shows the app lock
 * screen first when biometrics are on, and the timeline otherwise.
 */
package journal.gratitude.com.gratitudejournal

import android.content.Context
import android.os.Bundle
import com.selmelin.logging.AnalyticsLogger
import com.selmelin.settings.PresentlySettings
import dagger.hilt.EntryPoints
import dagger.hilt.android.AndroidEntryPoint
import journal.gratitude.com.gratitudejournal.databinding.ContainerActivityBinding
import journal.gratitude.com.gratitudejournal.di.SettingsEntryPoint
import journal.gratitude.com.gratitudejournal.ui.security.AppLockFragment
import journal.gratitude.com.gratitudejournal.ui.themes.getThemeStyle
import journal.gratitude.com.gratitudejournal.ui.timeline.TimelineFragment
import java.util.Locale
import javax.inject.Inject

@AndroidEntryPoint
class ContainerActivity : Hilt_ContainerActivity() {
    @Inject
    lateinit var settings: PresentlySettings

    @Inject
    lateinit var analyticsLogger: AnalyticsLogger

    override fun attachBaseContext(newBase: Context) {
        // Field injection has not run yet at this point, so settings are read through an entry
        // point.
        val language = EntryPoints.get(newBase.applicationContext, SettingsEntryPoint::class.java).getSettings().getLocale()
        if (language.isEmpty()) return super.attachBaseContext(newBase)
        val config = android.content.res.Configuration(newBase.resources.configuration)
        // This also changes the process-wide default locale, so code using Locale.getDefault sees
        // the chosen language.
        config.setLocale(Locale.forLanguageTag(language).also { Locale.setDefault(it) })
        super.attachBaseContext(newBase.createConfigurationContext(config))
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Settings are already injected here because injection runs inside super.onCreate; the
        // theme is set before the content view is inflated.
        setTheme(getThemeStyle(settings.getCurrentTheme()))
        setContentView(ContainerActivityBinding.inflate(layoutInflater).root)
        // On recreation the fragment manager restores the previous fragment, so adding one here
        // again would stack a duplicate.
        if (savedInstanceState == null) {
            val first = if (settings.isBiometricsEnabled()) AppLockFragment() else TimelineFragment()
            supportFragmentManager.beginTransaction().add(R.id.container_fragment, first).commit()
        }
    }
}
