package journal.gratitude.com.gratitudejournal;

/**
 * ActivityC implements this, so ContainerActivity is injected from the activity-lifetime
 * component.
 */
public interface ContainerActivity_GeneratedInjector {
  /**
   * Injects dependencies into the given {@link ContainerActivity}. This is an entry point to the dagger component.
   */
  void injectContainerActivity(ContainerActivity containerActivity);
}
