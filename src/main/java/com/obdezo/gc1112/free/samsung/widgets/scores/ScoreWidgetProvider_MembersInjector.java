package com.obdezo.gc1112.free.samsung.widgets.scores;

import android.appwidget.AppWidgetProvider;

import com.obdezo.gc1112.free.core.utils.NHLImageUtil;
import com.obdezo.gc1112.free.settings.util.PreferencesHelper;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Injects the image helper and preferences into ScoreWidgetProvider after its AppWidgetProvider
 * members.
 */
public final class ScoreWidgetProvider_MembersInjector implements MembersInjector<ScoreWidgetProvider> {
  private final MembersInjector<AppWidgetProvider> supertypeInjector;
  private final Provider<NHLImageUtil> nhlImageUtilProvider;
  private final Provider<PreferencesHelper> preferencesHelperProvider;

  public ScoreWidgetProvider_MembersInjector(
      MembersInjector<AppWidgetProvider> supertypeInjector,
      Provider<NHLImageUtil> nhlImageUtilProvider,
      Provider<PreferencesHelper> preferencesHelperProvider) {  
    // Assertions may be disabled at runtime, so these checks are not a guaranteed null guard.
    assert supertypeInjector != null;
    this.supertypeInjector = supertypeInjector;
    assert nhlImageUtilProvider != null;
    this.nhlImageUtilProvider = nhlImageUtilProvider;
    assert preferencesHelperProvider != null;
    this.preferencesHelperProvider = preferencesHelperProvider;
  }

  @Override
  public void injectMembers(ScoreWidgetProvider instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }    supertypeInjector.injectMembers(instance);
    instance.nhlImageUtil = nhlImageUtilProvider.get();
    instance.preferencesHelper = preferencesHelperProvider.get();
  }

  /**
   * Static factory mirroring the constructor's argument order.
   */
  public static MembersInjector<ScoreWidgetProvider> create(
      MembersInjector<AppWidgetProvider> supertypeInjector,
      Provider<NHLImageUtil> nhlImageUtilProvider,
      Provider<PreferencesHelper> preferencesHelperProvider) {  
      return new ScoreWidgetProvider_MembersInjector(
          supertypeInjector, nhlImageUtilProvider, preferencesHelperProvider);
  }
}
