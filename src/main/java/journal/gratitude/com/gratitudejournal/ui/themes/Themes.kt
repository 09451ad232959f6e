/*
 * Defines the selectable themes as a fixed list of names, preview colors and style resources, and
 * maps a stored theme name back to its style.
 */
package journal.gratitude.com.gratitudejournal.ui.themes

import android.graphics.Color
import androidx.annotation.StyleRes
import journal.gratitude.com.gratitudejournal.R

data class Theme(
    val name: String,
    val designer: String,
    val headerColor: Int,
    val backgroundColor: Int,
    val textColor: Int,
    val accentColor: Int,
    @StyleRes val style: Int
)

val themes = listOf(
    Theme("original", "Ana", Color.parseColor("#2E7D6B"), Color.parseColor("#FAF7F0"),
        Color.parseColor("#222222"), Color.parseColor("#E0895A"), R.style.AppTheme_Original),
    Theme("night", "Ben", Color.parseColor("#1B1F3A"), Color.parseColor("#2B2F4A"),
        Color.parseColor("#F2F2F2"), Color.parseColor("#F5C542"), R.style.AppTheme_Night),
    Theme("rose", "Cleo", Color.parseColor("#C2185B"), Color.parseColor("#FDE8EF"),
        Color.parseColor("#3A0A1C"), Color.parseColor("#7B1FA2"), R.style.AppTheme_Rose)
)

/**
 * The name match is exact and case-sensitive. An unknown name, such as Night with a capital N,
 * falls back to the first entry, original.
 */
@StyleRes
fun getThemeStyle(themeName: String): Int = (themes.find { it.name == themeName } ?: themes.first()).style
