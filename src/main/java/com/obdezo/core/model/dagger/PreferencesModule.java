/*
 * Declares the app's SharedPreferences bindings, each opening one private preferences file from
 * the given Context. Every binding is scoped @Singleton, so a component returns the same instance
 * to every injection point. All but one carry a @Named qualifier taken from a PREF_TYPE_ constant,
 * and an injection point must use that exact string to receive the file. The single unqualified
 * binding opens the file named "global".
 */
package com.obdezo.core.model.dagger;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

import dagger.Provides;

import javax.inject.Named;
import javax.inject.Singleton;

@dagger.Module
public class PreferencesModule {
    /**
     * PREF_NAME_ values are the file names passed to getSharedPreferences, so renaming one points
     * its binding at a new, empty file and leaves earlier saved values unread.
     */
    public static final String PREF_NAME_ACTIVATION = "ACTIVATION_PREFERENCES";
    public static final String PREF_NAME_WATCHLIST = "watch_playlist_prefs";
    public static final String PREF_NAME_CONFIG_HASH = "configHashPrefs";
    public static final String PREF_NAME_DEBUG = "debug_settings_shared_prefs";
    public static final String PREF_NAME_LAUNCH_STATE = "PREF_NAME_LAUNCH_STATE";
    public static final String PREF_TYPE_ACTIVATION = "activation";
    public static final String PREF_TYPE_USER = "user";
    public static final String PREF_TYPE_WATCHLIST = "watchlist";
    public static final String PREF_TYPE_CONFIG_HASH = "config_hash";
    public static final String PREF_TYPE_DEBUG = "debug";
    public static final String PREF_TYPE_DEFAULT = "default";
    public static final String PREF_TYPE_LAUNCH_STATE= "PREF_TYPE_LAUNCH_STATE";

    /**
     * This file name is private, unlike the others, so code outside the module reaches the gateway
     * file only through its injected binding.
     */
    private static final String PREF_NAME_GATEWAY = "GATEWAY_PREFERENCES";
    public static final String PREF_TYPE_GATEWAY = "gateway";


    @Provides
    @Singleton
    public static SharedPreferences providesSharedPreferences(Context context) {
        return context.getSharedPreferences("global", Context.MODE_PRIVATE);
    }


    @Singleton
    @Provides
    @Named(PREF_TYPE_DEFAULT)
    public static SharedPreferences provideDefaultSharedPreferences(Context context) {
        // Opens the package-wide default file that PreferenceManager manages, rather than any of
        // the named files above.
        return PreferenceManager.getDefaultSharedPreferences(context);
    }


    @Singleton
    @Provides
    @Named(PREF_TYPE_USER)
    public static SharedPreferences provideUserSharedPreferences(Context context) {
        // The user file name is an inline literal rather than a constant, so any other code
        // opening this file must repeat the string exactly.
        return context.getSharedPreferences("USER_PREFERENCES", Context.MODE_PRIVATE);
    }


    @Singleton
    @Provides
    @Named(PREF_TYPE_ACTIVATION)
    static SharedPreferences provideActivationSharedPreferences(Context context) {
        return context.getSharedPreferences(PREF_NAME_ACTIVATION, Context.MODE_PRIVATE);
    }


    @Singleton
    @Provides
    @Named(PREF_TYPE_WATCHLIST)
    static SharedPreferences provideWatchlistPreferences(Context context) {
        return context.getSharedPreferences(PREF_NAME_WATCHLIST, Context.MODE_PRIVATE);
    }

    @Singleton
    @Provides
    @Named(PREF_TYPE_CONFIG_HASH)
    static SharedPreferences provideConfigHashSharedPreferences(Context context) {
        return context.getSharedPreferences(PREF_NAME_CONFIG_HASH, Context.MODE_PRIVATE);
    }

    @Singleton
    @Provides
    @Named(PREF_TYPE_DEBUG)
    public static SharedPreferences provideDebugSettingsSharedPreferences(Context context) {
        return context.getSharedPreferences(PREF_NAME_DEBUG, Context.MODE_PRIVATE);
    }


    @Singleton
    @Provides
    @Named(PREF_TYPE_LAUNCH_STATE)
    static SharedPreferences provideLaunchStatePreferences(Context context) {
        return context.getSharedPreferences(PREF_NAME_LAUNCH_STATE, Context.MODE_PRIVATE);
    }


    @Singleton
    @Provides
    @Named(PREF_TYPE_GATEWAY)
    public static SharedPreferences provideGatewaySharedPreferences(Context context) {
        return context.getSharedPreferences(PREF_NAME_GATEWAY, Context.MODE_PRIVATE);
    }
}
