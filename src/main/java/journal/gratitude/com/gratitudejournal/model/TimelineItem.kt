/*
 * Closed set of timeline row types, which Entry and Milestone both implement.
 */
package journal.gratitude.com.gratitudejournal.model

sealed interface TimelineItem
