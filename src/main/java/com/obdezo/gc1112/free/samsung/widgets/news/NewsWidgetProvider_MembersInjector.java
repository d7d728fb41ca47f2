package com.obdezo.gc1112.free.samsung.widgets.news;

import android.appwidget.AppWidgetProvider;

import com.obdezo.core.model.club.ClubListManager;
import com.obdezo.gc1112.free.core.utils.NHLImageUtil;
import com.obdezo.gc1112.free.settings.util.PreferencesHelper;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Fills the injected fields of NewsWidgetProvider after the AppWidgetProvider members are
 * injected.
 */
public final class NewsWidgetProvider_MembersInjector implements MembersInjector<NewsWidgetProvider> {
  private final MembersInjector<AppWidgetProvider> supertypeInjector;
  private final Provider<ClubListManager> clubListManagerProvider;
  private final Provider<NHLImageUtil> nhlImageUtilProvider;
  private final Provider<PreferencesHelper> preferencesHelperProvider;

  public NewsWidgetProvider_MembersInjector(
      MembersInjector<AppWidgetProvider> supertypeInjector,
      Provider<ClubListManager> clubListManagerProvider,
      Provider<NHLImageUtil> nhlImageUtilProvider,
      Provider<PreferencesHelper> preferencesHelperProvider) {  
    // The asserts run only when assertions are enabled, so a null provider otherwise fails later
    // at get().
    assert supertypeInjector != null;
    this.supertypeInjector = supertypeInjector;
    assert clubListManagerProvider != null;
    this.clubListManagerProvider = clubListManagerProvider;
    assert nhlImageUtilProvider != null;
    this.nhlImageUtilProvider = nhlImageUtilProvider;
    assert preferencesHelperProvider != null;
    this.preferencesHelperProvider = preferencesHelperProvider;
  }

  @Override
  public void injectMembers(NewsWidgetProvider instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }    supertypeInjector.injectMembers(instance);
    // Each get() is called once per injection, so every instance receives its own lookup from the
    // provider.
    instance.clubListManager = clubListManagerProvider.get();
    instance.nhlImageUtil = nhlImageUtilProvider.get();
    instance.preferencesHelper = preferencesHelperProvider.get();
  }

  /**
   * Static factory; argument order must match the constructor.
   */
  public static MembersInjector<NewsWidgetProvider> create(
      MembersInjector<AppWidgetProvider> supertypeInjector,
      Provider<ClubListManager> clubListManagerProvider,
      Provider<NHLImageUtil> nhlImageUtilProvider,
      Provider<PreferencesHelper> preferencesHelperProvider) {  
      return new NewsWidgetProvider_MembersInjector(
          supertypeInjector, clubListManagerProvider, nhlImageUtilProvider, preferencesHelperProvider);
  }
}
