/*
 * Shows the terms without an acceptance step. The user check picks either the presentation
 * fragment with continue hidden, or a generic web view fragment pointed at the tos_url resource.
 */
package com.obdezo.gc1112.free.termsofservice;

import android.os.Bundle;

import com.obdezo.core.model.User;
import com.obdezo.gc1112.free.R;
import com.obdezo.gc1112.free.core.viewcontrollers.activities.NHLSimpleBackButtonActivity;
import com.obdezo.gc1112.free.core.viewcontrollers.fragments.BaseContentFragment;
import com.obdezo.gc1112.free.core.viewcontrollers.fragments.WebViewFragment;

import javax.inject.Inject;

public class TermsOfServiceBasicActivity extends NHLSimpleBackButtonActivity {

    @Inject
    User user;

    @Override
    public void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_terms_of_service);
        BaseContentFragment rogersTOSPresentationFragment;
        if (user.isRogersUser()) {
            rogersTOSPresentationFragment = RogersTOSPresentationFragment.newInstance(false);
        } else {
            rogersTOSPresentationFragment = WebViewFragment.newInstance(getString(R.string.tos_url));
        }
        // The fragment is built on every create but added only the first time; after recreation
        // the restored fragment is kept.
        if (savedInstanceState == null) {
            getSupportFragmentManager()
                    .beginTransaction()
                    .add(R.id.tos_container, rogersTOSPresentationFragment, "")
                    .commit();
        }
    }
}
