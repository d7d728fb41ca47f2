package com.obdezo.gc1112.free.scoreboard.viewcontrollers;

import com.brivovex.mobile.android.lib.calvetra_services.config.OverrideStrings;
import com.brivovex.mobile.android.lib.calvetra_services.config.Platform;
import com.obdezo.gc1112.free.club.data.TeamResourceHelper;
import com.obdezo.gc1112.free.core.content.IContentApi;
import com.obdezo.core.model.User;
import com.obdezo.core.model.config.ConfigManager;
import com.obdezo.gc1112.free.core.utils.NHLImageUtil;
import com.obdezo.gc1112.free.core.viewcontrollers.fragments.BaseContentFragment;
import com.obdezo.core.games.util.GameStateUtil;
import com.obdezo.gc1112.free.media.model.CustomVideoListManager;
import com.obdezo.gc1112.free.schedule.interactors.ScheduleInteractor;
import com.obdezo.gc1112.free.scoreboard.util.ScoreboardGameComparator;
import com.obdezo.gc1112.free.settings.util.PreferencesHelper;
import com.obdezo.gc1112.free.tracking.AdobeTracker;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ScoreboardListFragment_MembersInjector implements MembersInjector<ScoreboardListFragment> {
  private final MembersInjector<BaseContentFragment> supertypeInjector;
  private final Provider<ConfigManager> configManagerProvider;
  private final Provider<IContentApi> contentApiProvider;
  private final Provider<ScoreboardGameComparator> scoreboardGameComparatorProvider;
  private final Provider<TeamResourceHelper> resourceHelperProvider;
  private final Provider<OverrideStrings> stringsProvider;
  private final Provider<Platform> platformProvider;
  private final Provider<AdobeTracker> adobeTrackerProvider;
  private final Provider<User> userProvider;
  private final Provider<GameStateUtil> gameStateUtilProvider;
  private final Provider<NHLImageUtil> nhlImageUtilProvider;
  private final Provider<PreferencesHelper> prefsHelperProvider;
  private final Provider<ScheduleInteractor> scheduleInteractorProvider;
  private final Provider<CustomVideoListManager> customVideoListManagerProvider;

  /**
   * One provider per injected field. The assertions run only when the JVM has assertions enabled,
   * so a null provider otherwise fails later, when get() is called.
   */
  public ScoreboardListFragment_MembersInjector(
      MembersInjector<BaseContentFragment> supertypeInjector, 
      Provider<ConfigManager> configManagerProvider, 
      Provider<IContentApi> contentApiProvider, 
      Provider<ScoreboardGameComparator> scoreboardGameComparatorProvider, 
      Provider<TeamResourceHelper> resourceHelperProvider, 
      Provider<OverrideStrings> stringsProvider, 
      Provider<Platform> platformProvider, 
      Provider<AdobeTracker> adobeTrackerProvider, 
      Provider<User> userProvider, 
      Provider<GameStateUtil> gameStateUtilProvider, 
      Provider<NHLImageUtil> nhlImageUtilProvider, 
      Provider<PreferencesHelper> prefsHelperProvider, 
      Provider<ScheduleInteractor> scheduleInteractorProvider, 
      Provider<CustomVideoListManager> customVideoListManagerProvider) {  
    // Each provider is checked before it is stored. With assertions enabled, a null dependency
    // fails here, at construction, instead of during injection.
    assert supertypeInjector != null;
    this.supertypeInjector = supertypeInjector;  
    assert configManagerProvider != null;
    this.configManagerProvider = configManagerProvider;  
    assert contentApiProvider != null;
    this.contentApiProvider = contentApiProvider;  
    assert scoreboardGameComparatorProvider != null;
    this.scoreboardGameComparatorProvider = scoreboardGameComparatorProvider;  
    assert resourceHelperProvider != null;
    this.resourceHelperProvider = resourceHelperProvider;  
    assert stringsProvider != null;
    this.stringsProvider = stringsProvider;  
    assert platformProvider != null;
    this.platformProvider = platformProvider;  
    assert adobeTrackerProvider != null;
    this.adobeTrackerProvider = adobeTrackerProvider;  
    assert userProvider != null;
    this.userProvider = userProvider;  
    assert gameStateUtilProvider != null;
    this.gameStateUtilProvider = gameStateUtilProvider;  
    assert nhlImageUtilProvider != null;
    this.nhlImageUtilProvider = nhlImageUtilProvider;  
    assert prefsHelperProvider != null;
    this.prefsHelperProvider = prefsHelperProvider;  
    assert scheduleInteractorProvider != null;
    this.scheduleInteractorProvider = scheduleInteractorProvider;  
    assert customVideoListManagerProvider != null;
    this.customVideoListManagerProvider = customVideoListManagerProvider;
  }

  @Override
  public void injectMembers(ScoreboardListFragment instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Base class fields are injected first so anything in BaseContentFragment is ready before the
    // subclass fields are assigned.
    supertypeInjector.injectMembers(instance);
    // Each get() may return a new or shared instance depending on the binding's scope; this class
    // doesn't decide.
    instance.configManager = configManagerProvider.get();
    instance.contentApi = contentApiProvider.get();
    instance.scoreboardGameComparator = scoreboardGameComparatorProvider.get();
    instance.resourceHelper = resourceHelperProvider.get();
    instance.strings = stringsProvider.get();
    instance.platform = platformProvider.get();
    instance.adobeTracker = adobeTrackerProvider.get();
    instance.user = userProvider.get();
    instance.gameStateUtil = gameStateUtilProvider.get();
    instance.nhlImageUtil = nhlImageUtilProvider.get();
    instance.prefsHelper = prefsHelperProvider.get();
    instance.scheduleInteractor = scheduleInteractorProvider.get();
    // customVideoListManager and contentApi are injected although this fragment does not read
    // them.
    instance.customVideoListManager = customVideoListManagerProvider.get();
  }

  /**
   * Factory used by the component; the arguments are passed through unchanged in the same order as
   * the constructor.
   */
  public static MembersInjector<ScoreboardListFragment> create(
      MembersInjector<BaseContentFragment> supertypeInjector, 
      Provider<ConfigManager> configManagerProvider, 
      Provider<IContentApi> contentApiProvider, 
      Provider<ScoreboardGameComparator> scoreboardGameComparatorProvider, 
      Provider<TeamResourceHelper> resourceHelperProvider, 
      Provider<OverrideStrings> stringsProvider, 
      Provider<Platform> platformProvider, 
      Provider<AdobeTracker> adobeTrackerProvider, 
      Provider<User> userProvider, 
      Provider<GameStateUtil> gameStateUtilProvider, 
      Provider<NHLImageUtil> nhlImageUtilProvider, 
      Provider<PreferencesHelper> prefsHelperProvider, 
      Provider<ScheduleInteractor> scheduleInteractorProvider, 
      Provider<CustomVideoListManager> customVideoListManagerProvider) {  
    return new ScoreboardListFragment_MembersInjector(supertypeInjector, configManagerProvider, contentApiProvider, scoreboardGameComparatorProvider, resourceHelperProvider, stringsProvider, platformProvider, adobeTrackerProvider, userProvider, gameStateUtilProvider, nhlImageUtilProvider, prefsHelperProvider, scheduleInteractorProvider, customVideoListManagerProvider);
   }
}
