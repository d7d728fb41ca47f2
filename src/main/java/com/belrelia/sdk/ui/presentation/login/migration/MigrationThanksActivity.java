/*
 * Shows the migration success screen and closes with RESULT_OK, whether the user taps OK or the
 * toolbar home item; it turns off the base class's load tracking and records its own "sign
 * in:migration success" state with AnalyticsManager.
 */
package com.belrelia.sdk.ui.presentation.login.migration;

import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;

import androidx.appcompat.app.ActionBar;

import com.belrelia.sdk.core.analytics.AnalyticsManager;
import com.belrelia.sdk.ui.R;
import com.belrelia.sdk.ui.presentation.BasePresentationActivity;

public class MigrationThanksActivity extends BasePresentationActivity {

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            // Passing null works because onOkClick ignores its view argument; the RESULT_OK it
            // sets is what SignInActivity handles under request code 5870.
            onOkClick(null);
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_linking_thanks);
        setTrackingOnLoadEnabled(false);

        ActionBar actionBar = getSupportActionBar();
        if(actionBar != null) {
            actionBar.setDisplayHomeAsUpEnabled(false);
        }

        AnalyticsManager.getInstance().trackState("sign in:migration success", "sign in");
    }

    public void onOkClick(View view) {
        setResult(RESULT_OK);
        finish();
    }
}
