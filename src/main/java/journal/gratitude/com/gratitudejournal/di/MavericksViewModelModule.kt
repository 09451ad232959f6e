/*
 * Dagger module installed into the MavericksViewModelComponent that contributes no bindings of its
 * own.
 */
package journal.gratitude.com.gratitudejournal.di

import com.selmelin.mavericks_utils.MavericksViewModelComponent
import dagger.Module
import dagger.hilt.InstallIn

@Module
@InstallIn(MavericksViewModelComponent::class)
interface MavericksViewModelModule
