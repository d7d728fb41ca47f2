package com.obdezo.gc1112.free.games.views;

import android.widget.LinearLayout;

import com.obdezo.gc1112.free.core.utils.NHLImageUtil;
import com.obdezo.gc1112.free.settings.util.PreferencesHelper;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class GameSponsorView_MembersInjector implements MembersInjector<GameSponsorView> {
  private final MembersInjector<LinearLayout> supertypeInjector;
  private final Provider<NHLImageUtil> nhlImageUtilProvider;
  private final Provider<PreferencesHelper> preferencesHelperProvider;

  public GameSponsorView_MembersInjector(
      MembersInjector<LinearLayout> supertypeInjector,
      Provider<NHLImageUtil> nhlImageUtilProvider,
      Provider<PreferencesHelper> preferencesHelperProvider) {
    // These asserts only run with assertions enabled; otherwise nulls pass through until
    // injectMembers.
    assert supertypeInjector != null;
    this.supertypeInjector = supertypeInjector;
    assert nhlImageUtilProvider != null;
    this.nhlImageUtilProvider = nhlImageUtilProvider;
    assert preferencesHelperProvider != null;
    this.preferencesHelperProvider = preferencesHelperProvider;
  }

  @Override
  public void injectMembers(GameSponsorView instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Supertype members are injected before this class's own fields, following the class
    // hierarchy.
    supertypeInjector.injectMembers(instance);
    // Each injection asks the provider again; whether that yields a shared instance depends on its
    // scoping.
    instance.nhlImageUtil = nhlImageUtilProvider.get();
    instance.preferencesHelper = preferencesHelperProvider.get();
  }

  public static MembersInjector<GameSponsorView> create(
      MembersInjector<LinearLayout> supertypeInjector,
      Provider<NHLImageUtil> nhlImageUtilProvider,
      Provider<PreferencesHelper> preferencesHelperProvider) {
    return new GameSponsorView_MembersInjector(
        supertypeInjector, nhlImageUtilProvider, preferencesHelperProvider);
  }
}
