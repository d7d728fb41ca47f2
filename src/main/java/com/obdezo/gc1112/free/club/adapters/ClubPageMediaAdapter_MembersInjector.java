package com.obdezo.gc1112.free.club.adapters;

import com.brivovex.mobile.android.lib.calvetra_services.config.OverrideStrings;
import com.obdezo.gc1112.free.club.data.TeamResourceHelper;
import com.obdezo.gc1112.free.core.utils.NHLImageUtil;
import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;
import javax.annotation.processing.Generated;
import javax.inject.Provider;

/**
 * Fills in the injected fields of ClubPageMediaAdapter. The supertype's members are injected
 * first, then each field is taken from its own provider.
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
public final class ClubPageMediaAdapter_MembersInjector implements MembersInjector<ClubPageMediaAdapter> {
  private final Provider<TeamResourceHelper> resourceHelperProvider;

  private final Provider<NHLImageUtil> nhlImageUtilProvider;

  private final Provider<OverrideStrings> overrideStringsProvider;

  public ClubPageMediaAdapter_MembersInjector(Provider<TeamResourceHelper> resourceHelperProvider,
      Provider<NHLImageUtil> nhlImageUtilProvider,
      Provider<OverrideStrings> overrideStringsProvider) {
    this.resourceHelperProvider = resourceHelperProvider;
    this.nhlImageUtilProvider = nhlImageUtilProvider;
    this.overrideStringsProvider = overrideStringsProvider;
  }

  public static MembersInjector<ClubPageMediaAdapter> create(
      Provider<TeamResourceHelper> resourceHelperProvider,
      Provider<NHLImageUtil> nhlImageUtilProvider,
      Provider<OverrideStrings> overrideStringsProvider) {
    return new ClubPageMediaAdapter_MembersInjector(resourceHelperProvider, nhlImageUtilProvider, overrideStringsProvider);
  }

  @Override
  public void injectMembers(ClubPageMediaAdapter instance) {
    injectResourceHelper(instance, resourceHelperProvider.get());
    injectNhlImageUtil(instance, nhlImageUtilProvider.get());
    injectOverrideStrings(instance, overrideStringsProvider.get());
  }

  @InjectedFieldSignature("com.obdezo.gc1112.free.club.adapters.ClubPageMediaAdapter.resourceHelper")
  public static void injectResourceHelper(ClubPageMediaAdapter instance,
      TeamResourceHelper resourceHelper) {
    instance.resourceHelper = resourceHelper;
  }

  @InjectedFieldSignature("com.obdezo.gc1112.free.club.adapters.ClubPageMediaAdapter.nhlImageUtil")
  public static void injectNhlImageUtil(ClubPageMediaAdapter instance, NHLImageUtil nhlImageUtil) {
    instance.nhlImageUtil = nhlImageUtil;
  }

  @InjectedFieldSignature("com.obdezo.gc1112.free.club.adapters.ClubPageMediaAdapter.overrideStrings")
  public static void injectOverrideStrings(ClubPageMediaAdapter instance,
      OverrideStrings overrideStrings) {
    instance.overrideStrings = overrideStrings;
  }
}
