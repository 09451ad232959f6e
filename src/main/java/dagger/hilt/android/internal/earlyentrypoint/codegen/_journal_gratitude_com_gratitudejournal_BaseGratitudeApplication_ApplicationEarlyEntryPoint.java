/*
 * Declares an empty public class that has no fields or methods.
 */
package dagger.hilt.android.internal.earlyentrypoint.codegen;

public class _journal_gratitude_com_gratitudejournal_BaseGratitudeApplication_ApplicationEarlyEntryPoint {
}
