package com.obdezo.gc1112.free.tracking;

import android.content.Context;
import com.brivovex.mobile.android.lib.calvetra_services.config.OverrideStrings;
import com.obdezo.core.model.User;
import com.obdezo.core.model.club.ClubListManager;
import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;
import javax.annotation.processing.Generated;
import javax.inject.Provider;

/**
 * Fills the four injected fields of a ParameterBuilder from their providers, for instances that
 * were not built by the injector itself.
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
public final class ParameterBuilder_MembersInjector implements MembersInjector<ParameterBuilder> {
  private final Provider<ClubListManager> clubListManagerProvider;

  private final Provider<User> userProvider;

  private final Provider<Context> contextProvider;

  private final Provider<OverrideStrings> stringsProvider;

  public ParameterBuilder_MembersInjector(Provider<ClubListManager> clubListManagerProvider,
      Provider<User> userProvider, Provider<Context> contextProvider,
      Provider<OverrideStrings> stringsProvider) {
    this.clubListManagerProvider = clubListManagerProvider;
    this.userProvider = userProvider;
    this.contextProvider = contextProvider;
    this.stringsProvider = stringsProvider;
  }

  /**
   * Static factory used in place of the constructor; it takes the same four providers in the same
   * order.
   */
  public static MembersInjector<ParameterBuilder> create(
      Provider<ClubListManager> clubListManagerProvider, Provider<User> userProvider,
      Provider<Context> contextProvider, Provider<OverrideStrings> stringsProvider) {
    return new ParameterBuilder_MembersInjector(clubListManagerProvider, userProvider, contextProvider, stringsProvider);
  }

  @Override
  public void injectMembers(ParameterBuilder instance) {
    injectClubListManager(instance, clubListManagerProvider.get());
    injectUser(instance, userProvider.get());
    injectContext(instance, contextProvider.get());
    injectStrings(instance, stringsProvider.get());
  }

  @InjectedFieldSignature("com.obdezo.gc1112.free.tracking.ParameterBuilder.clubListManager")
  public static void injectClubListManager(ParameterBuilder instance,
      ClubListManager clubListManager) {
    instance.clubListManager = clubListManager;
  }

  @InjectedFieldSignature("com.obdezo.gc1112.free.tracking.ParameterBuilder.user")
  public static void injectUser(ParameterBuilder instance, User user) {
    instance.user = user;
  }

  @InjectedFieldSignature("com.obdezo.gc1112.free.tracking.ParameterBuilder.context")
  public static void injectContext(ParameterBuilder instance, Context context) {
    instance.context = context;
  }

  @InjectedFieldSignature("com.obdezo.gc1112.free.tracking.ParameterBuilder.strings")
  public static void injectStrings(ParameterBuilder instance, OverrideStrings strings) {
    instance.strings = strings;
  }
}
