/*
 * Registers SharingViewModel.Factory in the MavericksViewModelComponent factory map under
 * SharingViewModel's class. Without this entry, HiltMavericksViewModelFactory fails with "No
 * factory" for that view model.
 */
package com.selmelin.sharing.di

import com.selmelin.mavericks_utils.AssistedViewModelFactory
import com.selmelin.mavericks_utils.MavericksViewModelComponent
import com.selmelin.sharing.view.SharingViewModel
import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.multibindings.ClassKey
import dagger.multibindings.IntoMap

@Module
@InstallIn(MavericksViewModelComponent::class)
interface ViewModelModule {
    @Binds
    @IntoMap
    @ClassKey(SharingViewModel::class)
    fun sharingViewModelFactory(factory: SharingViewModel.Factory): AssistedViewModelFactory<*, *>
}
