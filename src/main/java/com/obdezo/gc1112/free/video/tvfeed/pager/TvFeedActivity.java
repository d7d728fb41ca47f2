/*
 * Hosts the TV feed screen in a simple app bar activity, with its own menu and up navigation
 * enabled. Permission results for request code 100 end in a long snackbar when nothing was
 * granted. Results for other request codes only go to the superclass.
 */
package com.obdezo.gc1112.free.video.tvfeed.pager;

import android.content.pm.PackageManager;
import android.os.Bundle;

import com.calvetra.config.strings.StringProvider;
import com.google.android.material.snackbar.Snackbar;
import com.obdezo.gc1112.free.R;
import com.obdezo.gc1112.free.core.viewcontrollers.activities.NHLSimpleAppBarActivity;

import javax.inject.Inject;

public class TvFeedActivity extends NHLSimpleAppBarActivity {

    @Inject
    StringProvider stringsProvider;

    private void showPermissionDeniedMessage(final int[] grantResults) {
        // Starts as denied and flips when any entry is granted, so a single grant suppresses the
        // message. For example, {DENIED, GRANTED} shows nothing, while an empty array, as from a
        // cancelled request, still shows the message.
        boolean permissionDenied = true;
        for (int grantResult : grantResults) {
            if (grantResult == PackageManager.PERMISSION_GRANTED) {
                permissionDenied = false;
            }
        }

        if (permissionDenied) {
            Snackbar.make(getContentContainer(), stringsProvider.getString(R.string.tvfeed_location_permission_denied),
                Snackbar.LENGTH_LONG).show();
        }
    }

    // Lifecycle

    @Override
    protected void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.nhltv_activity);
    }

    // region NHLSimpleAppBarActivity

    @Override
    protected int getMenuResId() {
        return R.menu.tvepg_menu;
    }

    @Override
    public boolean isUpNavigationEnabled() {
        return true;
    }

    @Override
    public void onRequestPermissionsResult(final int requestCode, final String[] permissions,
        final int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        switch (requestCode) {
            case 100:
                showPermissionDeniedMessage(grantResults);
                break;
            default:
                break;
        }
    }

    // endregion
}
