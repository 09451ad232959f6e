/*
 * Replaces the activity's main container with the given fragment and pushes the change onto the
 * back stack, so Back undoes it.
 */
package journal.gratitude.com.gratitudejournal.ui

import androidx.fragment.app.Fragment
import journal.gratitude.com.gratitudejournal.R

fun Fragment.navigateTo(fragment: Fragment) {
    requireActivity().supportFragmentManager.beginTransaction()
        .replace(R.id.container_fragment, fragment)
        .addToBackStack(null)
        .commit()
}
