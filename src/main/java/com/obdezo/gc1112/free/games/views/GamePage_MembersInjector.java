package com.obdezo.gc1112.free.games.views;

import android.widget.LinearLayout;

import com.brivovex.mobile.android.lib.calvetra_services.config.OverrideStrings;
import com.brivovex.mobile.android.lib.calvetra_services.config.Platform;
import com.obdezo.gc1112.free.club.data.TeamResourceHelper;
import com.obdezo.core.model.User;
import com.obdezo.gc1112.free.core.utils.NHLImageUtil;
import com.obdezo.core.games.util.GameStateUtil;
import com.obdezo.gc1112.free.media.model.CustomVideoListManager;
import com.obdezo.gc1112.free.tracking.AdobeTracker;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Fills GamePage's injected fields from providers, after the LinearLayout supertype injection.
 */
public final class GamePage_MembersInjector implements MembersInjector<GamePage> {
  private final MembersInjector<LinearLayout> supertypeInjector;
  private final Provider<OverrideStrings> overrideStringsProvider;
  private final Provider<TeamResourceHelper> resourceHelperProvider;
  private final Provider<AdobeTracker> adobeTrackerProvider;
  private final Provider<User> userProvider;
  private final Provider<GameStateUtil> gameStateUtilProvider;
  private final Provider<NHLImageUtil> nhlImageUtilProvider;
  private final Provider<Platform> platformProvider;
  private final Provider<CustomVideoListManager> customVideoListManagerProvider;

  public GamePage_MembersInjector(
      MembersInjector<LinearLayout> supertypeInjector,
      Provider<OverrideStrings> overrideStringsProvider,
      Provider<TeamResourceHelper> resourceHelperProvider,
      Provider<AdobeTracker> adobeTrackerProvider,
      Provider<User> userProvider,
      Provider<GameStateUtil> gameStateUtilProvider,
      Provider<NHLImageUtil> nhlImageUtilProvider,
      Provider<Platform> platformProvider,
      Provider<CustomVideoListManager> customVideoListManagerProvider) {  
    // Each dependency is checked only when assertions are on; otherwise a null provider fails
    // later, when injectMembers calls it.
    assert supertypeInjector != null;
    this.supertypeInjector = supertypeInjector;  
    assert overrideStringsProvider != null;
    this.overrideStringsProvider = overrideStringsProvider;  
    assert resourceHelperProvider != null;
    this.resourceHelperProvider = resourceHelperProvider;  
    assert adobeTrackerProvider != null;
    this.adobeTrackerProvider = adobeTrackerProvider;  
    assert userProvider != null;
    this.userProvider = userProvider;  
    assert gameStateUtilProvider != null;
    this.gameStateUtilProvider = gameStateUtilProvider;  
    assert nhlImageUtilProvider != null;
    this.nhlImageUtilProvider = nhlImageUtilProvider;  
    assert platformProvider != null;
    this.platformProvider = platformProvider;  
    assert customVideoListManagerProvider != null;
    this.customVideoListManagerProvider = customVideoListManagerProvider;
  }

  @Override
  public void injectMembers(GamePage instance) {
    // A null target is rejected before any provider is called, so no dependency is fetched for it.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Supertype injection runs first, then each field gets a fresh get() from its provider on
    // every injection.
    supertypeInjector.injectMembers(instance);
    instance.overrideStrings = overrideStringsProvider.get();
    instance.resourceHelper = resourceHelperProvider.get();
    instance.adobeTracker = adobeTrackerProvider.get();
    instance.user = userProvider.get();
    instance.gameStateUtil = gameStateUtilProvider.get();
    instance.nhlImageUtil = nhlImageUtilProvider.get();
    instance.platform = platformProvider.get();
    instance.customVideoListManager = customVideoListManagerProvider.get();
  }

  /**
   * Factory with the same argument order as the constructor; callers must keep that order, since
   * some adjacent parameters share types only in name.
   */
  public static MembersInjector<GamePage> create(
      MembersInjector<LinearLayout> supertypeInjector,
      Provider<OverrideStrings> overrideStringsProvider,
      Provider<TeamResourceHelper> resourceHelperProvider,
      Provider<AdobeTracker> adobeTrackerProvider,
      Provider<User> userProvider,
      Provider<GameStateUtil> gameStateUtilProvider,
      Provider<NHLImageUtil> nhlImageUtilProvider,
      Provider<Platform> platformProvider,
      Provider<CustomVideoListManager> customVideoListManagerProvider) {  
      return new GamePage_MembersInjector(supertypeInjector, overrideStringsProvider, resourceHelperProvider, adobeTrackerProvider, userProvider, gameStateUtilProvider, nhlImageUtilProvider, platformProvider, customVideoListManagerProvider);
  }
}
