package com.obdezo.gc1112.free.centennial.viewcontrollers.activities;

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
 * Fills the injectable fields of a CentennialPageActivity, first those declared on
 * NHLDrawerActivity and then its own, each from a provider passed in once at construction.
 */
public final class CentennialPageActivity_MembersInjector implements MembersInjector<CentennialPageActivity> {
  private final MembersInjector<NHLDrawerActivity> supertypeInjector;

  private final Provider<OverrideStrings> overrideStringsProvider;

  private final Provider<User> userProvider;

  private final Provider<IContentApi> contentApiProvider;

  private final Provider<ConfigManager> configManagerProvider;

  private final Provider<NHLImageUtil> nhlImageUtilProvider;

  private final Provider<PreferencesHelper> prefsHelperProvider;

  private final Provider<Platform> platformProvider;

  public CentennialPageActivity_MembersInjector(
      MembersInjector<NHLDrawerActivity> supertypeInjector,
      Provider<OverrideStrings> overrideStringsProvider,
      Provider<User> userProvider,
      Provider<IContentApi> contentApiProvider,
      Provider<ConfigManager> configManagerProvider,
      Provider<NHLImageUtil> nhlImageUtilProvider,
      Provider<PreferencesHelper> prefsHelperProvider,
      Provider<Platform> platformProvider) {  
    // These asserts only run with assertions enabled, so a null provider is otherwise stored and
    // fails later on the first injection.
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
  public void injectMembers(CentennialPageActivity instance) {
    // Injecting into null is rejected up front, before the supertype injector or any provider is
    // touched.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The supertype fields are set first, so the activity's own fields are written after anything
    // the parent injection sets.
    supertypeInjector.injectMembers(instance);
    // Each get() is called once per injection, so whether instances are shared across activities
    // depends on how each provider is scoped.
    instance.overrideStrings = overrideStringsProvider.get();
    instance.user = userProvider.get();
    instance.contentApi = contentApiProvider.get();
    instance.configManager = configManagerProvider.get();
    instance.nhlImageUtil = nhlImageUtilProvider.get();
    instance.prefsHelper = prefsHelperProvider.get();
    instance.platform = platformProvider.get();
  }

  /**
   * Static factory with the same argument order as the constructor, which callers must keep when
   * wiring providers.
   */
  public static MembersInjector<CentennialPageActivity> create(
      MembersInjector<NHLDrawerActivity> supertypeInjector,
      Provider<OverrideStrings> overrideStringsProvider,
      Provider<User> userProvider,
      Provider<IContentApi> contentApiProvider,
      Provider<ConfigManager> configManagerProvider,
      Provider<NHLImageUtil> nhlImageUtilProvider,
      Provider<PreferencesHelper> prefsHelperProvider,
      Provider<Platform> platformProvider) {  
    return new CentennialPageActivity_MembersInjector(
        supertypeInjector, overrideStringsProvider, userProvider, contentApiProvider, configManagerProvider, nhlImageUtilProvider, prefsHelperProvider, platformProvider);
  }
}
