/*
 * A share-card color pair and the fixed list of designs to choose from; the first entry is the
 * default selection.
 */
package com.selmelin.sharing.data

import androidx.annotation.ColorInt

data class Design(@ColorInt val backgroundColor: Int, @ColorInt val textColor: Int)

/**
 * ARGB values are written as Long literals and converted with toInt because they exceed
 * Int.MAX_VALUE.
 */
val DESIGNS = listOf(
    Design(0xFFFFFFFF.toInt(), 0xFF263238.toInt()),
    Design(0xFF263238.toInt(), 0xFFFFFFFF.toInt()),
    Design(0xFFF4B183.toInt(), 0xFF3E2723.toInt()),
    Design(0xFF80CBC4.toInt(), 0xFF004D40.toInt()),
)
