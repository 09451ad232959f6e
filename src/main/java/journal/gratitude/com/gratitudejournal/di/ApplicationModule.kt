/*
 * Singleton-component bindings for the Room entry database, its DAO and the coroutine dispatchers.
 * The DAO comes from whichever database instance Dagger supplies.
 */
package journal.gratitude.com.gratitudejournal.di

import android.content.Context
import androidx.room.Room
import com.selmelin.coroutine_utils.AppCoroutineDispatchers
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.qualifiers.ApplicationContext
import dagger.hilt.components.SingletonComponent
import journal.gratitude.com.gratitudejournal.room.EntryDao
import journal.gratitude.com.gratitudejournal.room.EntryDatabase
import kotlinx.coroutines.Dispatchers
import javax.inject.Singleton

@Module
@InstallIn(SingletonComponent::class)
object ApplicationModule {
    @Provides
    fun provideDatabase(@ApplicationContext context: Context): EntryDatabase =
        Room.databaseBuilder(context, EntryDatabase::class.java, "entries.db").build()

    @Provides
    fun provideEntryDao(db: EntryDatabase): EntryDao = db.entryDao()

    @Provides
    @Singleton
    fun provideCoroutineDispatchers(): AppCoroutineDispatchers =
        AppCoroutineDispatchers(Dispatchers.IO)
}
