/*
 * Shows the settings list that SettingsListPresenter builds, acting both as its SettingsListView
 * and as a RestorePurchaseView. In onActivityCreated it takes the hosting activity as its
 * SettingsHost when possible and then injects its dependencies. Each resume starts the presenter,
 * asks it for the list with this fragment's PreferenceManager and refreshes the PreferenceLoader.
 * Loading and empty states, including the restore-purchase progress, are forwarded to the host.
 */
package com.obdezo.gc1112.free.settings.viewControllers.fragments;

import android.os.Bundle;
import android.preference.PreferenceFragment;
import android.preference.PreferenceScreen;
import android.widget.Toast;

import javax.inject.Inject;

import com.obdezo.gc1112.free.R;
import com.obdezo.gc1112.free.settings.model.RestorePurchasePreference;
import com.obdezo.gc1112.free.settings.presenters.RestorePurchasePresenter;
import com.obdezo.gc1112.free.settings.presenters.RestorePurchaseView;
import com.obdezo.gc1112.free.settings.presenters.SettingsListPresenter;
import com.obdezo.gc1112.free.settings.presenters.SettingsListView;
import com.obdezo.gc1112.free.settings.viewControllers.activities.ConnectSettingsActivity;

import dagger.android.AndroidInjection;
import unnamed.Logger;
import unnamed.PreferenceLoader;

/**
 * Shows presenter-built preferences (the settings list presenter's) and reports loading and empty states to a SettingsHost
 * activity.
 */
public class SettingsFragment extends PreferenceFragment implements SettingsListView, RestorePurchaseView {

    @Inject
    SettingsListPresenter preferencesPresenter;

    @Inject
    PreferenceLoader preferenceLoader;

    /** Runs the list's Restore purchases row (RestorePurchasePreference). */
    @Inject
    RestorePurchasePresenter restorePurchasePresenter;

    /**
     * Stays null if the activity does not implement SettingsHost, and then hideLoading,
     * showLoading and displaySettingsList throw.
     */
    private SettingsHost host;

    @Override
    public void displayError(String message) {
        Toast.makeText(getActivity(), message, Toast.LENGTH_LONG).show();
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        // Since this fragment can be added in any activity, we will force the host to implement
        // SettingsFragment.SettingsHost by casting
        if (getActivity() instanceof SettingsFragment.SettingsHost) {
            host = (SettingsFragment.SettingsHost) getActivity();
        } else {
            Logger.log("The activity hosting this fragment should implement " +
                    SettingsHost.class.getSimpleName() +
                    ". Otherwise, please provide an implementation of the interface through the " +
                    "setter");
        }

        // Injection runs after the host lookup and before onResume, where the presenter and loader
        // are first used.
        AndroidInjection.inject(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The stop happens in onDestroy, not onPause, so the presenter stays started while the
        // fragment is paused.
        preferencesPresenter.stopPresenter();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Starting the presenter comes before loading so results produced by getSettingsList are delivered.
        preferencesPresenter.startPresenter();
        preferencesPresenter.getSettingsList(getPreferenceManager());
        preferenceLoader.refresh();
    }

    @Override
    public void hideLoading() {
        host.hideLoading();
    }

    @Override
    public void displaySettingsList(PreferenceScreen preferenceScreen) {
        // A null screen or one with zero preferences shows the host's empty state and leaves the
        // current screen unchanged.
        if (preferenceScreen == null || preferenceScreen.getPreferenceCount() <= 0) {
            host.showEmptyState();
        } else {
            setPreferenceScreen(preferenceScreen);
            // Looks up the restore row by its key; the instanceof check skips a missing row (null)
            // or a row of another type, and a matching row receives the presenter that handles its
            // action.
            Object restore = preferenceScreen.findPreference(getString(R.string.preference_restore_purchases_key));
            if (restore instanceof RestorePurchasePreference) {
                ((RestorePurchasePreference) restore).setPresenter(restorePurchasePresenter);
            }
        }
    }

    @Override
    public void transitionToConnect() {
        ConnectSettingsActivity.start(getActivity());
    }

    @Override
    public void showPurchaseProgressDialog(boolean show) {
        // true maps to the host's loading state and false to hiding it, so
        // showPurchaseProgressDialog(false) ends in host.hideLoading().
        if (show) {
            showLoading();
        } else {
            hideLoading();
        }
    }

    @Override
    public void reloadPreferences() {
        // Reached through RestorePurchaseView; it clears the screen and requests the list again.
        loadPreferences();
    }

    @Override
    public void displaySuccessMessage(String subscription) {
        Toast.makeText(getActivity(), subscription, Toast.LENGTH_LONG).show();
    }

    public void loadPreferences() {

        // An empty screen is installed first, so the old rows are gone before the presenter is
        // asked for a new list.
        setPreferenceScreen(getPreferenceManager().createPreferenceScreen(getActivity()));

        preferencesPresenter.getSettingsList(getPreferenceManager());
    }

    @Override
    public void showLoading() {
        host.showLoading();
    }

    /**
     * Interface used to handle preferences loading state within the hosting activity
     */
    public interface SettingsHost {
        void showLoading();
        void hideLoading();
        void showEmptyState();
    }
}
