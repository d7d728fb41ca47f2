package com.obdezo.gc1112.free.playoffs.view;

import android.widget.RelativeLayout;

import com.obdezo.gc1112.free.core.utils.NHLImageUtil;
import com.obdezo.gc1112.free.settings.util.PreferencesHelper;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Fills the injected fields of SeriesDetailHeaderView after it is built, since views are created
 * by the layout system rather than by Dagger.
 */
public final class SeriesDetailHeaderView_MembersInjector implements MembersInjector<SeriesDetailHeaderView> {
  private final MembersInjector<RelativeLayout> supertypeInjector;
  private final Provider<NHLImageUtil> nhlImageUtilProvider;
  private final Provider<PreferencesHelper> preferencesHelperProvider;

  public SeriesDetailHeaderView_MembersInjector(MembersInjector<RelativeLayout> supertypeInjector, Provider<NHLImageUtil> nhlImageUtilProvider, Provider<PreferencesHelper> preferencesHelperProvider) {  
    // These asserts run only when assertions are enabled, so null providers are otherwise caught
    // only on first use.
    assert supertypeInjector != null;
    this.supertypeInjector = supertypeInjector;
    assert nhlImageUtilProvider != null;
    this.nhlImageUtilProvider = nhlImageUtilProvider;
    assert preferencesHelperProvider != null;
    this.preferencesHelperProvider = preferencesHelperProvider;
  }

  @Override
  public void injectMembers(SeriesDetailHeaderView instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Superclass members are injected first, so subclass fields are set after any inherited ones.
    supertypeInjector.injectMembers(instance);
    instance.nhlImageUtil = nhlImageUtilProvider.get();
    instance.preferencesHelper = preferencesHelperProvider.get();
  }

  /**
   * Factory used by the Dagger component; equivalent to calling the constructor.
   */
  public static MembersInjector<SeriesDetailHeaderView> create(MembersInjector<RelativeLayout> supertypeInjector, Provider<NHLImageUtil> nhlImageUtilProvider, Provider<PreferencesHelper> preferencesHelperProvider) {  
      return new SeriesDetailHeaderView_MembersInjector(supertypeInjector, nhlImageUtilProvider, preferencesHelperProvider);
  }
}
