/*
 * Drives the cloud backup from the settings screen through WorkManager's test driver. Setup
 * installs a synchronous test WorkManager that reuses the app's worker factory, opens settings,
 * saves two entries and switches backup on. The tests read upload results from a file in a folder
 * under filesDir named by dropbox_server_folder. Upload work is found by the unique name
 * UPLOAD_WORK, and runScheduledWork releases its constraints and period delay so it runs
 * immediately.
 */
package journal.gratitude.com.gratitudejournal.util.backups

import android.app.NotificationManager
import android.view.View
import android.widget.EditText
import androidx.preference.ListPreference
import androidx.preference.SwitchPreferenceCompat
import androidx.work.Configuration
import androidx.work.WorkInfo
import androidx.work.WorkManager
import androidx.work.testing.SynchronousExecutor
import androidx.work.testing.WorkManagerTestInitHelper
import com.selmelin.settings.BACKUP_CADENCE_PREF
import com.selmelin.settings.DROPBOX_PREF
import journal.gratitude.com.gratitudejournal.ContainerActivity
import journal.gratitude.com.gratitudejournal.R
import journal.gratitude.com.gratitudejournal.currentFragment
import journal.gratitude.com.gratitudejournal.model.Entry
import journal.gratitude.com.gratitudejournal.ui.entry.EntryFragment
import journal.gratitude.com.gratitudejournal.ui.navigateTo
import journal.gratitude.com.gratitudejournal.ui.settings.SettingsFragment
import journal.gratitude.com.gratitudejournal.util.backups.dropbox.CloudStorageFullException
import journal.gratitude.com.gratitudejournal.waitFor
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLog
import java.io.File
import java.time.LocalDate

@RunWith(RobolectricTestRunner::class)
class DropboxBackupTest {
    private val app = RuntimeEnvironment.getApplication()
    /**
     * The tests expect uploads to appear under this folder, with the backup written as
     * BACKUP_FILE_NAME.
     */
    private val folder = File(app.filesDir, app.getString(R.string.dropbox_server_folder))
    private val backup = File(folder, BACKUP_FILE_NAME)
    private lateinit var fragment: SettingsFragment

    @Before
    fun turnDropboxOnWithTwoEntries() {
        // Takes the worker factory from the app's own configuration so workers are created as in
        // the app. SynchronousExecutor makes them run to completion inside the driver calls.
        val appConfig = (app as Configuration.Provider).workManagerConfiguration
        WorkManagerTestInitHelper.initializeTestWorkManager(
            app, Configuration.Builder().setWorkerFactory(appConfig.workerFactory).setExecutor(SynchronousExecutor()).build()
        )
        val activity = Robolectric.buildActivity(ContainerActivity::class.java).setup().get()
        // Any shown fragment is enough to start navigation, which then goes straight to settings.
        waitFor { activity.currentFragment() != null }
        activity.currentFragment()!!.navigateTo(SettingsFragment())
        waitFor { activity.currentFragment() is SettingsFragment }
        fragment = activity.currentFragment() as SettingsFragment
        save(1, "Thankful for tea")
        save(2, "Thankful for rain")
        // One click turns backup on: the first test expects a credential afterwards, and the last
        // test clicks once more to turn it off.
        toggleDropbox()
    }

    private fun save(daysAgo: Long, text: String) = runBlocking { fragment.repository.addEntry(Entry(LocalDate.now().minusDays(daysAgo), text)) }

    private fun toggleDropbox() = fragment.findPreference<SwitchPreferenceCompat>(DROPBOX_PREF)!!.performClick()

    /**
     * A unique work name can list several records, such as a cancelled one and its replacement, so
     * the last one is taken.
     */
    private fun uploadWork() = WorkManager.getInstance(app).getWorkInfosForUniqueWork(UPLOAD_WORK).get().last()

