/*
 * Preference screen that builds dynamic summaries, reacts to setting changes and runs CSV export
 * and import. onCreatePreferences loads the XML and attaches summary providers and change
 * validators. While the fragment is resumed, a shared-preferences listener reschedules reminders,
 * updates cloud backup or recreates the activity for a new language. Clicks are dispatched by
 * preference key to dialogs, external intents, navigation or the document launchers registered in
 * onCreate. Those launchers hand the chosen Uri to exportCsv or importCsv, which do file I/O on
 * Dispatchers.IO and report the outcome with a toast.
 */
package journal.gratitude.com.gratitudejournal.ui.settings

import android.Manifest
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.content.SharedPreferences
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.provider.OpenableColumns
import android.provider.Settings
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AlertDialog
import androidx.lifecycle.lifecycleScope
import androidx.preference.ListPreference
import androidx.preference.MultiSelectListPreference
import androidx.preference.Preference
import com.selmelin.logging.AnalyticsLogger
import com.selmelin.logging.CrashReporter
import com.selmelin.settings.ANALYTICS_PREF
import com.selmelin.settings.APP_LANGUAGE_PREF
import com.selmelin.settings.BACKUP_CADENCE_PREF
import com.selmelin.settings.DAYS_OF_WEEK_PREF
import com.selmelin.settings.DROPBOX_PREF
import com.selmelin.settings.FINGERPRINT_PREF
import com.selmelin.settings.LINES_PREF
import com.selmelin.settings.NOTIFS_PREF
import com.selmelin.settings.NOTIF_TIME_PREF
import com.selmelin.settings.PresentlySettings
import com.selmelin.settings.THEME_PREF
import journal.gratitude.com.gratitudejournal.BuildConfig
import journal.gratitude.com.gratitudejournal.R
import journal.gratitude.com.gratitudejournal.databinding.FragmentSettingsBinding
import journal.gratitude.com.gratitudejournal.databinding.PrefTimeDialogBinding
import journal.gratitude.com.gratitudejournal.repository.EntryRepository
import journal.gratitude.com.gratitudejournal.ui.navigateTo
import journal.gratitude.com.gratitudejournal.ui.security.canUseAppLock
import journal.gratitude.com.gratitudejournal.ui.themes.ThemeFragment
import journal.gratitude.com.gratitudejournal.util.backups.readEntriesCsv
import journal.gratitude.com.gratitudejournal.util.backups.updateCloudBackup
import journal.gratitude.com.gratitudejournal.util.backups.writeEntriesCsv
import journal.gratitude.com.gratitudejournal.util.reminders.scheduleReminder
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import java.time.DayOfWeek
import java.time.LocalDate
import java.time.LocalTime
import java.time.format.DateTimeFormatter
import java.time.format.FormatStyle
import java.time.format.TextStyle
import java.util.Locale
import javax.inject.Inject

/**
 * MIME types that count as CSV when a picked file's name lacks a .csv extension.
 */
private val CSV_TYPES = setOf("text/csv", "text/comma-separated-values", "application/csv", "text/x-csv")

class SettingsFragment : Hilt_SettingsFragment(), SharedPreferences.OnSharedPreferenceChangeListener {
    @Inject lateinit var repository: EntryRepository
    @Inject lateinit var settings: PresentlySettings
    @Inject lateinit var analytics: AnalyticsLogger
    @Inject lateinit var crashReporter: CrashReporter

