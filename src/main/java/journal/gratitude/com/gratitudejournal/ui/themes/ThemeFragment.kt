/*
 * Shows every entry of the themes list as a preview card and applies the one the user taps. The
 * adapter paints each card from a Theme's colors and sends taps to onThemeSelected. That method
 * stores the theme name in settings, logs a THEME_CHANGED event with the name, and recreates the
 * host activity so its views are rebuilt.
 */
package journal.gratitude.com.gratitudejournal.ui.themes

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.selmelin.logging.AnalyticsLogger
import com.selmelin.logging.CrashReporter
import com.selmelin.logging.THEME_CHANGED
import com.selmelin.settings.PresentlySettings
import journal.gratitude.com.gratitudejournal.databinding.FragmentThemeBinding
import journal.gratitude.com.gratitudejournal.databinding.ItemThemeBinding
import javax.inject.Inject

class ThemeFragment : Hilt_ThemeFragment() {
    @Inject lateinit var settings: PresentlySettings
    @Inject lateinit var analytics: AnalyticsLogger
    @Inject lateinit var crashReporter: CrashReporter

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = FragmentThemeBinding.inflate(inflater, container, false)
        binding.backIcon.setOnClickListener { parentFragmentManager.popBackStack() }
        binding.themes.layoutManager = LinearLayoutManager(requireContext())
        binding.themes.adapter = ThemeAdapter(::onThemeSelected)
        return binding.root
    }

    private fun onThemeSelected(theme: Theme) {
        // Only the name is stored. getThemeStyle in Themes.kt maps such a name back to a style
        // resource and uses the first theme when no name matches.
        settings.setTheme(theme.name)
        analytics.recordEvent(THEME_CHANGED, mapOf("theme" to theme.name))
        requireActivity().recreate()
    }

    private class ThemeAdapter(val onClick: (Theme) -> Unit) : RecyclerView.Adapter<ThemeAdapter.Holder>() {
        class Holder(val binding: ItemThemeBinding) : RecyclerView.ViewHolder(binding.root)

        override fun getItemCount() = themes.size

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
            Holder(ItemThemeBinding.inflate(LayoutInflater.from(parent.context), parent, false))

        override fun onBindViewHolder(holder: Holder, position: Int) = with(holder.binding) {
            val theme = themes[position]
            // Names in the list are lowercase, so the first character is capitalized for display:
            // night shows as Night.
            themeName.text = theme.name.replaceFirstChar { it.uppercase() }
            designerName.text = theme.designer
            header.setBackgroundColor(theme.headerColor)
            backgroundView.setBackgroundColor(theme.backgroundColor)
            logo.setTextColor(theme.textColor)
            // The accent color is used for both the icon and the timeline line.
            icon.setBackgroundColor(theme.accentColor)
            timelineLine.setBackgroundColor(theme.accentColor)
            root.setOnClickListener { onClick(theme) }
        }
    }
}
