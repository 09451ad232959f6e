/*
 * Mavericks state for the share screen. SharingArgs travel in the fragment arguments, and the
 * secondary constructor lets Mavericks build the initial state from them, with the first design
 * selected.
 */
package com.selmelin.sharing.data

import com.airbnb.mvrx.MavericksState
import java.io.Serializable
import java.time.LocalDate

data class SharingArgs(val date: LocalDate, val content: String) : Serializable

data class SharingViewState(
    val date: LocalDate,
    val content: String,
    val selectedDesign: Design = DESIGNS.first(),
    val designs: List<Design> = DESIGNS,
) : MavericksState {
    constructor(args: SharingArgs) : this(args.date, args.content)
}
