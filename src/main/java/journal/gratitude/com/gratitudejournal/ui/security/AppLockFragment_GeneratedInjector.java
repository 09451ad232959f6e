/*
 * Declares the one entry point through which an AppLockFragment has its fields injected.
 */
package journal.gratitude.com.gratitudejournal.ui.security;

public interface AppLockFragment_GeneratedInjector {
  void injectAppLockFragment(AppLockFragment appLockFragment);
}
