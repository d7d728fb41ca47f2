package com.obdezo.gc1112.free.scoreboard.viewcontrollers;

import com.brivovex.mobile.android.lib.calvetra_services.config.OverrideStrings;
import com.brivovex.mobile.android.lib.calvetra_services.config.Platform;
import com.obdezo.core.model.User;
import com.obdezo.core.model.config.ConfigManager;
import com.obdezo.gc1112.free.core.viewcontrollers.fragments.BaseContentFragment;
import com.obdezo.gc1112.free.tracking.AdobeTracker;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ScoreboardPagerFragment_MembersInjector implements MembersInjector<ScoreboardPagerFragment> {
  private final MembersInjector<BaseContentFragment> supertypeInjector;
  private final Provider<ConfigManager> configManagerProvider;
  private final Provider<OverrideStrings> stringsProvider;
  private final Provider<AdobeTracker> adobeTrackerProvider;
  private final Provider<Platform> platformProvider;
  private final Provider<User> userProvider;

  public ScoreboardPagerFragment_MembersInjector(
      MembersInjector<BaseContentFragment> supertypeInjector, Provider<ConfigManager> configManagerProvider, Provider<OverrideStrings> stringsProvider, Provider<AdobeTracker> adobeTrackerProvider, Provider<Platform> platformProvider, Provider<User> userProvider) {  
    // These asserts only run when assertions are enabled; without that, null providers are stored
    // unchecked.
    assert supertypeInjector != null;
    this.supertypeInjector = supertypeInjector;
    assert configManagerProvider != null;
    this.configManagerProvider = configManagerProvider;
    assert stringsProvider != null;
    this.stringsProvider = stringsProvider;
    assert adobeTrackerProvider != null;
    this.adobeTrackerProvider = adobeTrackerProvider;
    assert platformProvider != null;
    this.platformProvider = platformProvider;
    assert userProvider != null;
    this.userProvider = userProvider;
  }

  @Override
  public void injectMembers(ScoreboardPagerFragment instance) {
    // Fails at once here rather than on the first field write.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Base class members are injected first, before this class's fields.
    supertypeInjector.injectMembers(instance);
    instance.configManager = configManagerProvider.get();
    instance.strings = stringsProvider.get();
    instance.adobeTracker = adobeTrackerProvider.get();
    instance.platform = platformProvider.get();
    instance.user = userProvider.get();
  }

  public static MembersInjector<ScoreboardPagerFragment> create(
      MembersInjector<BaseContentFragment> supertypeInjector, Provider<ConfigManager> configManagerProvider, Provider<OverrideStrings> stringsProvider, Provider<AdobeTracker> adobeTrackerProvider, Provider<Platform> platformProvider, Provider<User> userProvider) {  
      return new ScoreboardPagerFragment_MembersInjector(supertypeInjector, configManagerProvider, stringsProvider, adobeTrackerProvider, platformProvider, userProvider);
  }
}
