/*
 * Supplies WorkManager's configuration with Hilt's worker factory so that workers can receive
 * injected dependencies. The factory is read through an early entry point, which works from the
 * application object without relying on field injection. Each read of the property builds a new
 * Configuration.
 */
package journal.gratitude.com.gratitudejournal

import android.app.Application
import androidx.hilt.work.HiltWorkerFactory
import androidx.work.Configuration
import dagger.hilt.InstallIn
import dagger.hilt.android.EarlyEntryPoint
import dagger.hilt.android.EarlyEntryPoints
import dagger.hilt.components.SingletonComponent

abstract class BaseGratitudeApplication : Application(), Configuration.Provider {
    @EarlyEntryPoint
    @InstallIn(SingletonComponent::class)
    interface ApplicationEarlyEntryPoint {
        fun getWorkerFactory(): HiltWorkerFactory
    }

    override val workManagerConfiguration: Configuration
        get() = Configuration.Builder()
            .setWorkerFactory(EarlyEntryPoints.get(this, ApplicationEarlyEntryPoint::class.java).getWorkerFactory())
            .build()
}
