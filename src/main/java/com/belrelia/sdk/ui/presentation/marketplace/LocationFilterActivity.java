/*
 * Shows the marketplace location filter and returns to the find-tickets screen once a location is
 * chosen. The views are bound in onCreate. The presenter receives this activity in onStart and is
 * detached in onStop, so its calls to setAdapter, showProgress, hideProgress, displayErrorMessage
 * and goToMarketplaceScreen arrive only while the activity is started and its views exist. The
 * action bar title is read from Settings again on every resume.
 */
package com.belrelia.sdk.ui.presentation.marketplace;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.belrelia.sdk.core.Settings;
import com.belrelia.sdk.ui.R;
import com.belrelia.sdk.ui.activities.BaseActivity;
import com.belrelia.sdk.ui.activities.flashseats.marketplace.findticketswizard.FindTicketsActivity;

@Deprecated
public class LocationFilterActivity extends BaseActivity implements LocationFilterMvpView {

    private LocationFilterPresenter presenter = new LocationFilterPresenter();
    private RecyclerView locationsList;
    private ProgressBar locationProgressBar;

    @Override
    public void displayErrorMessage(String message) {
        Toast.makeText(this, message, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void goToMarketplaceScreen() {
        // When CLEAR_TOP and SINGLE_TOP are used together, an existing find-tickets activity in
        // the back stack has every activity above it removed and gets this intent in place rather
        // than being recreated.
        Intent intent = new Intent(this, FindTicketsActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        startActivity(intent);
        // finish also closes this screen, so pressing back from the marketplace does not return
        // here.
        finish();
    }

    @Override
    public void hideProgress() {
        locationProgressBar.setVisibility(View.GONE);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTrackingOnLoadEnabled(false);
        // The layout must be set before the findViewById calls below, which return null for views
        // that are not yet inflated.
        setContentView(R.layout.axs_activity_location_filter);
        //noinspection ConstantConditions
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        locationsList = (RecyclerView) findViewById(R.id.locations_list);
        locationProgressBar = (ProgressBar) findViewById(R.id.location_progress_bar);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reading the title on each resume picks up a changed Settings value when the user comes
        // back to this screen.
        setNavigationTitle();
    }

    @Override
    protected void onStart() {
        super.onStart();
        // Attaching here, after onCreate has bound locationsList and the progress bar, means the
        // presenter's first view calls find those fields set.
        presenter.onAttachView(this);
    }

    @Override
    protected void onStop() {
        super.onStop();
        presenter.detachView();
    }

    @Override
    public void setAdapter(LocationFilterAdapter adapter) {
        locationsList.setLayoutManager(new LinearLayoutManager(this));
        locationsList.setAdapter(adapter);
    }

    public void setNavigationTitle() {
        // Uses the configured marketplace title when it is non-null and non-empty, and the default
        // find-tickets string otherwise; TextUtils.isEmpty treats null as empty.
        if (!TextUtils.isEmpty(Settings.getInstance().getMarketplaceNavigationTitle()))
            getSupportActionBar().setTitle(Settings.getInstance().getMarketplaceNavigationTitle());
        else
            getSupportActionBar().setTitle(getString(R.string.axs_title_find_tickets));
    }

    @Override
    public void showProgress() {
        locationProgressBar.setVisibility(View.VISIBLE);
    }
}
