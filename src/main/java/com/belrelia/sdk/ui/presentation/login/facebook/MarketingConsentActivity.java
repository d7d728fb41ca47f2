/*
 * Shows a consent screen whose embedded fragment holds the user's marketing choice. A sign-up tap
 * passes that choice to MarketingConsentPresenter, which fetches legal data and calls back close.
 * close returns the choice and the privacy and terms URLs to the caller with RESULT_OK. The
 * presenter is attached in onStart and detached in onStop, so a legal-data reply that arrives
 * while the screen is stopped is dropped.
 */
package com.belrelia.sdk.ui.presentation.login.facebook;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.ActionBar;
import androidx.fragment.app.FragmentManager;

import com.belrelia.sdk.ui.R;
import com.belrelia.sdk.ui.presentation.BasePresentationActivity;
import com.belrelia.sdk.ui.presentation.login.MarketingConsentFragment;

public class MarketingConsentActivity extends BasePresentationActivity implements MarketingConsentView {

    /**
     * Result extra keys read by whoever started this screen: the consent flag and the two legal
     * URLs.
     */
    public static final String IS_CONSENT_KEY = "is_consent";
    public static final String POLICY_KEY = "policy";
    public static final String TERMS_KEY = "terms";

    private MarketingConsentPresenter presenter = new MarketingConsentPresenter();

    private MarketingConsentFragment policyFragment;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_marketing_consent);

        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            // The up arrow is hidden, so the toolbar offers no way back from this screen.
            actionBar.setDisplayHomeAsUpEnabled(false);
        }


        FragmentManager fragmentManager = getSupportFragmentManager();
        // onSignUpClick reads the consent from this fragment, so the layout must host a
        // MarketingConsentFragment under this id or the click fails.
        policyFragment = (MarketingConsentFragment) fragmentManager.findFragmentById(R.id.policy);
    }

    @Override
    public void onStart() {
        super.onStart();
        this.presenter.onAttachView(this);
    }

    @Override
    public void onStop() {
        super.onStop();
        this.presenter.detachView();
    }

    public void onSignUpClick(View view) {
        // The choice is read at tap time; the screen closes only after the presenter's async
        // legal-data fetch answers.
        this.presenter.signUp(policyFragment.isConsent());
    }

    @Override
    public void close(boolean isConsent, String policyUrl, String termsUrl) {
        // policyUrl goes under POLICY_KEY and termsUrl under TERMS_KEY, matching the presenter's
        // privacy and terms values.
        setResult(RESULT_OK, new Intent()
                .putExtra(IS_CONSENT_KEY, isConsent)
                .putExtra(TERMS_KEY, termsUrl)
                .putExtra(POLICY_KEY, policyUrl));
        finish();
    }
}
