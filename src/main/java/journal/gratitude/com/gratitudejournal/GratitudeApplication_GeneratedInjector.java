package journal.gratitude.com.gratitudejournal;

/**
 * SingletonC implements this, so the application is injected from the application-lifetime
 * component.
 */
public interface GratitudeApplication_GeneratedInjector {
  /**
   * Injects dependencies into the given {@link GratitudeApplication}. This is an entry point to the dagger component.
   */
  void injectGratitudeApplication(GratitudeApplication gratitudeApplication);
}
