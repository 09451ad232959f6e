/*
 * Drives the share flow end to end under Robolectric. An entry saved to the database is opened
 * from the timeline, sent to the sharing screen, restyled by picking another design, and exported.
 * The assertions then follow the chooser intent to a PNG file in the cache directory and check its
 * first bytes.
 */
package com.selmelin.sharing

import android.content.Intent
import android.graphics.drawable.ColorDrawable
import android.net.Uri
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.selmelin.sharing.view.SharingFragment
import journal.gratitude.com.gratitudejournal.ContainerActivity
import journal.gratitude.com.gratitudejournal.currentFragment
import journal.gratitude.com.gratitudejournal.di.ApplicationModule
import journal.gratitude.com.gratitudejournal.di.RepositoryModule
import journal.gratitude.com.gratitudejournal.model.Entry
import journal.gratitude.com.gratitudejournal.ui.entry.EntryFragment
import journal.gratitude.com.gratitudejournal.ui.navigateTo
import journal.gratitude.com.gratitudejournal.ui.timeline.TimelineFragment
import journal.gratitude.com.gratitudejournal.waitFor
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import java.io.File
import java.time.LocalDate

@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.LEGACY)
class SharingTest {
    private val app = RuntimeEnvironment.getApplication()
    /**
     * A fixed date, so the expected date text on the sharing card is stable.
     */
    private val date = LocalDate.of(2024, 3, 5)

    @Test
    fun savedEntryIsPreviewedRestyledAndSharedAsPng() {
        // Seeds the entry before the activity starts, through a repository built from the app's
        // own module functions, so the UI reads the same data.
        runBlocking {
            RepositoryModule.provideRepository(ApplicationModule.provideEntryDao(ApplicationModule.provideDatabase(app)))
                .addEntry(Entry(date, "Tea with Sam"))
        }
        // setup() takes the activity through create, start and resume, so the first fragment is
        // attached.
        val activity = Robolectric.buildActivity(ContainerActivity::class.java).setup().get()
        waitFor { activity.currentFragment() is TimelineFragment }
        // Opens the entry editor for the seeded date directly from the timeline fragment.
        activity.currentFragment()!!.navigateTo(EntryFragment.newInstance(date))
        waitFor { activity.findViewById<EditText>(R.id.entry_text)?.text?.toString() == "Tea with Sam" }
        // Waits until the saved text has loaded before sharing, so the sharing screen gets it.
        activity.findViewById<View>(R.id.share_button).performClick()
        waitFor { activity.currentFragment() is SharingFragment }

        val view = activity.currentFragment()!!.requireView()
        // The content loads asynchronously, so it is awaited before the other texts are checked.
        waitFor { view.findViewById<TextView>(R.id.content).text.toString() == "Tea with Sam" }
        // The date is shown with the full month name, then day and year.
        assertEquals("March 5, 2024", view.findViewById<TextView>(R.id.date_string).text.toString())
        assertEquals(app.getString(R.string.iwas), view.findViewById<TextView>(R.id.i_was_grateful_for).text.toString())

        val background = view.findViewById<View>(R.id.sharing_background)
        // The cast assumes the background is a plain colour; the starting value is kept so a
        // change can be detected.
        val firstColor = (background.background as ColorDrawable).color
        // Clicks the second design in the list; the wait below expects this to change the
        // background colour.
        view.findViewById<RecyclerView>(R.id.design_list).getChildAt(1).performClick()
        waitFor { (background.background as ColorDrawable).color != firstColor }

        // The check mark exports the card. Robolectric records the started chooser instead of
        // showing it, and nextStartedActivity returns it.
        view.findViewById<View>(R.id.check_mark).performClick()
        val chooser = shadowOf(activity).nextStartedActivity
        assertEquals(Intent.ACTION_CHOOSER, chooser.action)
        // The chooser wraps the real share intent in EXTRA_INTENT.
        val send = chooser.getParcelableExtra(Intent.EXTRA_INTENT, Intent::class.java)!!
        assertEquals(Intent.ACTION_SEND, send.action)
        assertEquals("image/png", send.type)
        // The image is passed as a content URI from the app's file provider authority.
        val uri = send.getParcelableExtra(Intent.EXTRA_STREAM, Uri::class.java)!!
        assertEquals("journal.gratitude.com.gratitudejournal.fileprovider", uri.authority)
        // Reads the file by joining the URI path to the cache directory, so this relies on the
        // provider path mapping to a file under cacheDir.
        val png = File(app.cacheDir, uri.path!!).readBytes()
        // Compares the first four bytes with the start of the PNG file signature.
        assertArrayEquals(byteArrayOf(0x89.toByte(), 'P'.code.toByte(), 'N'.code.toByte(), 'G'.code.toByte()), png.copyOf(4))
    }
}
