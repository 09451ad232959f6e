/*
 * Entry totals that trigger a celebration, and a timeline marker for one.
 */
package journal.gratitude.com.gratitudejournal.model

val MILESTONES: List<Int> = listOf(1, 5, 10, 25, 50, 100, 250, 365, 500, 1000)

data class Milestone(val number: Int) : TimelineItem
