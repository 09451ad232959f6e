/*
 * Holds the share screen state, changes the selected design and logs share events. Dependencies
 * come from Hilt through assisted injection. Factory is the assisted factory registered in the
 * view-model factory map, and the companion object gives Mavericks a factory that looks up that
 * entry.
 */
package com.selmelin.sharing.view

import com.airbnb.mvrx.MavericksViewModel
import com.airbnb.mvrx.MavericksViewModelFactory
import com.selmelin.logging.AnalyticsLogger
import com.selmelin.logging.SHARED_ENTRY
import com.selmelin.mavericks_utils.AssistedViewModelFactory
import com.selmelin.mavericks_utils.hiltMavericksViewModelFactory
import com.selmelin.sharing.data.Design
import com.selmelin.sharing.data.SharingViewState
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject

class SharingViewModel @AssistedInject constructor(
    @Assisted initialState: SharingViewState,
    private val analyticsLogger: AnalyticsLogger,
) : MavericksViewModel<SharingViewState>(initialState) {

    /**
     * setState copies the state with the new design, and Mavericks then calls invalidate on the
     * view.
     */
    fun selectDesign(design: Design) = setState { copy(selectedDesign = design) }

    fun logShare() = analyticsLogger.recordEvent(SHARED_ENTRY)

    @AssistedFactory
    interface Factory : AssistedViewModelFactory<SharingViewModel, SharingViewState> {
        override fun create(state: SharingViewState): SharingViewModel
    }

    companion object : MavericksViewModelFactory<SharingViewModel, SharingViewState> by hiltMavericksViewModelFactory()
}
