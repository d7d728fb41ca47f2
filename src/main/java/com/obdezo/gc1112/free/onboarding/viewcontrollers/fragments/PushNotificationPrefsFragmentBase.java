/*
 * Base for push notification preference fragments that serve as the view of a presenter supplied
 * by the subclass. The presenter is created and initialized in onActivityCreated, after injection,
 * and then follows onResume and onPause. It drives the fragment through showProgress,
 * showPreferenceScreen and sendCommand. A paywall request remembers the toggled key and starts the
 * paywall for a result, and an OK result checks that preference. The key is kept across recreation
 * in the saved state.
 */
package com.obdezo.gc1112.free.onboarding.viewcontrollers.fragments;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.preference.Preference;
import android.preference.PreferenceFragment;
import android.preference.PreferenceScreen;
import android.text.TextUtils;

import com.obdezo.core.model.pushNotifications.PushNotificationCommand;
import com.obdezo.gc1112.free.core.viewcontrollers.dialogs.EmptyProgressDialog;
import com.obdezo.gc1112.free.onboarding.presenters.PushNotificationPresenter;
import com.obdezo.gc1112.free.onboarding.viewcontrollers.dialogs.EmptyPreferencesProgressDialog;
import com.obdezo.gc1112.free.paywall.presenter.PayWallPresenter;
import com.obdezo.gc1112.free.pushnotification.model.PaywallPushNotificationPreference;
import com.obdezo.gc1112.free.pushnotification.services.PushNotificationIntentService;

import javax.inject.Inject;

import dagger.android.AndroidInjection;
import unnamed.PaywallIntentFactory;
import unnamed.PaywallOpener;
import unnamed.PushNotificationPrefsView;

public abstract class PushNotificationPrefsFragmentBase<P extends PushNotificationPresenter> extends PreferenceFragment implements PushNotificationPrefsView, PaywallOpener {

    /**
     * Null until onActivityCreated, which runs before the onResume and onPause calls that use it.
     */
    protected P presenter;

    @Inject
    PaywallIntentFactory paywallIntentFactory;

    private EmptyPreferencesProgressDialog progressDialog;

    /**
     * Key of the preference that opened the paywall, checked once the paywall returns RESULT_OK.
     */
    private String toggledKey;

    /**
     * Does nothing on a cancelled paywall or an empty key. Only a
     * PaywallPushNotificationPreference is checked; other preference types are left alone.
     */
    private void selectToggledPreference(boolean isChecked) {
        if(isChecked && !TextUtils.isEmpty(toggledKey)) {
            final Preference p = findPreference(toggledKey);
            if(p != null && p instanceof PaywallPushNotificationPreference) {
                ((PaywallPushNotificationPreference) p).setChecked(true);
            }
        }
    }

    @Override
    public void showProgress(boolean show) {
        if (show && progressDialog == null) {
            progressDialog = EmptyPreferencesProgressDialog.newInstance(true);
            // The child fragment manager ties the dialog to this fragment rather than to the
            // activity.
            progressDialog.show(getChildFragmentManager(), EmptyProgressDialog.TAG);
        } else if (!show && progressDialog != null) {
            // The reference is cleared after dismiss, so a later show(true) opens a new
            // dialog.
            progressDialog.dismiss();
            progressDialog = null;
        }
    }

    @Override
    public void showPreferenceScreen(PreferenceScreen pushNotificationPreferenceScreen) {
        setPreferenceScreen(pushNotificationPreferenceScreen);
    }

    @Override
    public void sendCommand(PushNotificationCommand.Builder builder) {
        // The builder is completed here and the command is queued to the intent service with the
        // hosting activity as context.
        PushNotificationIntentService.enqueueCommand(getActivity(), builder.build());
    }

    @Override
    public void openPaywall(String toggledKey) {
        this.toggledKey = toggledKey;
        // Request code 382 must match the check in onActivityResult.
        Intent i = paywallIntentFactory.createIntent(getActivity(), PayWallPresenter.UIContext.NHLPaywallContextPremium, null, "NHLPaywallSourceMore", false);
        startActivityForResult(i, 382);
    }


    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Injection must precede createPresenter, since a subclass may build its presenter from
        // injected fields.
        AndroidInjection.inject(this);

        presenter = createPresenter();
        presenter.initialize();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        if(requestCode == 382) {
            selectToggledPreference(resultCode == Activity.RESULT_OK);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        if(savedInstanceState != null) {
            // Restores the key saved in onSaveInstanceState, so a paywall result delivered after
            // recreation still knows which preference to check.
            toggledKey = savedInstanceState.getString("toggled_key");
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        presenter.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
        presenter.onResume();
    }

    protected abstract P createPresenter();

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // An empty key is not saved, so after a restore the field stays null.
        if(!TextUtils.isEmpty(toggledKey)) {
            outState.putString("toggled_key", toggledKey);
        }
    }
}
