package com.obdezo.gc1112.free.pushnotification.dagger.module;

import android.content.Context;
import android.preference.PreferenceManager;

import com.obdezo.gc1112.free.onboarding.viewcontrollers.fragments.PushNotificationClubFragment;

import javax.inject.Named;

import dagger.Module;
import dagger.Provides;

/**
 * The team push preferences screen's graph: the preference creator builds the team's preferences
 * in the screen's activity and preference manager; the screen is reached from the team pages, the
 * club list and deep links, outside onboarding.
 */
@Module
public abstract class PushNotificationClubFragmentModule {

    @Provides
    @Named("view_context")
    static Context provideFragmentContext(PushNotificationClubFragment fragment) {
        return fragment.getActivity();
    }

    @Provides
    static PreferenceManager providePreferenceManager(PushNotificationClubFragment fragment) {
        return fragment.getPreferenceManager();
    }

    @Provides
    @Named("is_onboarding")
    static boolean provideNotificationsEnabled() {
        return false;
    }
}
