/*
 * Share-card preview view. It inflates its layout into itself and has setters for the date, label
 * and entry text. setDesign paints the background and recolors every text view and both divider
 * lines with the design's text color.
 */
package com.selmelin.sharing.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import com.selmelin.sharing.data.Design
import com.selmelin.sharing.databinding.ViewOriginalBinding

class OriginalView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : FrameLayout(context, attrs) {
    private val binding = ViewOriginalBinding.inflate(LayoutInflater.from(context), this, true)

    fun setDate(date: String) { binding.dateString.text = date }

    fun setLabel(label: String) { binding.iWasGratefulFor.text = label }

    fun setContent(content: String) { binding.content.text = content }

    fun setDesign(design: Design) = with(binding) {
        sharingBackground.setBackgroundColor(design.backgroundColor)
        listOf(dateString, iWasGratefulFor, content, presentlyAppName).forEach { it.setTextColor(design.textColor) }
        listOf(dividerLine, dividerLineBottom).forEach { it.setBackgroundColor(design.textColor) }
    }
}
