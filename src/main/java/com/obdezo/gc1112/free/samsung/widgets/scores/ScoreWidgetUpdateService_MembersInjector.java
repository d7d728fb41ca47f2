package com.obdezo.gc1112.free.samsung.widgets.scores;

import android.app.IntentService;

import com.brivovex.mobile.android.lib.calvetra_services.config.OverrideStrings;
import com.obdezo.gc1112.free.core.content.IContentApi;
import com.obdezo.core.model.config.ConfigManager;
import com.obdezo.gc1112.free.core.utils.NHLImageUtil;
import com.obdezo.gc1112.free.schedule.interactors.ScheduleInteractor;
import com.obdezo.gc1112.free.scoreboard.util.ScoreboardGameComparator;
import com.obdezo.gc1112.free.settings.util.PreferencesHelper;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Injects eight members into ScoreWidgetUpdateService, an IntentService, after its supertype
 * members.
 */
public final class ScoreWidgetUpdateService_MembersInjector implements MembersInjector<ScoreWidgetUpdateService> {
  private final MembersInjector<IntentService> supertypeInjector;
  private final Provider<IContentApi> contentApiProvider;
  private final Provider<ConfigManager> configManagerProvider;
  private final Provider<ScoreboardGameComparator> scoreboardGameComparatorProvider;
  private final Provider<OverrideStrings> overrideStringsProvider;
  private final Provider<NHLImageUtil> nhlImageUtilProvider;
  private final Provider<PreferencesHelper> preferencesHelperProvider;
  private final Provider<ScheduleInteractor> scheduleInteractorProvider;

  public ScoreWidgetUpdateService_MembersInjector(
      MembersInjector<IntentService> supertypeInjector,
      Provider<IContentApi> contentApiProvider,
      Provider<ConfigManager> configManagerProvider,
      Provider<ScoreboardGameComparator> scoreboardGameComparatorProvider,
      Provider<OverrideStrings> overrideStringsProvider,
      Provider<NHLImageUtil> nhlImageUtilProvider,
      Provider<PreferencesHelper> preferencesHelperProvider,
      Provider<ScheduleInteractor> scheduleInteractorProvider) {  
    // Each provider is asserted non-null before it is stored; with assertions off a null is kept
    // and fails only at injection.
    assert supertypeInjector != null;
    this.supertypeInjector = supertypeInjector;
    assert contentApiProvider != null;
    this.contentApiProvider = contentApiProvider;
    assert configManagerProvider != null;
    this.configManagerProvider = configManagerProvider;
    assert scoreboardGameComparatorProvider != null;
    this.scoreboardGameComparatorProvider = scoreboardGameComparatorProvider;
    assert overrideStringsProvider != null;
    this.overrideStringsProvider = overrideStringsProvider;
    assert nhlImageUtilProvider != null;
    this.nhlImageUtilProvider = nhlImageUtilProvider;
    assert preferencesHelperProvider != null;
    this.preferencesHelperProvider = preferencesHelperProvider;
    assert scheduleInteractorProvider != null;
    this.scheduleInteractorProvider = scheduleInteractorProvider;
  }

  @Override
  public void injectMembers(ScoreWidgetUpdateService instance) {
    // A null target throws NullPointerException before any provider is asked for a value.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }    supertypeInjector.injectMembers(instance);
    // Fields are assigned in the constructor's parameter order, one get() per field per injection.
    instance.contentApi = contentApiProvider.get();
    instance.configManager = configManagerProvider.get();
    instance.scoreboardGameComparator = scoreboardGameComparatorProvider.get();
    instance.overrideStrings = overrideStringsProvider.get();
    instance.nhlImageUtil = nhlImageUtilProvider.get();
    instance.preferencesHelper = preferencesHelperProvider.get();
    instance.scheduleInteractor = scheduleInteractorProvider.get();
  }

  /**
   * Static factory; the eight providers must be passed in the same order the constructor takes
   * them, since several share no type check beyond their generic parameter.
   */
  public static MembersInjector<ScoreWidgetUpdateService> create(
      MembersInjector<IntentService> supertypeInjector,
      Provider<IContentApi> contentApiProvider,
      Provider<ConfigManager> configManagerProvider,
      Provider<ScoreboardGameComparator> scoreboardGameComparatorProvider,
      Provider<OverrideStrings> overrideStringsProvider,
      Provider<NHLImageUtil> nhlImageUtilProvider,
      Provider<PreferencesHelper> preferencesHelperProvider,
      Provider<ScheduleInteractor> scheduleInteractorProvider) {  
      return new ScoreWidgetUpdateService_MembersInjector(
          supertypeInjector, contentApiProvider, configManagerProvider, scoreboardGameComparatorProvider, overrideStringsProvider, nhlImageUtilProvider, preferencesHelperProvider, scheduleInteractorProvider);
  }
}
