package com.obdezo.gc1112.free.core.viewcontrollers.fragments;

import com.brivovex.mobile.android.lib.calvetra_services.config.OverrideStrings;
import com.obdezo.core.model.User;
import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;
import javax.annotation.processing.Generated;
import javax.inject.Provider;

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
public final class LocationRequestDialogFragment_MembersInjector implements MembersInjector<LocationRequestDialogFragment> {
  private final Provider<OverrideStrings> overrideStringsProvider;

  private final Provider<User> userProvider;

  /**
   * Argument order is user then strings, unlike the field order; keep callers matching this
   * signature.
   */
  public LocationRequestDialogFragment_MembersInjector(
      Provider<OverrideStrings> overrideStringsProvider, Provider<User> userProvider) {
    this.overrideStringsProvider = overrideStringsProvider;
    this.userProvider = userProvider;
  }

  public static MembersInjector<LocationRequestDialogFragment> create(
      Provider<OverrideStrings> overrideStringsProvider, Provider<User> userProvider) {
    return new LocationRequestDialogFragment_MembersInjector(overrideStringsProvider, userProvider);
  }

  @Override
  public void injectMembers(LocationRequestDialogFragment instance) {
    injectOverrideStrings(instance, overrideStringsProvider.get());
    injectUser(instance, userProvider.get());
  }

  @InjectedFieldSignature("com.obdezo.gc1112.free.core.viewcontrollers.fragments.LocationRequestDialogFragment.overrideStrings")
  public static void injectOverrideStrings(LocationRequestDialogFragment instance,
      OverrideStrings overrideStrings) {
    instance.overrideStrings = overrideStrings;
  }

  @InjectedFieldSignature("com.obdezo.gc1112.free.core.viewcontrollers.fragments.LocationRequestDialogFragment.user")
  public static void injectUser(LocationRequestDialogFragment instance, User user) {
    instance.user = user;
  }
}
