/*
 * Builds the settings screen as an Android preference hierarchy and hands it to a
 * SettingsListResponseModel. getSettingsList fills up to three categories (account, preferences,
 * advanced) on a new thread with RxJava, then delivers the finished screen on the main thread. The
 * built screen is kept in a field so that a later logout click can swap the logout entry for the
 * login entries in place. startSettingsInteractor must run before getSettingsList or any logout,
 * because results and progress go to the response model it stores. When a signed-in user changes
 * hide-scores, the value goes to the server through the profile update interactor, which
 * cancelOperations stops.
 */
package com.obdezo.gc1112.free.settings.interactors;

import android.content.Context;
import android.content.res.Resources;
import android.preference.ListPreference;
import android.preference.Preference;
import android.preference.Preference.OnPreferenceChangeListener;
import android.preference.Preference.OnPreferenceClickListener;
import android.preference.PreferenceCategory;
import android.preference.PreferenceManager;
import android.preference.PreferenceScreen;
import android.preference.SwitchPreference;

import com.brivovex.mobile.android.lib.calvetra_services.config.Platform;
import com.brivovex.mobile.android.lib.calvetra_services.controlplane.ControlPlane;
import com.brivovex.mobile.android.lib.calvetra_services.controlplane.profile.Profile;
import com.obdezo.gc1112.free.R;
import com.obdezo.gc1112.free.core.interactor.ProfileUpdateInteractor;
import com.obdezo.gc1112.free.core.interactor.ProfileUpdateResponseModel;
import com.obdezo.core.model.LandingMode;
import com.obdezo.core.model.User;
import com.obdezo.gc1112.free.core.model.UserLocationType;
import com.obdezo.core.model.config.AppConfig;
import com.obdezo.gc1112.free.onboarding.model.BamSwitchPreference;
import com.obdezo.gc1112.free.settings.model.AboutAppPreference;
import com.obdezo.gc1112.free.settings.model.ConnectPurchasePreference;
import com.obdezo.gc1112.free.settings.model.FavoriteTeamPreference;
import com.obdezo.gc1112.free.settings.model.LoginPreference;
import com.obdezo.gc1112.free.settings.model.PushNotificationPreference;
import com.obdezo.gc1112.free.settings.model.RestorePurchasePreference;
import com.obdezo.gc1112.free.settings.model.RogersLoginPreference;
import com.obdezo.gc1112.free.settings.widget.SimpleTextPreferenceCategory;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import rx.Observable;
import rx.Subscriber;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.schedulers.Schedulers;

import javax.inject.Inject;

/**
 * Business logic for the settings list interactor
 */
public class SettingsListInteractor implements OnPreferenceChangeListener, ProfileUpdateResponseModel {

    private final String TAG = SettingsListInteractor.class.getSimpleName();

    private final Context context;
    private final ControlPlane controlPlane;
    private final User user;
    private final AppConfig appConfig;
    /**
     * Null until startSettingsInteractor is called; the list callbacks and handleLogout call it
     * without a null check.
     */
    private SettingsListResponseModel responseModel;

    /**
     * Assigned on the background thread each time the list is built, and read later on a click by
     * handleLogout to find the account category.
     */
    private PreferenceScreen screen;
    /**
     * Kept only so that cancelOperations can unsubscribe an unfinished build.
     */
    private Subscription getListSubscription;
    private ProfileUpdateInteractor profileUpdateInteractor;
    private Platform platform;

    @Inject
    public SettingsListInteractor(Context context, ControlPlane controlPlane, User user, AppConfig appConfig, ProfileUpdateInteractor profileUpdateInteractor, Platform platform) {
        this.context = context;
        this.controlPlane = controlPlane;
        this.user = user;
        this.appConfig = appConfig;
        this.profileUpdateInteractor = profileUpdateInteractor;
        this.platform = platform;
        // Registers this object to receive profile update results before any hide-scores change
        // can start an update; cancelOperations calls the matching stopInteractor.
        profileUpdateInteractor.startInteractor(this);
    }

    @Override
    public void onUpdateComplete(Profile newProfile) {
        // Do nothing at this time
    }

    @Override
    public void onError(String errorMessage) {
        // Do nothing at this time
    }

    /**
     * Sets the response model used to return results.
     *
     * @param responseModel - Shall be used to return results.
     */
    public void startSettingsInteractor(SettingsListResponseModel responseModel) {
        // Call this before getSettingsList, because both result callbacks and handleLogout read
        // the stored model.
        this.responseModel = responseModel;
    }

