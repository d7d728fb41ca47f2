package com.obdezo.gc1112.free.samsung.services;

import com.obdezo.gc1112.free.samsung.NHLSamsungHelper;
import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;
import javax.annotation.processing.Generated;
import javax.inject.Provider;

/**
 * Sets samsungHelper on SamsungWallpaperService after injecting supertype members.
 */
@QualifierMetadata
@DaggerGenerated
@Generated(
    value = "dagger.internal.codegen.ComponentProcessor",
    comments = "https://dagger.dev"
)
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class SamsungWallpaperService_MembersInjector implements MembersInjector<SamsungWallpaperService> {
  private final Provider<NHLSamsungHelper> samsungHelperProvider;

  public SamsungWallpaperService_MembersInjector(Provider<NHLSamsungHelper> samsungHelperProvider) {
    this.samsungHelperProvider = samsungHelperProvider;
  }

  public static MembersInjector<SamsungWallpaperService> create(
      Provider<NHLSamsungHelper> samsungHelperProvider) {
    return new SamsungWallpaperService_MembersInjector(samsungHelperProvider);
  }

  @Override
  public void injectMembers(SamsungWallpaperService instance) {
    injectSamsungHelper(instance, samsungHelperProvider.get());
  }

  @InjectedFieldSignature("com.obdezo.gc1112.free.samsung.services.SamsungWallpaperService.samsungHelper")
  public static void injectSamsungHelper(SamsungWallpaperService instance,
      NHLSamsungHelper samsungHelper) {
    instance.samsungHelper = samsungHelper;
  }
}
