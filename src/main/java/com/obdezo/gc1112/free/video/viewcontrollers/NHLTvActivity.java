/*
 * Hosts the layout R.layout.nhltv_activity under the simple app bar and handles the fragment's
 * call to requestLocationPermission. It asks for coarse and fine location under request code 100.
 * When that result arrives with nothing granted, it shows a long snackbar whose text comes from
 * the injected overrideStrings. Fields are filled by injectDaggerMembers from the shared
 * DaggerInjector component.
 */
package com.obdezo.gc1112.free.video.viewcontrollers;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import androidx.annotation.Nullable;
import com.google.android.material.snackbar.Snackbar;
import androidx.core.app.ActivityCompat;

import com.brivovex.mobile.android.lib.calvetra_services.config.OverrideStrings;
import com.obdezo.gc1112.free.R;
import com.obdezo.gc1112.free.core.model.dagger.DaggerInjector;
import com.obdezo.gc1112.free.core.viewcontrollers.activities.NHLSimpleAppBarActivity;

import java.util.ArrayList;

import javax.inject.Inject;

public class NHLTvActivity extends NHLSimpleAppBarActivity implements NHLTvFragment.NHLTvFragmentListener {

    /**
     * Used only for the snackbar text in checkPermissionGranted, so injection must have run before
     * any permission result arrives.
     */
    @Inject
    OverrideStrings overrideStrings;

    /**
     * Convenience method to start this activity.
     *
     * @param context   The context to be used for starting the activity.
     * @param gameTypes An ArrayList of Strings representing the GameTypes of
     *                  the active subscriptions
     */
    public static void startActivity(Context context, @Nullable ArrayList<String> gameTypes) {
        // FLAG_ACTIVITY_REORDER_TO_FRONT brings an existing instance of this activity forward
        // instead of stacking a new one. The "game_types" extra is added only for a non-null list,
        // so readers of the intent must handle its absence.
        Intent intent = new Intent(context, NHLTvActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
        if (gameTypes != null) {
            intent.putExtra("game_types", gameTypes);
        }
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.nhltv_activity);
    }

    @Override
    protected boolean hasMainMenu() {
        return true;
    }

    @Override
    public void injectDaggerMembers() {
        // Pulls the component from the DaggerInjector singleton and injects this activity, which
        // sets overrideStrings along with the base class fields.
        DaggerInjector.getInstance().getComponent().inject(this);
    }

    @Override
    protected int getMenuResId() {
        return R.menu.tvepg_menu;

    }

    @Override
    public void requestLocationPermission() {
        loactionRequestPermission();
    }

    public void loactionRequestPermission() {
        // This code must match the case in onRequestPermissionsResult; changing one without the
        // other sends results to the default branch and no snackbar appears.
        int REQUEST_LOCATION = 100;
        String[] permissions = new String[]{
                Manifest.permission.ACCESS_COARSE_LOCATION,
                Manifest.permission.ACCESS_FINE_LOCATION};
        // Android may show the system dialog or answer at once if the user already decided; either
        // way the outcome comes back through onRequestPermissionsResult.
        ActivityCompat.requestPermissions(this, permissions, REQUEST_LOCATION);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions,
                                           int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        switch (requestCode) {
            // Same value as REQUEST_LOCATION above.
            case 100:
                checkPermissionGranted(grantResults);
                break;
            default:
                super.onRequestPermissionsResult(requestCode, permissions, grantResults);
                break;
        }
    }

    private void checkPermissionGranted(int[] grantResults) {
        boolean isSuccess = false;
        // One granted entry counts as success: coarse granted and fine denied gives {GRANTED,
        // DENIED}, isSuccess becomes true and nothing is shown. An empty array, as from an
        // interrupted request, leaves it false and shows the snackbar.
        for (int grantResult : grantResults) {
            if (grantResult == PackageManager.PERMISSION_GRANTED) {
                isSuccess = true;
                break;
            }
        }
        // when location permission is not granted
        if (!isSuccess) {
            // Anchored to the base class content container so the message appears inside this
            // screen's content area.
            Snackbar.make(getContentContainer(), overrideStrings.getString(R.string.locationMediaPermissionNeeded), Snackbar.LENGTH_LONG)
                    .show();
        }
    }
}