    /**
     * Performs a query that builds the preferences list
     *
     * @param prefsManager The PreferenceManager that shall be used to store the updated preferences.
     */
    public void getSettingsList(final PreferenceManager prefsManager) {
        // Runs on the thread chosen by subscribeOn below, builds the whole hierarchy, and emits it
        // once through onNext.
        Observable.OnSubscribe<PreferenceScreen> getList = new Observable.OnSubscribe<PreferenceScreen>() {
            @Override
            public void call(Subscriber<? super PreferenceScreen> subscriber) {
                // Create the root node of the preference group
                prefsManager.setSharedPreferencesName("USER_PREFERENCES");
                // Replaces any screen from an earlier call, so handleLogout always acts on the
                // most recently built list.
                screen = prefsManager.createPreferenceScreen(context);

                // Add the account options category
                PreferenceCategory accountCategory = new SimpleTextPreferenceCategory(context);
                // The category is attached to the screen before it is filled, and it is taken off
                // again if its builder added nothing, so an empty heading is not shown.
                screen.addPreference(accountCategory);
                buildAccountPrefsCategory(accountCategory);
                if (accountCategory.getPreferenceCount() < 1) {
                    screen.removePreference(accountCategory);
                }

                // Add the preferences category
                PreferenceCategory prefsCategory = new SimpleTextPreferenceCategory(context);
                screen.addPreference(prefsCategory);
                // Passes the injected user and config in explicitly; the builder's listeners
                // capture these parameters as finals.
                buildPreferencesPrefsCategory(prefsCategory, user, appConfig);
                if (prefsCategory.getPreferenceCount() < 1) {
                    screen.removePreference(prefsCategory);
                }

                // Add the advanced category
                PreferenceCategory advancedCategory = new SimpleTextPreferenceCategory(context);
                screen.addPreference(advancedCategory);
                buildAdvancedPrefsCategory(advancedCategory);
                if (advancedCategory.getPreferenceCount() < 1) {
                    screen.removePreference(advancedCategory);
                }

                // Return the list
                subscriber.onNext(screen);
            }
        };

        Action1<PreferenceScreen> onNext = new Action1<PreferenceScreen>() {
            @Override
            public void call(PreferenceScreen finalList) {
                // Runs on the main thread because of observeOn, so the response model may touch
                // views directly.
                responseModel.onSettingsListRetrieved(finalList);
            }
        };

        Action1<Throwable> onError = new Action1<Throwable>() {
            @Override
            public void call(Throwable e) {
                e.printStackTrace();
                // Any exception thrown while building is reduced to one general non-fatal message
                // for the response model; the stack trace is only printed.
                responseModel.onSettingsListError(context.getString(R.string.error_msg_general_non_fatal));
            }
        };

        // subscribeOn runs the builder on a newly created thread, and observeOn moves delivery of
        // the screen or the error back to the Android main thread.
        getListSubscription = Observable.create(getList)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(onNext, onError);
    }

    /**
     * Cancels any outstanding subscriptions in this interactor
     */
    public void cancelOperations() {
        // Null when getSettingsList was never called.
        if (getListSubscription != null) {
            getListSubscription.unsubscribe();
        }
        // Stops the profile update interactor that the constructor started, so hide-scores changes
        // made after this are not reported to this object.
        profileUpdateInteractor.stopInteractor();
    }

