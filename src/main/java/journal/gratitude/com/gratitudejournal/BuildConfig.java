package journal.gratitude.com.gratitudejournal;

public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String BUILD_TYPE = "release";
  public static final String APPLICATION_ID = "journal.gratitude.com.gratitudejournal";
  public static final String PROJECT_PATH = ":app";
  public static final String DROPBOX_APP_KEY = "YOUR_DROPBOX_APP_KEY";
  public static final int VERSION_CODE = 90;
  public static final String VERSION_NAME = "1.22.2";
}
