/*
 * Builds the cloud backup provider and binds Uploader to RealUploader. The provider gets the
 * settings store and a Dropbox request config that uses the application ID as its client
 * identifier.
 */
package journal.gratitude.com.gratitudejournal.di

import android.content.Context
import com.dropbox.core.DbxRequestConfig
import com.selmelin.settings.PresentlySettings
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.qualifiers.ApplicationContext
import dagger.hilt.components.SingletonComponent
import journal.gratitude.com.gratitudejournal.BuildConfig
import journal.gratitude.com.gratitudejournal.R
import journal.gratitude.com.gratitudejournal.util.backups.RealUploader
import journal.gratitude.com.gratitudejournal.util.backups.Uploader
import journal.gratitude.com.gratitudejournal.util.backups.dropbox.CloudProvider
import journal.gratitude.com.gratitudejournal.util.backups.dropbox.DropboxProvider
import standin.dropbox.LocalDropboxServer
import java.io.File

@Module
@InstallIn(SingletonComponent::class)
object CloudUploadModule {
    @Provides
    fun provideCloudUpload(@ApplicationContext context: Context, settings: PresentlySettings): CloudProvider {
        val config = DbxRequestConfig.newBuilder(BuildConfig.APPLICATION_ID)
        val serverFolder = context.getString(R.string.dropbox_server_folder)
        // When the dropbox_server_folder resource is non-empty, requests go to LocalDropboxServer,
        // rooted at that folder under the app's files directory. Otherwise the config keeps its
        // default HTTP requestor.
        if (serverFolder.isNotEmpty()) config.withHttpRequestor(LocalDropboxServer(File(context.filesDir, serverFolder)))
        return DropboxProvider(config.build(), settings)
    }

    @Provides
    fun provideUploader(realUploader: RealUploader): Uploader = realUploader
}