    private void buildAccountPrefsCategory(PreferenceCategory accountCategory) {
        // Add a subtitle for the parent
        accountCategory.setTitle(R.string.preference_category_account_options);
        // The key lets handleLogout find this category again through screen.findPreference.
        accountCategory.setKey(context.getString(R.string.preference_category_account_options_key));

        // If the user is logged in, show the appropriate preference
        if (controlPlane.isLoggedIn()) {
            // The control plane's login state decides between a logout entry and the login entries
            // built by buildLoginPreferences.
            Preference logoutPref = new Preference(context);
            logoutPref.setTitle(R.string.preference_log_out_title);
            // handleLogout looks up and removes the entry by this key.
            logoutPref.setKey(context.getString(R.string.preference_log_out_key));
            logoutPref.setOnPreferenceClickListener(new OnPreferenceClickListener() {
                @Override
                public boolean onPreferenceClick(Preference preference) {
                    // Log the user out
                    handleLogout(user);
                    // Returning true tells the framework the click was handled.
                    return true;
                }
            });
            // An action entry, so nothing is written to shared preferences under its key.
            logoutPref.setPersistent(false);
            // Order sets position in the category: logout 0, login 1, restore 4, connect 5.
            logoutPref.setOrder(0);
            accountCategory.addPreference(logoutPref);
        } else {
            buildLoginPreferences(accountCategory);
        }

        // Show the connect or restore purchases option
        if (user.isLoggedIn() && (!user.hasValidEmail() || UserLocationType.CANADA == user.getUserLocationType())) {
            // Show missing email option for logged in Canada users, or any logged in user that doesn't currently have a valid email
            ConnectPurchasePreference connectPreference = new ConnectPurchasePreference(context);
            // This test uses the user's own login flag, not the control plane's. For example, a
            // signed-in Canadian user, or a signed-in user without a valid email, sees Connect; a
            // signed-in US user with a valid email sees neither entry.
            connectPreference.setTitle(R.string.preference_connect_purchases_title);
            connectPreference.setKey(context.getString(R.string.preference_connect_purchases_key));
            connectPreference.setPersistent(true);
            connectPreference.setOrder(5);
            accountCategory.addPreference(connectPreference);
        } else if (!user.isLoggedIn()) {
            // Show the Restore option for non-logged in users
            RestorePurchasePreference restorePreference = new RestorePurchasePreference(context);
            // Only users who are not signed in get the Restore entry.
            restorePreference.setTitle(R.string.preference_restore_purchases_title);
            restorePreference.setKey(context.getString(R.string.preference_restore_purchases_key));
            restorePreference.setPersistent(true);
            restorePreference.setOrder(4);
            accountCategory.addPreference(restorePreference);
        }
    }

