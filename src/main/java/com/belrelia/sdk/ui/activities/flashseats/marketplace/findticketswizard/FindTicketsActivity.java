package com.belrelia.sdk.ui.activities.flashseats.marketplace.findticketswizard;

import android.os.Bundle;
import android.text.TextUtils;

import androidx.appcompat.app.ActionBar;

import com.belrelia.sdk.core.Settings;
import com.belrelia.sdk.ui.R;
import com.belrelia.sdk.ui.activities.BaseActivity;

/**
 * The Flash Seats marketplace's find-tickets screen, as the location filter opens it (no extras): its
 * title (the marketplace's navigation title, else "Find tickets"); the location the filter picked is the
 * site skin the marketplace's requests name ({@link com.belrelia.sdk.core.SiteSkinConfigs}).
 */
public class FindTicketsActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.axs_activity_find_tickets);
        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            String title = Settings.getInstance().getMarketplaceNavigationTitle();
            actionBar.setTitle(TextUtils.isEmpty(title) ? getString(R.string.axs_title_find_tickets) : title);
        }
    }
}
