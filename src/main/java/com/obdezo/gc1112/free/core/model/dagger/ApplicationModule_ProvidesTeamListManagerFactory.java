/*
 * Supplies a ClubListManager through ApplicationModule.providesTeamListManager, resolving seven
 * dependencies for it: a content API, Resources, a Context, PushNotificationSettings, a
 * TeamResourceHelper, OverrideStrings and a ConfigManager. Nothing is resolved when the factory is
 * built. Each get call resolves all seven again in that order and returns the module's result
 * unless it is null, in which case a NullPointerException is thrown.
 */
package com.obdezo.gc1112.free.core.model.dagger;

import android.content.Context;
import android.content.res.Resources;

import com.brivovex.mobile.android.lib.calvetra_services.config.OverrideStrings;
import com.obdezo.core.model.club.ClubListManager;
import com.obdezo.gc1112.free.club.data.TeamResourceHelper;
import com.obdezo.gc1112.free.core.content.IContentApi;
import com.obdezo.core.model.config.ConfigManager;
import com.obdezo.core.model.pushNotifications.PushNotificationSettings;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ApplicationModule_ProvidesTeamListManagerFactory implements Factory<ClubListManager> {
  private final ApplicationModule module;

  private final Provider<IContentApi> contentApiProvider;

  private final Provider<Resources> resourcesProvider;

  private final Provider<Context> contextProvider;

  private final Provider<PushNotificationSettings> pushNotificationSettingsProvider;

  private final Provider<TeamResourceHelper> teamResourceHelperProvider;

  private final Provider<OverrideStrings> overrideStringsProvider;

  private final Provider<ConfigManager> configManagerProvider;

  /**
   * The parameters, the fields, create and the call in get all keep the same dependency order.
   * Resources and Context arrive as separate providers. Keep all four places aligned when adding
   * or removing a dependency.
   */
  public ApplicationModule_ProvidesTeamListManagerFactory(
      ApplicationModule module, 
      Provider<IContentApi> contentApiProvider, 
      Provider<Resources> resourcesProvider, 
      Provider<Context> contextProvider, 
      Provider<PushNotificationSettings> pushNotificationSettingsProvider, 
      Provider<TeamResourceHelper> teamResourceHelperProvider, 
      Provider<OverrideStrings> overrideStringsProvider, 
      Provider<ConfigManager> configManagerProvider) {
    assert module != null;
    this.module = module;
    assert contentApiProvider != null;
    this.contentApiProvider = contentApiProvider;
    assert resourcesProvider != null;
    this.resourcesProvider = resourcesProvider;
    assert contextProvider != null;
    this.contextProvider = contextProvider;
    assert pushNotificationSettingsProvider != null;
    this.pushNotificationSettingsProvider = pushNotificationSettingsProvider;
    assert teamResourceHelperProvider != null;
    this.teamResourceHelperProvider = teamResourceHelperProvider;
    assert overrideStringsProvider != null;
    this.overrideStringsProvider = overrideStringsProvider;
    assert configManagerProvider != null;
    this.configManagerProvider = configManagerProvider;
  }

  @Override
  public ClubListManager get() {  
    // Left-to-right evaluation means the content API is resolved first and the ConfigManager last.
    // If the TeamResourceHelper provider throws, for example, the OverrideStrings and
    // ConfigManager providers are never called and no ClubListManager is made.
    ClubListManager result = module.providesTeamListManager(contentApiProvider.get(), resourcesProvider.get(), contextProvider.get(), pushNotificationSettingsProvider.get(), teamResourceHelperProvider.get(), overrideStringsProvider.get(), configManagerProvider.get());
    if (result == null) throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    return result;
  }

  /**
   * Gives the same result as calling the constructor directly, returned as the Factory interface
   * so a caller sees only get.
   */
  public static Factory<ClubListManager> create(
      ApplicationModule module, 
      Provider<IContentApi> contentApiProvider, 
      Provider<Resources> resourcesProvider, 
      Provider<Context> contextProvider, 
      Provider<PushNotificationSettings> pushNotificationSettingsProvider, 
      Provider<TeamResourceHelper> teamResourceHelperProvider, 
      Provider<OverrideStrings> overrideStringsProvider, 
      Provider<ConfigManager> configManagerProvider) {
    return new ApplicationModule_ProvidesTeamListManagerFactory(module, contentApiProvider, resourcesProvider, contextProvider, pushNotificationSettingsProvider, teamResourceHelperProvider, overrideStringsProvider, configManagerProvider);
  }
}
