package com.obdezo.gc1112.free.onboarding.dagger.modules;

import android.content.Context;
import android.preference.PreferenceManager;

import com.obdezo.gc1112.free.onboarding.viewcontrollers.fragments.SettingsPushNotificationPrefsFragment;

import javax.inject.Named;

import dagger.Module;
import dagger.Provides;

/**
 * The settings push-preference screen's graph: the preference creator builds its preferences in
 * the screen's activity and preference manager, outside onboarding.
 */
@Module
public abstract class PushNotificationPrefsModule {

    @Provides
    @Named("view_context")
    static Context provideContext(SettingsPushNotificationPrefsFragment fragment) {
        return fragment.getActivity();
    }

    @Provides
    static PreferenceManager providePreferenceManager(SettingsPushNotificationPrefsFragment fragment) {
        return fragment.getPreferenceManager();
    }

    @Provides
    @Named("is_onboarding")
    static boolean providePushPrefsFlag(SettingsPushNotificationPrefsFragment fragment) {
        return false;
    }
}
