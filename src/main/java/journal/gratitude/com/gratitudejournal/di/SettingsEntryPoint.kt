/*
 * Lets code outside Hilt-injected classes pull the singleton settings object from the application
 * component.
 */
package journal.gratitude.com.gratitudejournal.di

import com.selmelin.settings.PresentlySettings
import dagger.hilt.EntryPoint
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

@EntryPoint
@InstallIn(SingletonComponent::class)
interface SettingsEntryPoint {
    fun getSettings(): PresentlySettings
}
