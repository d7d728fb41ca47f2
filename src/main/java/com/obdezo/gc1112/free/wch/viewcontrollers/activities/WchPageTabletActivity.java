/*
 * Configures the inherited web view screen: setUpWebView loads the "URL" extra with the header
 * bundle from "CUSTOM_HEADERS", blanks the title, fills the club spinner with the page name and
 * logo, and shows up navigation unless "isTopLevel" is true.
 */
package com.obdezo.gc1112.free.wch.viewcontrollers.activities;

import android.content.Intent;
import android.os.Bundle;

import com.calvetra.config.strings.StringProvider;
import com.obdezo.core.model.club.ClubListManager;
import com.obdezo.gc1112.free.R;
import com.obdezo.gc1112.free.core.viewcontrollers.activities.WebViewActivity;

import javax.inject.Inject;

import unnamed.ImageLoader;
import unnamed.TeamColorProvider;

public class WchPageTabletActivity extends WebViewActivity {

    @Inject
    TeamColorProvider webNavigator;
    @Inject
    ClubListManager clubListManager;

    @Override
    protected void setUpWebView() {
        Intent intent = getIntent();

        Bundle headerData = intent.getBundleExtra("CUSTOM_HEADERS");
        String pageUrl = intent.getStringExtra("URL");

        getWebViewFragment().loadUrlWithParams(intent.getStringExtra("URL"), headerData);

        setTitle("");

        clubSpinner.setTeamInfo(strings.getString(R.string.wch_page_name),
                strings.getString(R.string.wch_page_logo),
                false);

        // A missing isTopLevel extra defaults to false, so up navigation is shown.
        if (!getIntent().getBooleanExtra("isTopLevel", false)) {
            showUpNavigation();
        }
    }

    @Inject
    ImageLoader preferences;

    @Inject
    StringProvider strings;

}
