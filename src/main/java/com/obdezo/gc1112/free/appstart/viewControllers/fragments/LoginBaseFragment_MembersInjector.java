package com.obdezo.gc1112.free.appstart.viewControllers.fragments;

import com.brivovex.mobile.android.lib.calvetra_services.config.OverrideStrings;
import com.brivovex.mobile.android.lib.calvetra_services.controlplane.ControlPlane;
import com.brivovex.mobile.android.lib.calvetra_services.data.DataRequestFactory;
import com.obdezo.gc1112.free.appstart.model.helpers.StateTransitionLogger;
import com.obdezo.gc1112.free.appstart.model.setupManager.NHLSetupContext;
import com.obdezo.core.model.club.ClubListManager;
import com.obdezo.core.model.User;
import com.obdezo.core.model.config.ConfigManager;
import com.obdezo.gc1112.free.core.viewcontrollers.fragments.BaseContentFragment;
import com.obdezo.gc1112.free.samsung.NHLSamsungHelper;
import com.obdezo.gc1112.free.settings.util.PreferencesHelper;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Fills the fields of a LoginBaseFragment after the BaseContentFragment injector. One Provider is
 * held per field.
 */
public final class LoginBaseFragment_MembersInjector implements MembersInjector<LoginBaseFragment> {
  private final MembersInjector<BaseContentFragment> supertypeInjector;
  private final Provider<NHLSetupContext> nhlSetupContextProvider;
  private final Provider<User> userProvider;
  private final Provider<ControlPlane> controlPlaneProvider;
  private final Provider<DataRequestFactory> dataRequestFactoryProvider;
  private final Provider<OverrideStrings> overrideStringsProvider;
  private final Provider<ClubListManager> clubListManagerProvider;
  private final Provider<ConfigManager> configManagerProvider;
  private final Provider<PreferencesHelper> preferencesHelperProvider;
  private final Provider<NHLSamsungHelper> samsungHelperProvider;
  private final Provider<StateTransitionLogger> loggerProvider;

  public LoginBaseFragment_MembersInjector(
      MembersInjector<BaseContentFragment> supertypeInjector,
      Provider<NHLSetupContext> nhlSetupContextProvider,
      Provider<User> userProvider,
      Provider<ControlPlane> controlPlaneProvider,
      Provider<DataRequestFactory> dataRequestFactoryProvider,
      Provider<OverrideStrings> overrideStringsProvider,
      Provider<ClubListManager> clubListManagerProvider,
      Provider<ConfigManager> configManagerProvider,
      Provider<PreferencesHelper> preferencesHelperProvider,
      Provider<NHLSamsungHelper> samsungHelperProvider,
      Provider<StateTransitionLogger> loggerProvider) {
    // Asserts only take effect when assertions are enabled. Without them a null Provider is kept
    // until get() is called on it.
    assert supertypeInjector != null;
    this.supertypeInjector = supertypeInjector;
    assert nhlSetupContextProvider != null;
    this.nhlSetupContextProvider = nhlSetupContextProvider;
    assert userProvider != null;
    this.userProvider = userProvider;
    assert controlPlaneProvider != null;
    this.controlPlaneProvider = controlPlaneProvider;
    assert dataRequestFactoryProvider != null;
    this.dataRequestFactoryProvider = dataRequestFactoryProvider;
    assert overrideStringsProvider != null;
    this.overrideStringsProvider = overrideStringsProvider;
    assert clubListManagerProvider != null;
    this.clubListManagerProvider = clubListManagerProvider;
    assert configManagerProvider != null;
    this.configManagerProvider = configManagerProvider;
    assert preferencesHelperProvider != null;
    this.preferencesHelperProvider = preferencesHelperProvider;
    assert samsungHelperProvider != null;
    this.samsungHelperProvider = samsungHelperProvider;
    assert loggerProvider != null;
    this.loggerProvider = loggerProvider;
  }

  /**
   * Rejects a null instance, then sets superclass fields before the fields of this class.
   */
  @Override
  public void injectMembers(LoginBaseFragment instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Each get() below is a fresh request, so scoping decides sharing. A throwing Provider leaves
    // the later fields unset.
    supertypeInjector.injectMembers(instance);
    instance.nhlSetupContext = nhlSetupContextProvider.get();
    instance.user = userProvider.get();
    instance.controlPlane = controlPlaneProvider.get();
    instance.dataRequestFactory = dataRequestFactoryProvider.get();
    instance.overrideStrings = overrideStringsProvider.get();
    instance.clubListManager = clubListManagerProvider.get();
    instance.configManager = configManagerProvider.get();
    instance.preferencesHelper = preferencesHelperProvider.get();
    instance.samsungHelper = samsungHelperProvider.get();
    instance.logger = loggerProvider.get();
  }

  /**
   * The parameter order must match the constructor. Providers of different types guard against
   * mix-ups at compile time.
   */
  public static MembersInjector<LoginBaseFragment> create(
      MembersInjector<BaseContentFragment> supertypeInjector,
      Provider<NHLSetupContext> nhlSetupContextProvider,
      Provider<User> userProvider,
      Provider<ControlPlane> controlPlaneProvider,
      Provider<DataRequestFactory> dataRequestFactoryProvider,
      Provider<OverrideStrings> overrideStringsProvider,
      Provider<ClubListManager> clubListManagerProvider,
      Provider<ConfigManager> configManagerProvider,
      Provider<PreferencesHelper> preferencesHelperProvider,
      Provider<NHLSamsungHelper> samsungHelperProvider,
      Provider<StateTransitionLogger> loggerProvider) {
    return new LoginBaseFragment_MembersInjector(
        supertypeInjector,
        nhlSetupContextProvider,
        userProvider,
        controlPlaneProvider,
        dataRequestFactoryProvider,
        overrideStringsProvider,
        clubListManagerProvider,
        configManagerProvider,
        preferencesHelperProvider,
        samsungHelperProvider,
        loggerProvider);
  }
}
