/*
 * String constants used as event names and parameter keys in analytics calls; SCREEN_VIEW and
 * SCREEN_NAME are paired in FirebaseAnalyticsLogger.recordView.
 */
package com.selmelin.logging

const val SCREEN_VIEW = "screen_view"
const val SCREEN_NAME = "screen_name"
const val THEME_CHANGED = "theme_changed"
const val SHARED_ENTRY = "shared_entry"
const val ADDED_NEW_ENTRY = "added_new_entry"
const val EDITED_EXISTING_ENTRY = "edited_existing_entry"
const val CLICKED_NEW_PROMPT = "clicked_new_prompt"
const val MILESTONE_SHARE_APP = "milestone_share_app"
const val MILESTONE_RATE_APP = "milestone_rate_app"
