/*
 * Dagger factory for PushNotificationPreferenceCreator. It holds one Provider per constructor
 * dependency, and each get() pulls a current value from every provider and passes them to
 * newInstance, which calls the constructor directly. The static create and newInstance let code
 * build the factory or the creator without the factory's constructor.
 */
package com.obdezo.gc1112.free.onboarding.model;

import android.content.Context;
import android.preference.PreferenceManager;

import com.calvetra.config.strings.StringProvider;
import com.obdezo.core.model.User;
import com.obdezo.core.model.club.ClubListManager;
import com.obdezo.core.model.pushNotifications.GeoFenceSharedPreferences;
import com.obdezo.core.model.pushNotifications.PushNotificationSettings;
import com.obdezo.gc1112.free.pushnotification.channels.NotificationChannelManager;

import javax.inject.Provider;

import dagger.internal.Factory;
import unnamed.ImageLoader;
import unnamed.TextHelper;

public final class PushNotificationPreferenceCreator_Factory implements Factory<PushNotificationPreferenceCreator> {
    private final Provider<ClubListManager> clubListManagerProvider;
    private final Provider<Context> contextProvider;
    private final Provider<GeoFenceSharedPreferences> geoFenceSharedPreferencesProvider;
    /**
     * Supplies the onboarding flag in boxed form; get() unboxes it with booleanValue(), so a
     * provider returning null would throw a NullPointerException.
     */
    private final Provider<Boolean> isOnBoardingProvider;
    private final Provider<ImageLoader> nhlImageUtilProvider;
    private final Provider<NotificationChannelManager> notificationChannelManagerProvider;
    private final Provider<StringProvider> overrideStringsProvider;
    private final Provider<PreferenceManager> preferenceManagerProvider;
    private final Provider<PushNotificationSettings> pushNotificationSettingsProvider;
    private final Provider<TextHelper> textHelperProvider;
    private final Provider<User> userProvider;

    /**
     * Only stores the providers; nothing is resolved until get() is called.
     */
    public PushNotificationPreferenceCreator_Factory(Provider<Context> contextProvider, Provider<PreferenceManager> preferenceManagerProvider, Provider<PushNotificationSettings> pushNotificationSettingsProvider, Provider<ClubListManager> clubListManagerProvider, Provider<User> userProvider, Provider<Boolean> isOnBoardingProvider, Provider<StringProvider> overrideStringsProvider, Provider<ImageLoader> nhlImageUtilProvider, Provider<NotificationChannelManager> notificationChannelManagerProvider, Provider<TextHelper> textHelperProvider, Provider<GeoFenceSharedPreferences> geoFenceSharedPreferencesProvider) {
        this.contextProvider = contextProvider;
        this.preferenceManagerProvider = preferenceManagerProvider;
        this.pushNotificationSettingsProvider = pushNotificationSettingsProvider;
        this.clubListManagerProvider = clubListManagerProvider;
        this.userProvider = userProvider;
        this.isOnBoardingProvider = isOnBoardingProvider;
        this.overrideStringsProvider = overrideStringsProvider;
        this.nhlImageUtilProvider = nhlImageUtilProvider;
        this.notificationChannelManagerProvider = notificationChannelManagerProvider;
        this.textHelperProvider = textHelperProvider;
        this.geoFenceSharedPreferencesProvider = geoFenceSharedPreferencesProvider;
    }

    /**
     * Static entry point that takes the providers in constructor order and returns a new factory
     * wrapping them.
     */
    public static PushNotificationPreferenceCreator_Factory create(Provider<Context> contextProvider, Provider<PreferenceManager> preferenceManagerProvider, Provider<PushNotificationSettings> pushNotificationSettingsProvider, Provider<ClubListManager> clubListManagerProvider, Provider<User> userProvider, Provider<Boolean> isOnBoardingProvider, Provider<StringProvider> overrideStringsProvider, Provider<ImageLoader> nhlImageUtilProvider, Provider<NotificationChannelManager> notificationChannelManagerProvider, Provider<TextHelper> textHelperProvider, Provider<GeoFenceSharedPreferences> geoFenceSharedPreferencesProvider) {
        return new PushNotificationPreferenceCreator_Factory(contextProvider, preferenceManagerProvider, pushNotificationSettingsProvider, clubListManagerProvider, userProvider, isOnBoardingProvider, overrideStringsProvider, nhlImageUtilProvider, notificationChannelManagerProvider, textHelperProvider, geoFenceSharedPreferencesProvider);
    }

    /**
     * Builds the creator from already resolved values, with arguments in the same order as the
     * creator's constructor; the one boolean is passed straight through.
     */
    public static PushNotificationPreferenceCreator newInstance(Context context, PreferenceManager preferenceManager, PushNotificationSettings pushNotificationSettings, ClubListManager clubListManager, User user, boolean isOnBoarding, StringProvider stringProvider, ImageLoader imageLoader, NotificationChannelManager notificationChannelManager, TextHelper textHelper, GeoFenceSharedPreferences geoFenceSharedPreferences) {
        return new PushNotificationPreferenceCreator(context, preferenceManager, pushNotificationSettings, clubListManager, user, isOnBoarding, stringProvider, imageLoader, notificationChannelManager, textHelper, geoFenceSharedPreferences);
    }

    /**
     * Resolves each provider once per call and builds a new creator from the results; this method
     * itself caches nothing between calls.
     */
    @Override
    public PushNotificationPreferenceCreator get() {
        return newInstance(this.contextProvider.get(), this.preferenceManagerProvider.get(), this.pushNotificationSettingsProvider.get(), this.clubListManagerProvider.get(), this.userProvider.get(), this.isOnBoardingProvider.get().booleanValue(), this.overrideStringsProvider.get(), this.nhlImageUtilProvider.get(), this.notificationChannelManagerProvider.get(), this.textHelperProvider.get(), this.geoFenceSharedPreferencesProvider.get());
    }
}
