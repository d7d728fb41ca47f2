package com.obdezo.gc1112.free.schedule.adapters;

import androidx.recyclerview.widget.RecyclerView;

import com.brivovex.mobile.android.lib.calvetra_services.config.OverrideStrings;
import com.obdezo.core.model.config.ConfigManager;
import com.obdezo.gc1112.free.core.utils.NHLImageUtil;
import com.obdezo.gc1112.free.settings.util.PreferencesHelper;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Fills the injected fields of ClubScheduleListAdapter from their providers, after running the
 * supertype's injector.
 */
public final class ClubScheduleListAdapter_MembersInjector
    implements MembersInjector<ClubScheduleListAdapter> {
  private final MembersInjector<RecyclerView.Adapter<ScheduleListViewHolder>> supertypeInjector;
  private final Provider<ConfigManager> configManagerProvider;
  private final Provider<OverrideStrings> overrideStringsProvider;
  private final Provider<NHLImageUtil> nhlImageUtilProvider;
  private final Provider<PreferencesHelper> preferencesHelperProvider;

  public ClubScheduleListAdapter_MembersInjector(
      MembersInjector<RecyclerView.Adapter<ScheduleListViewHolder>> supertypeInjector,
      Provider<ConfigManager> configManagerProvider,
      Provider<OverrideStrings> overrideStringsProvider,
      Provider<NHLImageUtil> nhlImageUtilProvider,
      Provider<PreferencesHelper> preferencesHelperProvider) {
    // These are Java asserts, so they only check anything when assertions are enabled.
    assert supertypeInjector != null;
    this.supertypeInjector = supertypeInjector;
    assert configManagerProvider != null;
    this.configManagerProvider = configManagerProvider;
    assert overrideStringsProvider != null;
    this.overrideStringsProvider = overrideStringsProvider;
    assert nhlImageUtilProvider != null;
    this.nhlImageUtilProvider = nhlImageUtilProvider;
    assert preferencesHelperProvider != null;
    this.preferencesHelperProvider = preferencesHelperProvider;
  }

  @Override
  public void injectMembers(ClubScheduleListAdapter instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Supertype members are injected first, then the adapter's own fields; each provider is asked
    // for a fresh value on every injection.
    supertypeInjector.injectMembers(instance);
    instance.configManager = configManagerProvider.get();
    instance.overrideStrings = overrideStringsProvider.get();
    instance.nhlImageUtil = nhlImageUtilProvider.get();
    instance.preferencesHelper = preferencesHelperProvider.get();
  }

  /**
   * Factory that only wraps the constructor, so the same null checks apply.
   */
  public static MembersInjector<ClubScheduleListAdapter> create(
      MembersInjector<RecyclerView.Adapter<ScheduleListViewHolder>> supertypeInjector,
      Provider<ConfigManager> configManagerProvider,
      Provider<OverrideStrings> overrideStringsProvider,
      Provider<NHLImageUtil> nhlImageUtilProvider,
      Provider<PreferencesHelper> preferencesHelperProvider) {
    return new ClubScheduleListAdapter_MembersInjector(
        supertypeInjector,
        configManagerProvider,
        overrideStringsProvider,
        nhlImageUtilProvider,
        preferencesHelperProvider);
  }
}
