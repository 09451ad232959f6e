/*
 * Lock screen that asks for a biometric or device credential before showing the journal. The
 * prompt is built once in onCreate and shown again on every resume and on each tap of the unlock
 * button. On success the fragment replaces itself with TimelineFragment. On error the message
 * appears in the layout and as a toast, and it is logged. canUseAppLock checks whether the device
 * can currently authenticate with the same authenticators.
 */
package journal.gratitude.com.gratitudejournal.ui.security

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.TextView
import android.widget.Toast
import androidx.biometric.BiometricManager
import androidx.biometric.BiometricManager.Authenticators.BIOMETRIC_WEAK
import androidx.biometric.BiometricManager.Authenticators.DEVICE_CREDENTIAL
import androidx.biometric.BiometricPrompt
import androidx.core.content.ContextCompat
import com.selmelin.logging.AnalyticsLogger
import com.selmelin.logging.CrashReporter
import com.selmelin.settings.PresentlySettings
import journal.gratitude.com.gratitudejournal.R
import journal.gratitude.com.gratitudejournal.ui.timeline.TimelineFragment
import javax.inject.Inject

/**
 * Bitmask that accepts weak biometrics or the device PIN, pattern or password.
 */
const val LOCK_AUTHENTICATORS = BIOMETRIC_WEAK or DEVICE_CREDENTIAL

/**
 * True only for BIOMETRIC_SUCCESS. Any other status, such as no enrolled credential, gives false.
 */
fun canUseAppLock(context: Context) =
    BiometricManager.from(context).canAuthenticate(LOCK_AUTHENTICATORS) == BiometricManager.BIOMETRIC_SUCCESS

class AppLockFragment : Hilt_AppLockFragment() {
    @Inject lateinit var settings: PresentlySettings
    @Inject lateinit var analytics: AnalyticsLogger
    @Inject lateinit var crashReporter: CrashReporter

    private val authCallback = object : BiometricPrompt.AuthenticationCallback() {
        override fun onAuthenticationSucceeded(result: BiometricPrompt.AuthenticationResult) {
            // replace() removes the lock screen from the container. With no back-stack entry, Back
            // does not return to it.
            parentFragmentManager.beginTransaction().replace(R.id.container_fragment, TimelineFragment()).commit()
        }

        override fun onAuthenticationError(errorCode: Int, errString: CharSequence) {
            val message = when (errorCode) {
                // Both lockout codes get one fixed message. Every other code shows the system's
                // own text.
                BiometricPrompt.ERROR_LOCKOUT, BiometricPrompt.ERROR_LOCKOUT_PERMANENT ->
                    getString(R.string.fingerprint_error_lockout_too_many)
                else -> errString
            }
            // view is null if the error arrives after the view is gone, and ?. then skips the
            // update.
            view?.findViewById<TextView>(R.id.lock_message)?.text = message
            Toast.makeText(requireContext(), message, Toast.LENGTH_SHORT).show()
            // Wrapped in an Exception only so that the code and text reach the crash reporter.
            crashReporter.logHandledException(Exception("Biometric error $errorCode: $errString"))
        }
    }

    private lateinit var prompt: BiometricPrompt

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Built in onCreate so the prompt and its callback exist before onResume calls
        // authenticate().
        prompt = BiometricPrompt(this, ContextCompat.getMainExecutor(requireContext()), authCallback)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.fragment_app_lock, container, false).apply {
            findViewById<Button>(R.id.unlock_button).setOnClickListener { authenticate() }
        }

    override fun onResume() {
        super.onResume()
        // Prompts on every resume, including when the app returns from the background.
        authenticate()
    }

    private fun authenticate() {
        // No negative button is set, as the builder requires when DEVICE_CREDENTIAL is among the
        // allowed authenticators.
        val info = BiometricPrompt.PromptInfo.Builder()
            .setTitle(getString(R.string.lock_title))
            .setAllowedAuthenticators(LOCK_AUTHENTICATORS)
            .build()
        prompt.authenticate(info)
    }
}