    private void buildPreferencesPrefsCategory(PreferenceCategory prefsCategory, final User user, final AppConfig appConfig) {
        // Add a subtitle for the parent
        prefsCategory.setTitle(R.string.preference_category_preferences);

        // Add the favorite team option
        FavoriteTeamPreference favTeamPref = new FavoriteTeamPreference(context);
        // Stored under this key in the shared preferences file named in getSettingsList.
        favTeamPref.setKey(context.getString(R.string.preference_favorite_team_key));
        favTeamPref.setTitle(R.string.preference_favorite_team_title);
        favTeamPref.setSummary(R.string.preference_favorite_team_summary);
        favTeamPref.setPersistent(true);
        favTeamPref.setOrder(0);
        prefsCategory.addPreference(favTeamPref);

        // Add the push notification option
        PushNotificationPreference pushNotificationPref = new PushNotificationPreference(context);
        pushNotificationPref.setKey(context.getString(R.string.preference_push_notifications_key));
        pushNotificationPref.setTitle(R.string.preference_push_notifications_title);
        pushNotificationPref.setSummary(R.string.preference_push_notifications_summary);
        pushNotificationPref.setPersistent(true);
        pushNotificationPref.setOrder(1);
        prefsCategory.addPreference(pushNotificationPref);

        // Landing mode OnPreferenceChangeListener
        OnPreferenceChangeListener landingModeListener = new OnPreferenceChangeListener() {
            @Override
            public boolean onPreferenceChange(Preference preference, Object newValue) {
                // Delegates the summary update to the outer listener, which casts to
                // ListPreference; that cast holds because this listener is only set on homePref.
                SettingsListInteractor.this.onPreferenceChange(preference, newValue);
                // The chosen entry value arrives as a String and is parsed to an int; for example
                // "2" becomes 2 and is then mapped to a LandingMode. A value that is not numeric
                // would make Integer.valueOf throw.
                LandingMode landingMode = LandingMode.getLandingModefromVal(Integer.valueOf((String) newValue));
                user.setLandingMode(landingMode, false);
                // Returning true lets the ListPreference save the new value.
                return true;
            }
        };

        // Add the default home screen option
        ListPreference homePref = new ListPreference(context);
        homePref.setKey(context.getString(R.string.preference_default_home_key));
        homePref.setTitle(R.string.preference_default_home_title);
        homePref.setDialogTitle(R.string.preference_default_home_summary);
        List<String> entryOptions = new ArrayList<>();
        List<String> entryValues = new ArrayList<>();
        Resources resources = context.getResources();
        // The postseason set takes precedence over everything else: when it is shown, the tablet
        // favourite-team entry is not added.
        if (appConfig.isShowPostseason()) {
            entryOptions.addAll(Arrays.asList(resources.getStringArray(R.array.homeScreenOptionsWithPostseason)));
            entryValues.addAll(Arrays.asList(resources.getStringArray(R.array.homeScreenOptionsWithPostseasonVal)));
        } else {
            // The null check guards the show() call, so a config without this section falls
            // through to the regular list.
            if (appConfig.getWch() != null && appConfig.getWch().show()) {
                entryOptions.addAll(Arrays.asList(resources.getStringArray(R.array.homeScreenOptionsWithWch)));
                entryValues.addAll(Arrays.asList(resources.getStringArray(R.array.homeScreenOptionsWithWchVal)));
            } else {
                entryOptions.addAll(Arrays.asList(resources.getStringArray(R.array.homeScreenOptionsNoPostseason)));
                entryValues.addAll(Arrays.asList(resources.getStringArray(R.array.homeScreenOptionsNoPostseasonVal)));
            }

            // Only show the fav team option on tablet if show fav team flag is true
            if (this.platform == Platform.Tablet && appConfig.getShowTeamTablet()) {
                // Appended last, so its label and value sit at the same index in both lists.
                entryOptions.add(resources.getString(R.string.homescreen_default_selection_favorite_team));
                entryValues.add(resources.getString(R.string.homescreen_default_selection_favorite_team_value));
            }
        }

        // Entries and values are parallel arrays. The label at index i is shown for the value at
        // index i, so both lists must be built in the same order.
        homePref.setEntries(entryOptions.toArray(new String[0]));
        homePref.setEntryValues(entryValues.toArray(new String[0]));
        // Used only when nothing is stored yet under this key.
        homePref.setDefaultValue(resources.getString(R.string.homescreen_default_selection_default_value));
        homePref.setPersistent(true);
        homePref.setOrder(2);
        homePref.setOnPreferenceChangeListener(landingModeListener);
        // Adding the preference attaches it to the hierarchy, which loads its stored value, so the
        // summary set next reflects the user's saved choice.
        prefsCategory.addPreference(homePref);

        // Show the current entry as the summary
        homePref.setSummary(homePref.getEntry());

        // Hide scores OnPreferenceChangeListener
        OnPreferenceChangeListener hideScoresListener = new OnPreferenceChangeListener() {
            @Override
            public boolean onPreferenceChange(Preference preference, Object newValue) {
                // Send update to server
                if (controlPlane.isLoggedIn()) {
                    // Sends begin, update and complete as one sequence, and only when the control
                    // plane reports a signed-in user. The local switch value is still saved,
                    // because the listener returns true either way.
                    profileUpdateInteractor.beginUpdate();
                    // A SwitchPreference reports its new state as a Boolean, so this cast matches
                    // what the framework passes.
                    profileUpdateInteractor.updateHideScores((Boolean) newValue);
                    profileUpdateInteractor.completeUpdate();
                }
                return true;
            }
        };

        // Add the hide scores option
        SwitchPreference scoreOnlyPref = new BamSwitchPreference(context);
        scoreOnlyPref.setKey(context.getString(R.string.preference_hide_scores_key));
        scoreOnlyPref.setTitle(R.string.preference_hide_scores_title);
        scoreOnlyPref.setSummary(R.string.preference_hide_scores_summary);
        // Off by default until the user changes it.
        scoreOnlyPref.setDefaultValue(false);
        scoreOnlyPref.setPersistent(true);
        scoreOnlyPref.setOrder(3);
        scoreOnlyPref.setOnPreferenceChangeListener(hideScoresListener);
        prefsCategory.addPreference(scoreOnlyPref);

        // Add the screen awake option
        SwitchPreference screenAwakePref = new BamSwitchPreference(context);
        // No change listener is set, so this switch is only saved locally and is not sent to the
        // server.
        screenAwakePref.setKey(context.getString(R.string.preference_screen_awake_key));
        screenAwakePref.setTitle(R.string.preference_screen_awake_title);
        screenAwakePref.setSummary(R.string.preference_screen_awake_summary);
        screenAwakePref.setDefaultValue(false);
        screenAwakePref.setPersistent(true);
        screenAwakePref.setOrder(4);
        prefsCategory.addPreference(screenAwakePref);
    }

