/*
 * Tests the biometric app lock. With the fingerprint preference on, the app starts on the lock
 * screen, stays there after a lockout error and reaches the timeline only after a successful
 * prompt. A second test checks that the settings switch enables biometrics only while the device
 * reports it can authenticate. deviceCanAuthenticate sets Robolectric's shadow BiometricManager
 * and must run before the code under test queries it.
 */
package journal.gratitude.com.gratitudejournal.ui.security

import android.hardware.biometrics.BiometricManager
import android.hardware.biometrics.BiometricPrompt
import android.view.View
import android.widget.TextView
import androidx.preference.Preference
import androidx.preference.PreferenceManager
import com.selmelin.settings.FINGERPRINT_PREF
import journal.gratitude.com.gratitudejournal.ContainerActivity
import journal.gratitude.com.gratitudejournal.R
import journal.gratitude.com.gratitudejournal.currentFragment
import journal.gratitude.com.gratitudejournal.ui.settings.openSettings
import journal.gratitude.com.gratitudejournal.ui.timeline.TimelineFragment
import journal.gratitude.com.gratitudejournal.waitFor
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadow.api.Shadow
import org.robolectric.shadows.ShadowBiometricManager
import org.robolectric.shadows.ShadowBiometricPrompt

@RunWith(RobolectricTestRunner::class)
class AppLockTest {
    /**
     * Extracts the shadow of the application's BiometricManager and sets its can-authenticate
     * answer. Later queries in the same test see this value until it is set again.
     */
    private fun deviceCanAuthenticate(can: Boolean) = Shadow.extract<ShadowBiometricManager>(
        RuntimeEnvironment.getApplication().getSystemService(BiometricManager::class.java)).setCanAuthenticate(can)

    @Test
    fun lockedAppOpensOnlyAfterAuthentication() {
        deviceCanAuthenticate(true)
        // commit() writes synchronously, so the preference is stored before the activity reads it
        // during setup.
        PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication()).edit()
            .putBoolean(FINGERPRINT_PREF, true).commit()
        val activity = Robolectric.buildActivity(ContainerActivity::class.java).setup().get()
        waitFor { activity.currentFragment() is AppLockFragment }

        // Fails the current prompt session with the lockout code. The lock screen must show the
        // too-many-attempts string and remain the current fragment.
        ShadowBiometricPrompt.authenticateCurrentSessionWithError(BiometricPrompt.BIOMETRIC_ERROR_LOCKOUT, "locked out")
        waitFor {
            activity.findViewById<TextView>(R.id.lock_message).text.toString() ==
                activity.getString(R.string.fingerprint_error_lockout_too_many)
        }
        assertTrue(activity.currentFragment() is AppLockFragment)

        // The unlock button opens a new prompt session, and the next line completes that session
        // successfully.
        activity.findViewById<View>(R.id.unlock_button).performClick()
        ShadowBiometricPrompt.authenticateCurrentSessionSuccessfully()
        waitFor { activity.currentFragment() is TimelineFragment }
    }

    @Test
    fun lockTurnsOnOnlyOnACapableDevice() {
        deviceCanAuthenticate(false)
        val (_, settings) = openSettings()
        val lock = settings.findPreference<Preference>(FINGERPRINT_PREF)!!
        // On an incapable device the click must leave biometrics off. The same preference object
        // is clicked again after the capability flips to true.
        lock.performClick()
        assertFalse(settings.settings.isBiometricsEnabled())

        deviceCanAuthenticate(true)
        lock.performClick()
        assertTrue(settings.settings.isBiometricsEnabled())
    }
}
