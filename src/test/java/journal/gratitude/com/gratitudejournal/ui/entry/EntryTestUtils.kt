/*
 * Helpers that find and click timeline rows by their exact shown text, and that read the visible
 * page of the entry pager. Each finder returns null when its screen is not current, so callers
 * wrap it in waitFor until it succeeds.
 */
package journal.gratitude.com.gratitudejournal.ui.entry

import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import journal.gratitude.com.gratitudejournal.ContainerActivity
import journal.gratitude.com.gratitudejournal.R
import journal.gratitude.com.gratitudejournal.currentFragment
import journal.gratitude.com.gratitudejournal.ui.entryviewpager.EntryViewPagerFragment
import journal.gratitude.com.gratitudejournal.waitFor

/**
 * Searches only the row views the RecyclerView currently has attached, so rows scrolled far off
 * screen are not found.
 */
fun rowWith(activity: ContainerActivity, text: String): View? {
    val list = activity.findViewById<RecyclerView>(R.id.timeline_recycler_view) ?: return null
    // Returns the first attached row containing a shown TextView with exactly this text.
    return (0 until list.childCount).map { list.getChildAt(it) }.firstOrNull { it.hasText(text) }
}

/**
 * Null unless the pager fragment is current and its page fragment has a view.
 */
fun currentPage(activity: ContainerActivity): View? {
    val pager = activity.currentFragment() as? EntryViewPagerFragment ?: return null
    val position = pager.view?.findViewById<ViewPager2>(R.id.view_pager)?.currentItem
    // ViewPager2's fragment adapter tags each page fragment "f" plus its item id, which by default
    // equals its position.
    return pager.childFragmentManager.findFragmentByTag("f$position")?.view
}

/**
 * Waits until the current page's editor shows exactly this text, then returns that page.
 */
fun waitForPage(activity: ContainerActivity, text: String): View {
    waitFor { currentPage(activity)?.findViewById<EditText>(R.id.entry_text)?.text?.toString() == text }
    return currentPage(activity)!!
}

/**
 * Waits for the row so the click does not race the list loading.
 */
fun clickRow(activity: ContainerActivity, text: String) {
    waitFor { rowWith(activity, text) != null }
    rowWith(activity, text)!!.performClick()
}

/**
 * Exact match, and only for TextViews that are shown, so hidden views and partial matches do not
 * count.
 */
private fun View.hasText(text: String): Boolean = when (this) {
    is TextView -> isShown && this.text.toString() == text
    is ViewGroup -> (0 until childCount).any { getChildAt(it).hasText(text) }
    else -> false
}
