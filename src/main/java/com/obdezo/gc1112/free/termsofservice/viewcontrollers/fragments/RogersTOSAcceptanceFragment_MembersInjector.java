package com.obdezo.gc1112.free.termsofservice.viewcontrollers.fragments;

import com.brivovex.mobile.android.lib.calvetra_services.config.OverrideStrings;
import com.brivovex.mobile.android.lib.calvetra_services.controlplane.ControlPlane;
import com.obdezo.core.model.config.ConfigManager;
import com.obdezo.gc1112.free.core.viewcontrollers.fragments.BaseContentFragment;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Injects strings, ControlPlane and ConfigManager into a RogersTOSAcceptanceFragment after the
 * BaseContentFragment fields.
 */
public final class RogersTOSAcceptanceFragment_MembersInjector implements MembersInjector<RogersTOSAcceptanceFragment> {
  private final MembersInjector<BaseContentFragment> supertypeInjector;

  private final Provider<OverrideStrings> overrideStringsProvider;

  private final Provider<ControlPlane> controlPlaneProvider;

  private final Provider<ConfigManager> configManagerProvider;

  public RogersTOSAcceptanceFragment_MembersInjector(
      MembersInjector<BaseContentFragment> supertypeInjector,
      Provider<OverrideStrings> overrideStringsProvider,
      Provider<ControlPlane> controlPlaneProvider,
      Provider<ConfigManager> configManagerProvider) {
    // With assertions off, a null provider is stored as is and only fails when injectMembers calls
    // it.
    assert supertypeInjector != null;
    this.supertypeInjector = supertypeInjector;
    assert overrideStringsProvider != null;
    this.overrideStringsProvider = overrideStringsProvider;
    assert controlPlaneProvider != null;
    this.controlPlaneProvider = controlPlaneProvider;
    assert configManagerProvider != null;
    this.configManagerProvider = configManagerProvider;
  }

  @Override
  public void injectMembers(RogersTOSAcceptanceFragment instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The base fragment's fields are set first; the three fields below follow in order, so an
    // exception from one get() leaves the later fields unassigned.
    supertypeInjector.injectMembers(instance);
    instance.overrideStrings = overrideStringsProvider.get();
    instance.controlPlane = controlPlaneProvider.get();
    instance.configManager = configManagerProvider.get();
  }

  public static MembersInjector<RogersTOSAcceptanceFragment> create(
      MembersInjector<BaseContentFragment> supertypeInjector,
      Provider<OverrideStrings> overrideStringsProvider,
      Provider<ControlPlane> controlPlaneProvider,
      Provider<ConfigManager> configManagerProvider) {
    return new RogersTOSAcceptanceFragment_MembersInjector(
        supertypeInjector, overrideStringsProvider, controlPlaneProvider, configManagerProvider);
  }
}
