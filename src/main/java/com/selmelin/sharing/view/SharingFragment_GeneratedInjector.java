/*
 * Declares one method that receives a SharingFragment for member injection.
 */
package com.selmelin.sharing.view;

public interface SharingFragment_GeneratedInjector {
  void injectSharingFragment(SharingFragment sharingFragment);
}
