package com.obdezo.gc1112.free.wch.viewcontrollers.activities;

import com.brivovex.mobile.android.lib.calvetra_services.config.OverrideStrings;
import com.brivovex.mobile.android.lib.calvetra_services.config.Platform;
import com.obdezo.gc1112.free.core.content.IContentApi;
import com.obdezo.core.model.User;
import com.obdezo.core.model.config.ConfigManager;
import com.obdezo.gc1112.free.core.utils.NHLImageUtil;
import com.obdezo.gc1112.free.core.viewcontrollers.activities.NHLDrawerActivity;
import com.obdezo.gc1112.free.settings.util.PreferencesHelper;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Fills the injectable fields of a WchPageActivity: first those its NHLDrawerActivity parent
 * declares, then its own seven, one provider per field.
 */
public final class WchPageActivity_MembersInjector implements MembersInjector<WchPageActivity> {
  private final MembersInjector<NHLDrawerActivity> supertypeInjector;
  private final Provider<OverrideStrings> overrideStringsProvider;
  private final Provider<User> userProvider;
  private final Provider<IContentApi> contentApiProvider;
  private final Provider<ConfigManager> configManagerProvider;
  private final Provider<NHLImageUtil> nhlImageUtilProvider;
  private final Provider<PreferencesHelper> prefsHelperProvider;
  private final Provider<Platform> platformProvider;

  public WchPageActivity_MembersInjector(
      MembersInjector<NHLDrawerActivity> supertypeInjector,
      Provider<OverrideStrings> overrideStringsProvider,
      Provider<User> userProvider,
      Provider<IContentApi> contentApiProvider,
      Provider<ConfigManager> configManagerProvider,
      Provider<NHLImageUtil> nhlImageUtilProvider,
      Provider<PreferencesHelper> prefsHelperProvider,
      Provider<Platform> platformProvider) {
    // Java asserts run only when enabled, so a null provider is usually caught later, at the first
    // injectMembers call, not here.
    assert supertypeInjector != null;
    this.supertypeInjector = supertypeInjector;
    assert overrideStringsProvider != null;
    this.overrideStringsProvider = overrideStringsProvider;
    assert userProvider != null;
    this.userProvider = userProvider;
    assert contentApiProvider != null;
    this.contentApiProvider = contentApiProvider;
    assert configManagerProvider != null;
    this.configManagerProvider = configManagerProvider;
    assert nhlImageUtilProvider != null;
    this.nhlImageUtilProvider = nhlImageUtilProvider;
    assert prefsHelperProvider != null;
    this.prefsHelperProvider = prefsHelperProvider;
    assert platformProvider != null;
    this.platformProvider = platformProvider;
  }

  @Override
  public void injectMembers(WchPageActivity instance) {
    // A null target fails fast with a message instead of failing inside the parent injector.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Parent fields go in first, so anything the parent injector sets is in place before this
    // class's own fields are assigned.
    supertypeInjector.injectMembers(instance);
    // Each get() runs at injection time, so whether two activities share an instance depends on
    // the provider's scope, not on this class.
    instance.overrideStrings = overrideStringsProvider.get();
    instance.user = userProvider.get();
    instance.contentApi = contentApiProvider.get();
    instance.configManager = configManagerProvider.get();
    instance.nhlImageUtil = nhlImageUtilProvider.get();
    instance.prefsHelper = prefsHelperProvider.get();
    instance.platform = platformProvider.get();
  }

  /**
   * Factory with the same argument order as the constructor; a reordered call with two providers
   * of one type would still compile.
   */
  public static MembersInjector<WchPageActivity> create(
      MembersInjector<NHLDrawerActivity> supertypeInjector,
      Provider<OverrideStrings> overrideStringsProvider,
      Provider<User> userProvider,
      Provider<IContentApi> contentApiProvider,
      Provider<ConfigManager> configManagerProvider,
      Provider<NHLImageUtil> nhlImageUtilProvider,
      Provider<PreferencesHelper> prefsHelperProvider,
      Provider<Platform> platformProvider) {
    return new WchPageActivity_MembersInjector(supertypeInjector, overrideStringsProvider, userProvider, contentApiProvider, configManagerProvider, nhlImageUtilProvider, prefsHelperProvider, platformProvider);
  }
}
