/*
 * Adapts SharingViewModel_Factory to the SharingViewModel.Factory interface, forwarding each
 * create call to the delegate's get. The static create wraps one adapter in an InstanceFactory
 * provider, so each get on that provider returns that same adapter.
 */
package com.selmelin.sharing.view;

import com.selmelin.sharing.data.SharingViewState;

import dagger.internal.InstanceFactory;

import javax.inject.Provider;

public final class SharingViewModel_Factory_Impl implements SharingViewModel.Factory {
  private final SharingViewModel_Factory delegateFactory;

  SharingViewModel_Factory_Impl(SharingViewModel_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public SharingViewModel create(SharingViewState sharingViewState) {
    return delegateFactory.get(sharingViewState);
  }

  public static Provider<SharingViewModel.Factory> create(SharingViewModel_Factory delegateFactory) {
    return InstanceFactory.create(new SharingViewModel_Factory_Impl(delegateFactory));
  }
}
