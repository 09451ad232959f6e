/*
 * Builds a view model from its initial state; every entry in the view-model factory map has this
 * type.
 */
package com.selmelin.mavericks_utils

import com.airbnb.mvrx.MavericksState
import com.airbnb.mvrx.MavericksViewModel

interface AssistedViewModelFactory<VM : MavericksViewModel<S>, S : MavericksState> {
    fun create(state: S): VM
}
