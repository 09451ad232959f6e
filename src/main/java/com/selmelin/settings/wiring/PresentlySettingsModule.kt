/*
 * Supplies the application context's default SharedPreferences and binds PresentlySettings to
 * RealPresentlySettings, which Dagger builds through its injectable constructor. Neither binding
 * is scoped, so each injection gets a new RealPresentlySettings object.
 */
package com.selmelin.settings.wiring

import android.content.Context
import android.content.SharedPreferences
import androidx.preference.PreferenceManager
import com.selmelin.settings.PresentlySettings
import com.selmelin.settings.RealPresentlySettings
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.qualifiers.ApplicationContext
import dagger.hilt.components.SingletonComponent

@Module
@InstallIn(SingletonComponent::class)
object PresentlySettingsModule {
    @Provides
    fun providesSharedPreferences(@ApplicationContext context: Context): SharedPreferences =
        PreferenceManager.getDefaultSharedPreferences(context)

    @Provides
    fun providesPresentlySettings(real: RealPresentlySettings): PresentlySettings = real
}
