/*
 * Lets Mavericks create view models whose dependencies come from Hilt. The inline function
 * captures the reified view model class. On each create, the factory builds a fresh
 * MavericksViewModelComponent, looks up that class in the component's map of assisted factories,
 * and passes the Mavericks initial state to the matching factory.
 */
package com.selmelin.mavericks_utils

import com.airbnb.mvrx.MavericksState
import com.airbnb.mvrx.MavericksViewModel
import com.airbnb.mvrx.MavericksViewModelFactory
import com.airbnb.mvrx.ViewModelContext
import dagger.hilt.EntryPoints

inline fun <reified VM : MavericksViewModel<S>, S : MavericksState> hiltMavericksViewModelFactory(): MavericksViewModelFactory<VM, S> =
    HiltMavericksViewModelFactory(VM::class.java)

class HiltMavericksViewModelFactory<VM : MavericksViewModel<S>, S : MavericksState>(
    private val viewModelClass: Class<out MavericksViewModel<S>>
) : MavericksViewModelFactory<VM, S> {
    override fun create(viewModelContext: ViewModelContext, state: S): VM {
        val component = EntryPoints.get(viewModelContext.activity.application, CreateMavericksViewModelComponent::class.java)
            .mavericksViewModelComponentBuilder()
            .build()
        val factory = EntryPoints.get(component, HiltMavericksEntryPoint::class.java)
            .getViewModelFactories()[viewModelClass]
            ?: error("No factory for ${viewModelClass.name}")
        // The cast holds only if each map entry is registered under the class of the view model it
        // creates, as ViewModelModule does for SharingViewModel.
        @Suppress("UNCHECKED_CAST")
        return (factory as AssistedViewModelFactory<VM, S>).create(state)
    }
}
