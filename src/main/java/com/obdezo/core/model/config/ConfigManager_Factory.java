/*
 * Builds ConfigManager instances for Dagger from ten providers. create wraps the providers in a
 * factory; each get call asks every provider for a value, in declaration order, and hands the ten
 * values to newInstance, which passes them to the ConfigManager constructor. Since newInstance
 * always uses new, every get returns a fresh ConfigManager, even when some providers return shared
 * objects.
 */
package com.obdezo.core.model.config;

import com.calvetra.config.strings.StringProvider;
import com.brivovex.mobile.android.lib.calvetra_services.controlplane.ControlPlane;
import com.brivovex.mobile.android.lib.calvetra_services.data.DataRequestFactory;
import com.obdezo.core.model.User;

import javax.inject.Provider;

import unnamed.AccessPolicy;
import dagger.internal.Factory;
import unnamed.ConfigRepository;
import unnamed.ImageLoader;
import unnamed.WhatsNewHelper;

public final class ConfigManager_Factory implements Factory<ConfigManager> {
    /**
     * Wiring is by position across the constructor, create, get and newInstance, not by name, and
     * several field names differ from their provider types, such as preferencesHelperProvider
     * holding a Provider<AccessPolicy>. All ten types are distinct, so reordering one list without
     * the others fails to compile rather than passing the wrong object.
     */
    private final Provider<ConfigServiceApi> configServiceApiProvider;

    private final Provider<DataRequestFactory> dataRequestFactoryProvider;

    private final Provider<StringProvider> overrideStringsProvider;

    private final Provider<ControlPlane> controlPlaneProvider;

    private final Provider<AccessPolicy> preferencesHelperProvider;

    private final Provider<ConfigRepository> debugSettingsProvider;

    private final Provider<ImageLoader> nhlImageUtilProvider;

    private final Provider<ConfigResourceManager> configResourceManagerProvider;

    private final Provider<WhatsNewHelper> whatsNewHelperProvider;

    private final Provider<User> userProvider;

    /**
     * Stores providers only; no provider is called here, so nothing is created until get runs.
     */
    public ConfigManager_Factory(
            Provider<ConfigServiceApi> configServiceApiProvider,
            Provider<DataRequestFactory> dataRequestFactoryProvider,
            Provider<StringProvider> overrideStringsProvider,
            Provider<ControlPlane> controlPlaneProvider,
            Provider<AccessPolicy> preferencesHelperProvider,
            Provider<ConfigRepository> debugSettingsProvider,
            Provider<ImageLoader> nhlImageUtilProvider,
            Provider<ConfigResourceManager> configResourceManagerProvider,
            Provider<WhatsNewHelper> whatsNewHelperProvider,
            Provider<User> userProvider) {
        this.configServiceApiProvider = configServiceApiProvider;
        this.dataRequestFactoryProvider = dataRequestFactoryProvider;
        this.overrideStringsProvider = overrideStringsProvider;
        this.controlPlaneProvider = controlPlaneProvider;
        this.preferencesHelperProvider = preferencesHelperProvider;
        this.debugSettingsProvider = debugSettingsProvider;
        this.nhlImageUtilProvider = nhlImageUtilProvider;
        this.configResourceManagerProvider = configResourceManagerProvider;
        this.whatsNewHelperProvider = whatsNewHelperProvider;
        this.userProvider = userProvider;
    }

    /**
     * Calls each provider's get afresh on every call, so each provider decides whether its
     * dependency instance is reused between ConfigManagers.
     */
    @Override
    public ConfigManager get() {
        return newInstance(
                configServiceApiProvider.get(),
                dataRequestFactoryProvider.get(),
                overrideStringsProvider.get(),
                controlPlaneProvider.get(),
                preferencesHelperProvider.get(),
                debugSettingsProvider.get(),
                nhlImageUtilProvider.get(),
                configResourceManagerProvider.get(),
                whatsNewHelperProvider.get(),
                userProvider.get());
    }

    /**
     * Static entry point equivalent to the constructor, with the same parameter order.
     */
    public static ConfigManager_Factory create(
            Provider<ConfigServiceApi> configServiceApiProvider,
            Provider<DataRequestFactory> dataRequestFactoryProvider,
            Provider<StringProvider> overrideStringsProvider,
            Provider<ControlPlane> controlPlaneProvider,
            Provider<AccessPolicy> preferencesHelperProvider,
            Provider<ConfigRepository> debugSettingsProvider,
            Provider<ImageLoader> nhlImageUtilProvider,
            Provider<ConfigResourceManager> configResourceManagerProvider,
            Provider<WhatsNewHelper> whatsNewHelperProvider,
            Provider<User> userProvider) {
        return new ConfigManager_Factory(
                configServiceApiProvider, 
                dataRequestFactoryProvider, 
                overrideStringsProvider, 
                controlPlaneProvider, 
                preferencesHelperProvider, 
                debugSettingsProvider, 
                nhlImageUtilProvider, 
                configResourceManagerProvider, 
                whatsNewHelperProvider, 
                userProvider);
    }

    /**
     * Builds a ConfigManager straight from ready values without providers; get delegates here so
     * construction lives in one place.
     */
    public static ConfigManager newInstance(
            ConfigServiceApi configServiceApi,
            DataRequestFactory dataRequestFactory,
            StringProvider overrideStrings,
            ControlPlane controlPlane,
            AccessPolicy preferencesHelper,
            ConfigRepository debugSettings,
            ImageLoader nhlImageUtil,
            ConfigResourceManager configResourceManager,
            WhatsNewHelper whatsNewHelper,
            User user) {
        return new ConfigManager(
                configServiceApi,
                dataRequestFactory,
                overrideStrings,
                controlPlane,
                preferencesHelper,
                debugSettings,
                nhlImageUtil,
                configResourceManager,
                whatsNewHelper,
                user);
    }
}