    private void buildAdvancedPrefsCategory(PreferenceCategory advancedCategory) {
        // Add a subtitle for the parent
        advancedCategory.setTitle(R.string.preference_category_advanced);

        // Add the about app option
        AboutAppPreference appVersionPref = new AboutAppPreference(context);
        // No key is set, so this entry is not saved and cannot be found with findPreference.
        appVersionPref.setTitle(R.string.about_nhl_activity);
        appVersionPref.setOrder(3);
        advancedCategory.addPreference(appVersionPref);

        // Shows the opposite login option to the account category. A signed-out US user gets the
        // NHL login under Account and the Rogers login here; a signed-out user outside the US gets
        // Rogers under Account and the NHL login here.
        if (!controlPlane.isLoggedIn()) {
            if (user.getUserLocationType() == UserLocationType.UNITED_STATES) {
                // For US users, show the Rogers log in option here
                RogersLoginPreference rogersLoginPreference = new RogersLoginPreference(context);
                rogersLoginPreference.setTitle(R.string.preference_rogers_login_title);
                rogersLoginPreference.setKey(context.getString(R.string.preference_rogers_login_key));
                rogersLoginPreference.setPersistent(false);
                rogersLoginPreference.setOrder(4);
                advancedCategory.addPreference(rogersLoginPreference);
            } else {
                // If the user is not logged in, show the log in option
                LoginPreference loginPreference = new LoginPreference(context);
                loginPreference.setTitle(R.string.preference_nhl_log_in_title);
                loginPreference.setKey(context.getString(R.string.preference_log_in_key));
                loginPreference.setPersistent(false);
                loginPreference.setOrder(4);
                advancedCategory.addPreference(loginPreference);
            }
        }
    }

    /**
     * Builds the login prefernces for the account options section of this screen.
     * This is reused by the buildAccountPrefsCategory and the handleLogout methods
     */
    private void buildLoginPreferences(PreferenceCategory accountCategory) {
        // Shared by the initial build and by handleLogout, so both place the same entry at order 1
        // where the logout entry used to be.
        if (user.getUserLocationType() == UserLocationType.UNITED_STATES) {
            // If the user is in the US add the NHL log in option
            LoginPreference loginPreference = new LoginPreference(context);
            loginPreference.setTitle(R.string.preference_log_in_title);
            loginPreference.setKey(context.getString(R.string.preference_log_in_key));
            loginPreference.setPersistent(false);
            loginPreference.setOrder(1);
            accountCategory.addPreference(loginPreference);
        } else {
            // If the user is outside the US add the rogers option
            RogersLoginPreference loginPreference = new RogersLoginPreference(context);
            loginPreference.setTitle(R.string.preference_log_in_title);
            loginPreference.setKey(context.getString(R.string.preference_rogers_login_key));
            loginPreference.setPersistent(false);
            loginPreference.setOrder(1);
            accountCategory.addPreference(loginPreference);
        }
    }

    /**
     * Handles the user logout option
     */
    private void handleLogout(final User user) {
        // The progress indicator wraps the logout and the in-place screen edit, all of which run
        // synchronously on the clicking thread.
        responseModel.showProgress(true);
        // The control plane logs out first; after that, the local email and feature list are
        // cleared on the user object.
        controlPlane.logout();

        user.setEmail("");
        user.setFeatures(new ArrayList<>());

        // Replace the Logout button with the appropriate log in button

        Preference currentAccountOptionsPref = screen.findPreference(context.getString(R.string.preference_category_account_options_key));
        // screen is already set here, since the logout entry only exists inside a screen built by
        // getSettingsList. The category lookup still returns null if the category is missing.
        if (currentAccountOptionsPref != null) {
            // Only the logout entry is swapped for a login entry. The connect/restore entry and
            // the advanced category keep their contents until the list is built again.
            Preference currentLogin = ((PreferenceCategory) currentAccountOptionsPref).findPreference(context.getString(R.string.preference_log_out_key));
            if (currentLogin != null) {
                ((PreferenceCategory) currentAccountOptionsPref).removePreference(currentLogin);
            }

            buildLoginPreferences((PreferenceCategory) currentAccountOptionsPref);
        }

        // Turned off again after the account category has been rebuilt.
        responseModel.showProgress(false);
    }

    @Override
    public boolean onPreferenceChange(Preference preference, Object newValue) {
        // Casts to ListPreference, so this listener only fits list preferences, and newValue must
        // be one of the entry values. For example, value "1" at index 1 makes entry 1 the summary.
        int index = ((ListPreference) preference).findIndexOfValue((String) newValue);
        preference.setSummary(((ListPreference) preference).getEntries()[index]);
        // Returning true accepts the change, so the framework saves it.
        return true;
    }
}
