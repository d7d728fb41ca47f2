/*
 * A Dagger factory that builds TeamResourceSyncManager instances from five providers. create wraps
 * the providers. get pulls one value from each and hands them to newInstance, which calls the
 * manager's constructor directly.
 */
package com.obdezo.core.model.club.resourcesync;

import android.content.Context;

import com.obdezo.core.model.club.ClubListManager;
import com.obdezo.core.model.config.ConfigManager;

import javax.inject.Provider;

import dagger.internal.Factory;
import unnamed.ImageLoader;
import unnamed.TeamColorProvider;

public final class TeamResourceSyncManager_Factory implements Factory<TeamResourceSyncManager> {
    private final Provider<ImageLoader> nhlImageUtilProvider;
    private final Provider<Context> contextProvider;
    /**
     * Supplies the constructor's TeamColorProvider argument.
     */
    private final Provider<TeamColorProvider> resourcesHelperProvider;
    private final Provider<ClubListManager> clubListManagerProvider;
    private final Provider<ConfigManager> configManagerProvider;

    public TeamResourceSyncManager_Factory(Provider<ImageLoader> nhlImageUtilProvider,
                                           Provider<Context> contextProvider, Provider<TeamColorProvider> resourcesHelperProvider,
                                           Provider<ClubListManager> clubListManagerProvider, Provider<ConfigManager> configManagerProvider) {
        this.nhlImageUtilProvider = nhlImageUtilProvider;
        this.contextProvider = contextProvider;
        this.resourcesHelperProvider = resourcesHelperProvider;
        this.clubListManagerProvider = clubListManagerProvider;
        this.configManagerProvider = configManagerProvider;
    }

    /**
     * Only stores the providers; nothing is drawn from them until get is called.
     */
    public static TeamResourceSyncManager_Factory create(
            Provider<ImageLoader> nhlImageUtilProvider, Provider<Context> contextProvider,
            Provider<TeamColorProvider> resourcesHelperProvider,
            Provider<ClubListManager> clubListManagerProvider,
            Provider<ConfigManager> configManagerProvider) {
        return new TeamResourceSyncManager_Factory(
                nhlImageUtilProvider,
                contextProvider,
                resourcesHelperProvider,
                clubListManagerProvider,
                configManagerProvider);
    }

    /**
     * Arguments pass straight through in the constructor's order, so resourcesHelper becomes the
     * manager's teamColorProvider.
     */
    public static TeamResourceSyncManager newInstance(ImageLoader nhlImageUtil, Context context,
                                                      TeamColorProvider resourcesHelper, ClubListManager clubListManager,
                                                      ConfigManager configManager) {
        return new TeamResourceSyncManager(
                nhlImageUtil,
                context,
                resourcesHelper,
                clubListManager,
                configManager);
    }

    @Override
    public TeamResourceSyncManager get() {
        // Each call draws from every provider and builds a new manager, and each new manager makes
        // its own config subscription.
        return newInstance(
                nhlImageUtilProvider.get(),
                contextProvider.get(),
                resourcesHelperProvider.get(),
                clubListManagerProvider.get(),
                configManagerProvider.get());
    }
}
