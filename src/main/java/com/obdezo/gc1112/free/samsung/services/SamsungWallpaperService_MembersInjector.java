package com.obdezo.gc1112.free.samsung.services;

import android.service.wallpaper.WallpaperService;

import com.obdezo.gc1112.free.samsung.NHLSamsungHelper;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Sets samsungHelper on SamsungWallpaperService after injecting supertype members.
 */
public final class SamsungWallpaperService_MembersInjector implements MembersInjector<SamsungWallpaperService> {
  private final MembersInjector<WallpaperService> supertypeInjector;
  private final Provider<NHLSamsungHelper> samsungHelperProvider;

  public SamsungWallpaperService_MembersInjector(
      MembersInjector<WallpaperService> supertypeInjector,
      Provider<NHLSamsungHelper> samsungHelperProvider) {  
    // Active only with assertions enabled; without them a null provider goes undetected until
    // injection.
    assert supertypeInjector != null;
    this.supertypeInjector = supertypeInjector;
    assert samsungHelperProvider != null;
    this.samsungHelperProvider = samsungHelperProvider;
  }

  @Override
  public void injectMembers(SamsungWallpaperService instance) {
    // A null instance is rejected explicitly instead of failing on the field write.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    supertypeInjector.injectMembers(instance);
    // A fresh provider lookup on each injection; scoping decides whether the helper is shared.
    instance.samsungHelper = samsungHelperProvider.get();
  }

  public static MembersInjector<SamsungWallpaperService> create(
      MembersInjector<WallpaperService> supertypeInjector,
      Provider<NHLSamsungHelper> samsungHelperProvider) {  
      return new SamsungWallpaperService_MembersInjector(supertypeInjector, samsungHelperProvider);
  }
}
