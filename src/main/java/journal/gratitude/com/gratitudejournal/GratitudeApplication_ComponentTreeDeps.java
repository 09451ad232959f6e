package journal.gratitude.com.gratitudejournal;

/**
 * A collection of dependencies of the {@link dagger.hilt.android.HiltAndroidApp} annotated application.
 */
class GratitudeApplication_ComponentTreeDeps {
}
