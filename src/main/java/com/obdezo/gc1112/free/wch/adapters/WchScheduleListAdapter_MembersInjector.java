package com.obdezo.gc1112.free.wch.adapters;

import com.calvetra.config.strings.StringProvider;
import com.obdezo.core.model.User;
import com.obdezo.core.model.config.ConfigManager;
import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;
import javax.annotation.processing.Generated;
import javax.inject.Provider;
import unnamed.ImageLoader;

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
public final class WchScheduleListAdapter_MembersInjector implements MembersInjector<WchScheduleListAdapter> {
  private final Provider<User> userProvider;

  private final Provider<ConfigManager> configManagerProvider;

  private final Provider<StringProvider> overrideStringsProvider;

  private final Provider<ImageLoader> nhlImageUtilProvider;

  public WchScheduleListAdapter_MembersInjector(Provider<User> userProvider,
      Provider<ConfigManager> configManagerProvider,
      Provider<StringProvider> overrideStringsProvider,
      Provider<ImageLoader> nhlImageUtilProvider) {
    this.userProvider = userProvider;
    this.configManagerProvider = configManagerProvider;
    this.overrideStringsProvider = overrideStringsProvider;
    this.nhlImageUtilProvider = nhlImageUtilProvider;
  }

  public static MembersInjector<WchScheduleListAdapter> create(Provider<User> userProvider,
      Provider<ConfigManager> configManagerProvider,
      Provider<StringProvider> overrideStringsProvider,
      Provider<ImageLoader> nhlImageUtilProvider) {
    return new WchScheduleListAdapter_MembersInjector(userProvider, configManagerProvider, overrideStringsProvider, nhlImageUtilProvider);
  }

  @Override
  public void injectMembers(WchScheduleListAdapter instance) {
    injectUser(instance, userProvider.get());
    injectConfigManager(instance, configManagerProvider.get());
    injectOverrideStrings(instance, overrideStringsProvider.get());
    injectNhlImageUtil(instance, nhlImageUtilProvider.get());
  }

  @InjectedFieldSignature("com.obdezo.gc1112.free.wch.adapters.WchScheduleListAdapter.user")
  public static void injectUser(WchScheduleListAdapter instance, User user) {
    instance.user = user;
  }

  @InjectedFieldSignature("com.obdezo.gc1112.free.wch.adapters.WchScheduleListAdapter.configManager")
  public static void injectConfigManager(WchScheduleListAdapter instance,
      ConfigManager configManager) {
    instance.configManager = configManager;
  }

  @InjectedFieldSignature("com.obdezo.gc1112.free.wch.adapters.WchScheduleListAdapter.overrideStrings")
  public static void injectOverrideStrings(WchScheduleListAdapter instance,
      StringProvider overrideStrings) {
    instance.overrideStrings = overrideStrings;
  }

  @InjectedFieldSignature("com.obdezo.gc1112.free.wch.adapters.WchScheduleListAdapter.nhlImageUtil")
  public static void injectNhlImageUtil(WchScheduleListAdapter instance, ImageLoader nhlImageUtil) {
    instance.nhlImageUtil = nhlImageUtil;
  }
}
