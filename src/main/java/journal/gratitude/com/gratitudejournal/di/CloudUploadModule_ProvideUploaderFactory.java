/*
 * Supplies the Uploader binding by handing a RealUploader to the module's provideUploader, then
 * throwing if that method returns null.
 */
package journal.gratitude.com.gratitudejournal.di;

import dagger.internal.Preconditions;

import journal.gratitude.com.gratitudejournal.util.backups.RealUploader;
import journal.gratitude.com.gratitudejournal.util.backups.Uploader;

public final class CloudUploadModule_ProvideUploaderFactory {
  public static Uploader provideUploader(RealUploader realUploader) {
    return Preconditions.checkNotNullFromProvides(CloudUploadModule.INSTANCE.provideUploader(realUploader));
  }
}