    // Registered in onCreate because activity-result launchers must exist before the fragment is
    // started.
    private lateinit var exportLauncher: ActivityResultLauncher<String>
    private lateinit var importLauncher: ActivityResultLauncher<Array<String>>
    private lateinit var notificationPermissionLauncher: ActivityResultLauncher<String>

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A null Uri means the user cancelled the picker, so nothing happens.
        exportLauncher = registerForActivityResult(ActivityResultContracts.CreateDocument("text/csv")) { it?.let(::exportCsv) }
        importLauncher = registerForActivityResult(ActivityResultContracts.OpenDocument()) { it?.let(::importCsv) }
        // The grant result is ignored. Reminders are scheduled whether or not permission is given.
        notificationPermissionLauncher = registerForActivityResult(ActivityResultContracts.RequestPermission()) {}
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = FragmentSettingsBinding.inflate(inflater, container, false)
        // The preference list built by the superclass is placed inside this layout's container, so
        // the screen keeps its own surrounding views.
        binding.settingsContainer.addView(super.onCreateView(inflater, binding.settingsContainer, savedInstanceState))
        return binding.root
    }

    override fun onCreatePreferences(savedInstanceState: Bundle?, rootKey: String?) {
        setPreferencesFromResource(R.xml.preferences, rootKey)
        findPreference<MultiSelectListPreference>(DAYS_OF_WEEK_PREF)?.apply {
            // Display labels follow DayOfWeek.values(), Monday first, in the default locale. The
            // stored values still come from the XML and must parse as 1–7 for DayOfWeek.of.
            entries = DayOfWeek.values().map { it.getDisplayName(TextStyle.FULL, Locale.getDefault()) }.toTypedArray()
            setSummaryProvider {
                // Values are sorted as strings, which orders single digits correctly. For example,
                // {"3","1"} becomes "1","3" and shows "Mon, Wed" in an English locale.
                if (values.isEmpty()) getString(R.string.day_of_week_off)
                else getString(R.string.day_of_week_on) + ": " + values.sorted()
                    .joinToString { DayOfWeek.of(it.toInt()).getDisplayName(TextStyle.SHORT, Locale.getDefault()) }
            }
        }
        findPreference<ListPreference>(LINES_PREF)?.setSummaryProvider {
            getString(R.string.max_lines_summary) + ": " + (it as ListPreference).value
        }
        findPreference<ListPreference>(APP_LANGUAGE_PREF)?.apply {
            // Each language tag is shown in its own language, so "fr" shows as "français".
            entries = entryValues.map { Locale.forLanguageTag(it.toString()).let { locale -> locale.getDisplayName(locale) } }.toTypedArray()
            // entry is null until a value is chosen, and then the generic summary is used.
            setSummaryProvider { entry ?: getString(R.string.app_language_summary) }
        }
        // Only the first character is uppercased, so "dark" becomes "Dark".
        findPreference<Preference>(THEME_PREF)?.summary = settings.getCurrentTheme().replaceFirstChar { it.uppercase() }
        findPreference<Preference>("version_number")?.title = getString(R.string.version_number, BuildConfig.VERSION_NAME)
        // Returning false rejects the change. Turning the lock off is always allowed, but turning
        // it on is allowed only when canUseAppLock says the device can authenticate.
        findPreference<Preference>(FINGERPRINT_PREF)?.setOnPreferenceChangeListener { _, on ->
            on == false || canUseAppLock(requireContext())
        }
        findPreference<Preference>(ANALYTICS_PREF)?.setOnPreferenceChangeListener { _, on ->
            settings.setOptedIntoAnalytics(on as Boolean)
            toast(getString(if (on) R.string.analytics_opt_in_success else R.string.analytics_opt_out_success))
            true
        }
        // Sets the time summary at build time. Later changes refresh it via
        // onSharedPreferenceChanged.
        updateTimeSummary()
    }

    override fun onResume() {
        super.onResume()
        // Listens only while resumed and is removed in onPause, so changes made while paused
        // trigger none of the reactions below.
        preferenceManager.sharedPreferences?.registerOnSharedPreferenceChangeListener(this)
    }

    override fun onPause() {
        preferenceManager.sharedPreferences?.unregisterOnSharedPreferenceChangeListener(this)
        super.onPause()
    }

    // Keys not listed, and a null key, fall through with no effect.
    override fun onSharedPreferenceChanged(sharedPreferences: SharedPreferences?, key: String?) {
        when (key) {
            NOTIF_TIME_PREF -> {
                updateTimeSummary()
                scheduleReminder(requireContext(), settings)
            }
            NOTIFS_PREF -> {
                // Requests POST_NOTIFICATIONS only on API 33 and up when notifications were just
                // enabled and permission is missing. Scheduling below runs immediately, without
                // waiting for the answer.
                if (settings.hasEnabledNotifications() && Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU &&
                    requireContext().checkSelfPermission(Manifest.permission.POST_NOTIFICATIONS) != PackageManager.PERMISSION_GRANTED
                ) notificationPermissionLauncher.launch(Manifest.permission.POST_NOTIFICATIONS)
                scheduleReminder(requireContext(), settings)
            }
            DAYS_OF_WEEK_PREF -> scheduleReminder(requireContext(), settings)
            // A change to either backup setting re-evaluates the cloud backup.
            DROPBOX_PREF, BACKUP_CADENCE_PREF -> updateCloudBackup(requireContext(), settings)
            APP_LANGUAGE_PREF -> {
                toast(getString(R.string.loading_lang))
                // Recreating the activity applies the new language. The toast is shown first so it
                // appears during the reload.
                requireActivity().recreate()
            }
        }
    }

    // Keys handled here return true, which consumes the click. Export suggests a file name
    // containing today's ISO date, import asks for confirmation before opening a picker for any
    // type, and unknown keys defer to the superclass.
    override fun onPreferenceTreeClick(preference: Preference): Boolean {
        when (preference.key) {
            NOTIF_TIME_PREF -> showTimeDialog()
            "notification_settings" -> open(Intent(Settings.ACTION_APP_NOTIFICATION_SETTINGS)
                .putExtra(Settings.EXTRA_APP_PACKAGE, requireContext().packageName))
            THEME_PREF -> navigateTo(ThemeFragment())
            "one_time_export" -> exportLauncher.launch("gratitude_entries_${LocalDate.now()}.csv")
            "import_entries_from_backup" -> AlertDialog.Builder(requireContext())
                .setTitle(R.string.import_data_dialog)
                .setMessage(R.string.import_data_dialog_message)
                .setPositiveButton(R.string.ok) { _, _ -> importLauncher.launch(arrayOf("*/*")) }
                .setNegativeButton(R.string.cancel, null)
                .show()
            "faq" -> WebViewActivity.start(requireContext(), getString(R.string.faq_url))
            "privacy_policy" -> WebViewActivity.start(requireContext(), getString(R.string.privacy_policy_url))
            "terms_conditions" -> WebViewActivity.start(requireContext(), getString(R.string.terms_conditions_url))
            "open_source" -> AlertDialog.Builder(requireContext())
                .setTitle(R.string.open_source)
                .setMessage(R.string.open_source_info)
                .setPositiveButton(R.string.ok, null)
                .show()
            "contact_us" -> open(Intent(Intent.ACTION_SENDTO, Uri.parse("mailto:${getString(R.string.contact_email)}")))
            "rate" -> open(Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=${requireContext().packageName}")))
            "share_app" -> open(Intent(Intent.ACTION_SEND).setType("text/plain")
                .putExtra(Intent.EXTRA_TEXT, getString(R.string.share_app_text)))
            else -> return super.onPreferenceTreeClick(preference)
        }
        // Reached by every handled key. The else branch has already returned.
        return true
    }

    private fun updateTimeSummary() {
        // Formatted in the locale's short style, such as 8:30 PM or 20:30.
        findPreference<Preference>(NOTIF_TIME_PREF)?.summary =
            settings.getNotificationTime().format(DateTimeFormatter.ofLocalizedTime(FormatStyle.SHORT))
    }

    private fun showTimeDialog() {
        // Only the TimePicker from the inflated binding is used, as the dialog's view.
        val picker = PrefTimeDialogBinding.inflate(layoutInflater).timePicker
        // The picker starts at the saved time.
        settings.getNotificationTime().let { picker.hour = it.hour; picker.minute = it.minute }
        // The time is stored only when the positive button is pressed. Cancel leaves it unchanged.
        AlertDialog.Builder(requireContext())
            .setTitle(R.string.time_title)
            .setView(picker)
            .setPositiveButton(R.string.change_time) { _, _ -> settings.setNotificationTime(LocalTime.of(picker.hour, picker.minute)) }
            .setNegativeButton(R.string.cancel, null)
            .show()
    }

    private fun exportCsv(uri: Uri) {
        // The application context is captured before the coroutine starts, so later steps never
        // call requireContext() on a detached fragment.
        val context = requireContext().applicationContext
        lifecycleScope.launch {
            try {
                val entries = repository.getEntriesList()
                withContext(Dispatchers.IO) {
                    // !! turns a null stream into an exception that the catch below reports, and
                    // use closes the writer even on failure.
                    context.contentResolver.openOutputStream(uri)!!.bufferedWriter().use { writeEntriesCsv(entries, it) }
                }
                toast(context.getString(R.string.export_success), context)
            } catch (e: Exception) {
                // Any failure in loading or writing is logged and shown as a single error toast.
                crashReporter.logHandledException(e)
                toast(context.getString(R.string.error_creating_csv_file), context)
            }
        }
    }

    private fun importCsv(uri: Uri) {
        val context = requireContext().applicationContext
        val resolver = context.contentResolver
        // Reads the provider's display name and falls back to the Uri's last path segment, then to
        // "".
        val name = resolver.query(uri, arrayOf(OpenableColumns.DISPLAY_NAME), null, null, null)
            ?.use { if (it.moveToFirst()) it.getString(0) else null } ?: uri.lastPathSegment.orEmpty()
        // Rejects a file only when both checks fail. For example, "backup.txt" reported as
        // text/csv is accepted, and "data.CSV" passes on its name.
        if (!name.endsWith(".csv", ignoreCase = true) && resolver.getType(uri).orEmpty() !in CSV_TYPES) {
            return toast(context.getString(R.string.file_not_csv), context)
        }
        lifecycleScope.launch {
            try {
                // Only the parsing runs on IO. addEntries then runs on the lifecycle scope's
                // dispatcher.
                val entries = withContext(Dispatchers.IO) { resolver.openInputStream(uri)!!.bufferedReader().use(::readEntriesCsv) }
                repository.addEntries(entries)
                // The toast reports how many rows were parsed and handed to addEntries.
                toast(context.getString(R.string.import_summary, entries.size), context)
            } catch (e: Exception) {
                crashReporter.logHandledException(e)
                toast(context.getString(R.string.error_parsing), context)
            }
        }
    }

    // Shows a toast instead of crashing when no installed app can handle the intent.
    private fun open(intent: Intent) = try {
        startActivity(intent)
    } catch (e: ActivityNotFoundException) {
        toast(getString(R.string.no_app_found))
    }

    // Defaults to requireContext(). Coroutine callers pass the application context they captured.
    private fun toast(text: String, context: Context = requireContext()) =
        Toast.makeText(context, text, Toast.LENGTH_SHORT).show()
}
