/*
 * Shows the About app preference screen that AboutAppPresenter supplies, acting as the presenter's
 * AboutAppView. Dependencies are injected in onActivityCreated, so presenter, helper, user and
 * strings are null until then. The presenter is started with this fragment's PreferenceManager on
 * each resume and stopped on each pause. While it runs, it can replace the screen through
 * displayInfoList, show errors through displayError and hand over report data through
 * sendEmailReport.
 */
package com.obdezo.gc1112.free.settings.viewControllers.fragments;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.preference.PreferenceFragment;
import android.preference.PreferenceScreen;
import android.widget.Toast;

import com.calvetra.config.strings.StringProvider;
import com.obdezo.core.model.User;
import com.obdezo.gc1112.free.R;
import com.obdezo.gc1112.free.settings.model.EmailReportDataModel;
import com.obdezo.gc1112.free.settings.presenters.AboutAppPresenter;

import javax.inject.Inject;

import com.obdezo.gc1112.free.settings.presenters.AboutAppView;
import dagger.android.AndroidInjection;
import unnamed.PreferenceHelper;

/**
 * Fragment container for About app preferences
 */

public class AboutAppFragment extends PreferenceFragment implements AboutAppView {

    /**
     * Filled by AndroidSupportInjection.inject in onActivityCreated; null before that callback runs.
     */
    @Inject
    AboutAppPresenter presenter;

    @Inject
    PreferenceHelper helper;

    @Inject
    User user;

    @Inject
    StringProvider strings;

    /**
     * Forwards the injected user to the presenter's email-report handler; it must run after
     * onActivityCreated, because presenter and user are null before injection.
     */
    public void requestReport() {
        presenter.onEmailReportClicked(user);
    }

    @Override
    public Context getContext() {
        // Returns the hosting activity, which is null while the fragment is detached.
        return getActivity();
    }

    @Override
    public void displayError(String message) {
        Toast.makeText(getActivity(), message, Toast.LENGTH_LONG).show();
    }

    @Override
    public void sendEmailReport(EmailReportDataModel dataModel) {

        // Builds an ACTION_SEND intent whose MIME type comes from string resources and whose
        // recipient, subject and body come from the data model; EXTRA_EMAIL expects an array, so
        // the one address is wrapped in a one-element array.
        Intent chooseEmailIntent = new Intent(android.content.Intent.ACTION_SEND);
        chooseEmailIntent.setType(strings.getString(R.string.email_content_type));
        chooseEmailIntent.putExtra(Intent.EXTRA_EMAIL, new String[]{ dataModel.getEmailAddress() });
        chooseEmailIntent.putExtra(Intent.EXTRA_SUBJECT, dataModel.getSubjectLine());
        chooseEmailIntent.putExtra(Intent.EXTRA_TEXT, dataModel.getEmailBody());
        // The chooser makes the user pick a mail app each time instead of going straight to a
        // default handler.
        startActivity(Intent.createChooser(chooseEmailIntent, strings.getString(R.string.send_email_intent_title)));
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Injection must come before any use of the injected fields, including helper just below.
        AndroidInjection.inject(this);

        if(savedInstanceState == null) {
            // Preferences are loaded explicitly only on a fresh start, not when the
            // fragment is restored from a saved state
            helper.loadPreferences();
        }
    }

    @Override
    public void onPause() {
        // Stopping here pairs with startPresenter in onResume, so each start is matched by a stop
        // when the fragment leaves the foreground.
        presenter.stopPresenter();
        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
        presenter.startPresenter(getPreferenceManager());
    }

    @Override
    public void displayInfoList(PreferenceScreen preferenceScreen) {
        // Replaces the whole screen, so any previously shown preferences are discarded.
        setPreferenceScreen(preferenceScreen);
    }
}
