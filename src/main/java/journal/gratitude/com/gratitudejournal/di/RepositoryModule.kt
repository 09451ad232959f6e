/*
 * Binds EntryRepository as a singleton built over the Room EntryDao, so every injection point in
 * the application component shares one repository.
 */
package journal.gratitude.com.gratitudejournal.di

import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import journal.gratitude.com.gratitudejournal.repository.EntryRepository
import journal.gratitude.com.gratitudejournal.room.EntryDao
import javax.inject.Singleton

@Module
@InstallIn(SingletonComponent::class)
object RepositoryModule {
    @Provides
    @Singleton
    fun provideRepository(entryDao: EntryDao): EntryRepository = EntryRepository(entryDao)
}
