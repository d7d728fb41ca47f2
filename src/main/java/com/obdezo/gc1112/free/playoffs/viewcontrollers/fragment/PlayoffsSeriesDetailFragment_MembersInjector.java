package com.obdezo.gc1112.free.playoffs.viewcontrollers.fragment;

import com.brivovex.mobile.android.lib.calvetra_services.config.OverrideStrings;
import com.obdezo.core.model.club.ClubListManager;
import com.obdezo.core.model.User;
import com.obdezo.gc1112.free.core.utils.NHLImageUtil;
import com.obdezo.gc1112.free.core.viewcontrollers.fragments.BaseContentFragment;
import com.obdezo.gc1112.free.playoffs.model.PlayOffsDataManager;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Sets the fields of PlayoffsSeriesDetailFragment, including the data manager and ClubListManager
 * needed to build its presenter and the current User.
 */
public final class PlayoffsSeriesDetailFragment_MembersInjector implements MembersInjector<PlayoffsSeriesDetailFragment> {
  private final MembersInjector<BaseContentFragment> supertypeInjector;
  private final Provider<PlayOffsDataManager> dataManagerProvider;
  private final Provider<OverrideStrings> overrideStringsProvider;
  private final Provider<ClubListManager> clubListManagerProvider;
  private final Provider<User> userProvider;
  private final Provider<NHLImageUtil> nhlImageUtilProvider;

  public PlayoffsSeriesDetailFragment_MembersInjector(MembersInjector<BaseContentFragment> supertypeInjector, Provider<PlayOffsDataManager> dataManagerProvider, Provider<OverrideStrings> overrideStringsProvider, Provider<ClubListManager> clubListManagerProvider, Provider<User> userProvider, Provider<NHLImageUtil> nhlImageUtilProvider) {  
    // Checked only with assertions enabled; a null provider otherwise surfaces in injectMembers.
    assert supertypeInjector != null;
    this.supertypeInjector = supertypeInjector;
    assert dataManagerProvider != null;
    this.dataManagerProvider = dataManagerProvider;
    assert overrideStringsProvider != null;
    this.overrideStringsProvider = overrideStringsProvider;
    assert clubListManagerProvider != null;
    this.clubListManagerProvider = clubListManagerProvider;
    assert userProvider != null;
    this.userProvider = userProvider;
    assert nhlImageUtilProvider != null;
    this.nhlImageUtilProvider = nhlImageUtilProvider;
  }

  @Override
  public void injectMembers(PlayoffsSeriesDetailFragment instance) {
    // Null input is rejected before any assignment.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Base fragment fields are set before the subclass fields.
    supertypeInjector.injectMembers(instance);
    instance.dataManager = dataManagerProvider.get();
    instance.overrideStrings = overrideStringsProvider.get();
    instance.clubListManager = clubListManagerProvider.get();
    instance.user = userProvider.get();
    instance.nhlImageUtil = nhlImageUtilProvider.get();
  }

  /**
   * Factory used by the Dagger component; arguments are in constructor order.
   */
  public static MembersInjector<PlayoffsSeriesDetailFragment> create(MembersInjector<BaseContentFragment> supertypeInjector, Provider<PlayOffsDataManager> dataManagerProvider, Provider<OverrideStrings> overrideStringsProvider, Provider<ClubListManager> clubListManagerProvider, Provider<User> userProvider, Provider<NHLImageUtil> nhlImageUtilProvider) {  
      return new PlayoffsSeriesDetailFragment_MembersInjector(supertypeInjector, dataManagerProvider, overrideStringsProvider, clubListManagerProvider, userProvider, nhlImageUtilProvider);
  }
}
