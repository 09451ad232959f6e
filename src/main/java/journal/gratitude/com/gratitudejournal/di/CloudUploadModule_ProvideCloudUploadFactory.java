/*
 * Static provider for the cloud backup destination: it passes the context and settings to the
 * module's provideCloudUpload and throws if that returns null.
 */
package journal.gratitude.com.gratitudejournal.di;

import android.content.Context;

import com.selmelin.settings.PresentlySettings;

import dagger.internal.Preconditions;

import journal.gratitude.com.gratitudejournal.util.backups.dropbox.CloudProvider;

public final class CloudUploadModule_ProvideCloudUploadFactory {
  public static CloudProvider provideCloudUpload(Context context, PresentlySettings settings) {
    return Preconditions.checkNotNullFromProvides(CloudUploadModule.INSTANCE.provideCloudUpload(context, settings));
  }
}