    /**
     * Periodic work runs only after both its constraints and its period delay are marked met. The
     * id is looked up again on each call in case the work was replaced.
     */
    private fun runScheduledWork() {
        val driver = WorkManagerTestInitHelper.getTestDriver(app)!!
        driver.setAllConstraintsMet(uploadWork().id)
        driver.setPeriodDelayMet(uploadWork().id)
    }

    @Test
    fun scheduledWorkUploadsCsvOfAllEntriesAndReplacesIt() {
        assertNotNull(fragment.settings.getDropboxCredential())
        runScheduledWork()
        waitFor { backup.exists() }
        assertTrue(backup.readText().let { "Thankful for tea" in it && "Thankful for rain" in it })

        // A third entry is saved, and a second run must rewrite the same file with all three
        // entries. The folder must then hold only that one file name.
        save(0, "Thankful for sun")
        runScheduledWork()
        waitFor { "Thankful for sun" in backup.readText() }
        assertTrue("Thankful for tea" in backup.readText())
        assertEquals(listOf(BACKUP_FILE_NAME), folder.list()!!.toList())
    }

    @Test
    fun everyChangeCadenceUploadsAfterASave() {
        // With cadence value "2", the periodic upload must be cancelled and a save must enqueue
        // new upload work.
        fragment.findPreference<ListPreference>(BACKUP_CADENCE_PREF)!!.value = "2"
        assertEquals(WorkInfo.State.CANCELLED, uploadWork().state)
        fragment.navigateTo(EntryFragment.newInstance(LocalDate.now()))
        val activity = fragment.requireActivity() as ContainerActivity
        waitFor { activity.currentFragment() is EntryFragment }
        val entry = activity.currentFragment()!!.requireView()
        entry.findViewById<EditText>(R.id.entry_text).setText("Thankful for snow")
        entry.findViewById<View>(R.id.save_button).performClick()
        waitFor { uploadWork().state == WorkInfo.State.ENQUEUED }
        // Only constraints are released here, with no period delay, and the resulting file must
        // contain the newly saved text.
        WorkManagerTestInitHelper.getTestDriver(app)!!.setAllConstraintsMet(uploadWork().id)
        waitFor { backup.exists() && "Thankful for snow" in backup.readText() }

        // With value "0", an enqueued periodic work record (non-null periodicityInfo) must exist
        // again. any() is used because the cancelled records stay listed under the same name.
        fragment.findPreference<ListPreference>(BACKUP_CADENCE_PREF)!!.value = "0"
        val works = WorkManager.getInstance(app).getWorkInfosForUniqueWork(UPLOAD_WORK).get()
        assertTrue(works.any { it.state == WorkInfo.State.ENQUEUED && it.periodicityInfo != null })
    }

    @Test
    fun fullAccountPostsNotificationAndReportsCrash() {
        folder.mkdirs()
        // A quota file is written into the backup folder before the run, and the upload is
        // expected to fail as an account-full case.
        File(folder, ".quota").writeText("10")
        runScheduledWork()

        val notifications = shadowOf(app.getSystemService(NotificationManager::class.java))
        waitFor { notifications.allNotifications.isNotEmpty() }
        // single() requires exactly one notification for the failure, with the backup-failure
        // title and the storage-full body.
        val notification = shadowOf(notifications.allNotifications.single())
        assertEquals(app.getString(R.string.backup_failure_notif_header), notification.contentTitle)
        assertEquals(app.getString(R.string.dropbox_too_full_notif_body), notification.contentText)
        // The crash report is found in the log under its tag and must carry a
        // CloudStorageFullException. The failed run must leave no backup file.
        assertTrue(ShadowLog.getLogsForTag("FirebaseCrashlytics").any { it.throwable is CloudStorageFullException })
        assertFalse(backup.exists())
    }

    @Test
    fun turningOffCancelsWorkAndForgetsCredential() {
        // A second click turns backup off, which must cancel the upload work and remove the stored
        // credential.
        toggleDropbox()
        assertEquals(WorkInfo.State.CANCELLED, uploadWork().state)
        assertNull(fragment.settings.getDropboxCredential())
    }
}
