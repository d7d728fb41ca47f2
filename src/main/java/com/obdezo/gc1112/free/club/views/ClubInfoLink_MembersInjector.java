package com.obdezo.gc1112.free.club.views;

import android.widget.LinearLayout;

import com.obdezo.gc1112.free.core.utils.NHLImageUtil;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Injects the image helper into a ClubInfoLink after its LinearLayout fields.
 */
@SuppressWarnings("PMD")
public final class ClubInfoLink_MembersInjector implements MembersInjector<ClubInfoLink> {
  private final MembersInjector<LinearLayout> supertypeInjector;
  private final Provider<NHLImageUtil> nhlImageUtilProvider;

  public ClubInfoLink_MembersInjector(MembersInjector<LinearLayout> supertypeInjector,
      Provider<NHLImageUtil> nhlImageUtilProvider) {  
    assert supertypeInjector != null;
    this.supertypeInjector = supertypeInjector;
    assert nhlImageUtilProvider != null;
    this.nhlImageUtilProvider = nhlImageUtilProvider;
  }

  @Override
  public void injectMembers(ClubInfoLink instance) {
    // A null instance fails fast with a clear message instead of inside the supertype injector.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    supertypeInjector.injectMembers(instance);
    // A new get() runs per instance; sharing depends on how NHLImageUtil is scoped.
    instance.nhlImageUtil = nhlImageUtilProvider.get();
  }

  public static MembersInjector<ClubInfoLink> create(MembersInjector<LinearLayout> supertypeInjector, Provider<NHLImageUtil> nhlImageUtilProvider) {  
      return new ClubInfoLink_MembersInjector(supertypeInjector, nhlImageUtilProvider);
  }
}
