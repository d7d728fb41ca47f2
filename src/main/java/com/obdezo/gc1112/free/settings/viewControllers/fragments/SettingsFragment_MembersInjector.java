package com.obdezo.gc1112.free.settings.viewControllers.fragments;

import android.preference.PreferenceFragment;

import com.brivovex.mobile.android.lib.calvetra_services.config.OverrideStrings;
import com.brivovex.mobile.android.lib.calvetra_services.config.Platform;
import com.brivovex.mobile.android.lib.calvetra_services.controlplane.ControlPlane;
import com.brivovex.mobile.android.lib.calvetra_services.data.DataRequestFactory;
import com.obdezo.core.model.User;
import com.obdezo.core.model.config.ConfigManager;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Injects six fields of SettingsFragment, each from its own provider, after the PreferenceFragment
 * injector has run.
 */
public final class SettingsFragment_MembersInjector implements MembersInjector<SettingsFragment> {
  private final MembersInjector<PreferenceFragment> supertypeInjector;
  private final Provider<User> userProvider;
  private final Provider<ConfigManager> configManagerProvider;
  private final Provider<ControlPlane> controlPlaneProvider;
  private final Provider<OverrideStrings> overrideStringsProvider;
  private final Provider<DataRequestFactory> dataRequestFactoryProvider;
  private final Provider<Platform> platformProvider;

  public SettingsFragment_MembersInjector(
      MembersInjector<PreferenceFragment> supertypeInjector,
      Provider<User> userProvider,
      Provider<ConfigManager> configManagerProvider,
      Provider<ControlPlane> controlPlaneProvider,
      Provider<OverrideStrings> overrideStringsProvider,
      Provider<DataRequestFactory> dataRequestFactoryProvider,
      Provider<Platform> platformProvider) {  
    // Assertions are off by default, so these guards do not stop a null provider in a normal
    // build.
    assert supertypeInjector != null;
    this.supertypeInjector = supertypeInjector;
    assert userProvider != null;
    this.userProvider = userProvider;
    assert configManagerProvider != null;
    this.configManagerProvider = configManagerProvider;
    assert controlPlaneProvider != null;
    this.controlPlaneProvider = controlPlaneProvider;
    assert overrideStringsProvider != null;
    this.overrideStringsProvider = overrideStringsProvider;
    assert dataRequestFactoryProvider != null;
    this.dataRequestFactoryProvider = dataRequestFactoryProvider;
    assert platformProvider != null;
    this.platformProvider = platformProvider;
  }

  @Override
  public void injectMembers(SettingsFragment instance) {
    // Null targets fail here before the superclass injector or any provider is touched.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The order matters only in that the base is filled first; the six field assignments are
    // independent of each other.
    supertypeInjector.injectMembers(instance);
    // Each provider is queried once per injectMembers call; calling injection again replaces the
    // fields with whatever the providers return then.
    instance.user = userProvider.get();
    instance.configManager = configManagerProvider.get();
    instance.controlPlane = controlPlaneProvider.get();
    instance.overrideStrings = overrideStringsProvider.get();
    instance.dataRequestFactory = dataRequestFactoryProvider.get();
    instance.platform = platformProvider.get();
  }

  /**
   * Static factory that mirrors the constructor's parameter order exactly, so callers must pass
   * providers in this sequence.
   */
  public static MembersInjector<SettingsFragment> create(
      MembersInjector<PreferenceFragment> supertypeInjector,
      Provider<User> userProvider,
      Provider<ConfigManager> configManagerProvider,
      Provider<ControlPlane> controlPlaneProvider,
      Provider<OverrideStrings> overrideStringsProvider,
      Provider<DataRequestFactory> dataRequestFactoryProvider,
      Provider<Platform> platformProvider) {  
    return new SettingsFragment_MembersInjector(
        supertypeInjector,
        userProvider,
        configManagerProvider,
        controlPlaneProvider,
        overrideStringsProvider,
        dataRequestFactoryProvider,
        platformProvider);
  }
}
