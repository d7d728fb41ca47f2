package com.obdezo.gc1112.free.appstart.viewControllers.fragments;

import com.brivovex.mobile.android.lib.calvetra_services.config.OverrideStrings;
import com.brivovex.mobile.android.lib.calvetra_services.controlplane.ControlPlane;
import com.brivovex.mobile.android.lib.calvetra_services.data.DataRequestFactory;
import com.obdezo.gc1112.free.appstart.model.setupManager.NHLSetupContext;
import com.obdezo.core.model.club.ClubListManager;
import com.obdezo.core.model.User;
import com.obdezo.core.model.config.ConfigManager;
import com.obdezo.gc1112.free.core.viewcontrollers.fragments.BaseContentFragment;
import com.obdezo.gc1112.free.settings.util.PreferencesHelper;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Fills the fields of a RegisterUSFragment after the BaseContentFragment injector has run.
 */
public final class RegisterUSFragment_MembersInjector implements MembersInjector<RegisterUSFragment> {
  private final MembersInjector<BaseContentFragment> supertypeInjector;
  private final Provider<ControlPlane> controlPlaneProvider;
  private final Provider<NHLSetupContext> nhlSetupContextProvider;
  private final Provider<User> userProvider;
  private final Provider<OverrideStrings> overrideStringsProvider;
  private final Provider<DataRequestFactory> dataRequestFactoryProvider;
  private final Provider<ClubListManager> clubListManagerProvider;
  private final Provider<ConfigManager> configManagerProvider;
  private final Provider<PreferencesHelper> preferencesHelperProvider;

  public RegisterUSFragment_MembersInjector(
      MembersInjector<BaseContentFragment> supertypeInjector,
      Provider<ControlPlane> controlPlaneProvider,
      Provider<NHLSetupContext> nhlSetupContextProvider,
      Provider<User> userProvider,
      Provider<OverrideStrings> overrideStringsProvider,
      Provider<DataRequestFactory> dataRequestFactoryProvider,
      Provider<ClubListManager> clubListManagerProvider,
      Provider<ConfigManager> configManagerProvider,
      Provider<PreferencesHelper> preferencesHelperProvider) {
    // These null checks are asserts and only apply when assertions are enabled.
    assert supertypeInjector != null;
    this.supertypeInjector = supertypeInjector;
    assert controlPlaneProvider != null;
    this.controlPlaneProvider = controlPlaneProvider;
    assert nhlSetupContextProvider != null;
    this.nhlSetupContextProvider = nhlSetupContextProvider;
    assert userProvider != null;
    this.userProvider = userProvider;
    assert overrideStringsProvider != null;
    this.overrideStringsProvider = overrideStringsProvider;
    assert dataRequestFactoryProvider != null;
    this.dataRequestFactoryProvider = dataRequestFactoryProvider;
    assert clubListManagerProvider != null;
    this.clubListManagerProvider = clubListManagerProvider;
    assert configManagerProvider != null;
    this.configManagerProvider = configManagerProvider;
    assert preferencesHelperProvider != null;
    this.preferencesHelperProvider = preferencesHelperProvider;
  }

  /**
   * Rejects a null instance, then sets superclass fields before those of this class.
   */
  @Override
  public void injectMembers(RegisterUSFragment instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Fields follow constructor order. A Provider that throws leaves the remaining fields unset.
    supertypeInjector.injectMembers(instance);
    instance.controlPlane = controlPlaneProvider.get();
    instance.nhlSetupContext = nhlSetupContextProvider.get();
    instance.user = userProvider.get();
    instance.overrideStrings = overrideStringsProvider.get();
    instance.dataRequestFactory = dataRequestFactoryProvider.get();
    instance.clubListManager = clubListManagerProvider.get();
    instance.configManager = configManagerProvider.get();
    instance.preferencesHelper = preferencesHelperProvider.get();
  }

  /**
   * Same argument order as the constructor. Each Provider type is distinct, so a misordered call
   * does not compile.
   */
  public static MembersInjector<RegisterUSFragment> create(
      MembersInjector<BaseContentFragment> supertypeInjector,
      Provider<ControlPlane> controlPlaneProvider,
      Provider<NHLSetupContext> nhlSetupContextProvider,
      Provider<User> userProvider,
      Provider<OverrideStrings> overrideStringsProvider,
      Provider<DataRequestFactory> dataRequestFactoryProvider,
      Provider<ClubListManager> clubListManagerProvider,
      Provider<ConfigManager> configManagerProvider,
      Provider<PreferencesHelper> preferencesHelperProvider) {
    return new RegisterUSFragment_MembersInjector(
        supertypeInjector,
        controlPlaneProvider,
        nhlSetupContextProvider,
        userProvider,
        overrideStringsProvider,
        dataRequestFactoryProvider,
        clubListManagerProvider,
        configManagerProvider,
        preferencesHelperProvider);
  }
}
