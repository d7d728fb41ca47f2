/*
 * Lets a fragment send the user to the system live-wallpaper picker with SamsungWallpaperService.
 * When the picker reports success, it saves the previewed wallpaper through samsungHelper and then
 * calls the subclass hook onWallpaperSetInPreview. It also shows a cancelable progress dialog and
 * calls the hook onDialogDismissed when dismissDialog closes that dialog. The result code that
 * counts as success depends on the device make and release.
 */
package com.obdezo.gc1112.free.samsung.viewcontrollers;

import android.app.Activity;
import android.app.ProgressDialog;
import android.app.WallpaperManager;
import android.content.ActivityNotFoundException;
import android.content.ComponentName;
import android.content.Intent;
import android.os.Build;
import com.google.android.material.snackbar.Snackbar;

import com.brivovex.mobile.android.lib.calvetra_services.config.OverrideStrings;
import com.brivovex.mobile.android.lib.calvetra_services.util.LogHelper;
import com.obdezo.gc1112.free.R;
import com.obdezo.core.model.club.ClubListManager;
import com.obdezo.gc1112.free.core.viewcontrollers.fragments.BaseContentFragment;
import com.obdezo.gc1112.free.samsung.NHLSamsungHelper;
import com.obdezo.gc1112.free.samsung.NHLSamsungWatchHelper;
import com.obdezo.gc1112.free.samsung.services.SamsungWallpaperService;

import javax.inject.Inject;

public abstract class SamsungBaseFragment extends BaseContentFragment {

    private static final String TAG = SamsungBaseFragment.class.getSimpleName();
    /**
     * Both launch attempts in showWallpaperPreview use this code, so onActivityResult handles a
     * result from either picker the same way.
     */
    private static final int REQUEST_CODE_SET_WALLPAPER = 499;
    /**
     * Returned by getSuccessResultCode in place of Activity.RESULT_OK, only on Samsung devices
     * running release 4.4.2.
     */
    private static final int SAMSUNG_4_4_2_WALLPAPER_PREVIEW_RESULT_OK = 0;

    @Inject
    NHLSamsungWatchHelper samsungWatchHelper;

    @Inject
    NHLSamsungHelper samsungHelper;

    @Inject
    ClubListManager clubListManager;

    @Inject
    OverrideStrings overrideStrings;

    private ProgressDialog progressDialog;


    @Override
    public void onActivityResult(final int requestCode, final int resultCode, final Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Both the request code and the device-dependent success code must match; any other result
        // leaves the stored wallpaper settings unchanged.
        if (requestCode == REQUEST_CODE_SET_WALLPAPER && resultCode == getSuccessResultCode()) {
            // Copies the preview first, then makes the previewed team the selected team, then
            // enables the wallpaper, and only then tells the subclass.
            samsungHelper.copyWallpaperFromPreview();
            samsungHelper.setWallpaperSelectedTeam(samsungHelper.getWallpaperPreviewTeam());
            samsungHelper.setWallpaperEnabled(true);
            onWallpaperSetInPreview();
        }
    }

    protected void showLoading() {
        // Each call puts the new dialog in the field and replaces any earlier reference, so
        // dismissDialog only closes the most recent one.
        progressDialog = ProgressDialog.show(
                getContext(),
                "",
                overrideStrings.getString(R.string.samsungTeamWatchWait));
        // If the user cancels the dialog, dismissDialog is bypassed, so onDialogDismissed does not
        // run and the field keeps its reference.
        progressDialog.setCancelable(true);
    }

    protected void dismissDialog() {
        // The null check makes repeat calls do nothing, and clearing the field first means the
        // hook runs once for each dialog that is dismissed this way.
        if (progressDialog != null) {
            progressDialog.dismiss();
            progressDialog = null;
            onDialogDismissed();
        }
    }

    protected abstract void onDialogDismissed();

    protected void showWallpaperPreview() {
        try {
            final Intent intent = new Intent(WallpaperManager.ACTION_CHANGE_LIVE_WALLPAPER);
            // The first attempt opens the change-live-wallpaper screen with this app's wallpaper
            // service already chosen.
            intent.putExtra("android.service.wallpaper.extra.LIVE_WALLPAPER_COMPONENT",
                    new ComponentName(getActivity(), SamsungWallpaperService.class));
            startActivityForResult(intent, REQUEST_CODE_SET_WALLPAPER);
        } catch (ActivityNotFoundException e) {
            LogHelper.e(TAG, e.getMessage());
            try {
                // Fallback when that screen is missing: the general live-wallpaper chooser, where
                // the user must pick the service.
                startActivityForResult(new Intent(WallpaperManager.ACTION_LIVE_WALLPAPER_CHOOSER),
                        REQUEST_CODE_SET_WALLPAPER);
            } catch (ActivityNotFoundException secondAttemptException) {
                // Reached only if neither picker exists; this needs the fragment's view to have
                // been created.
                Snackbar.make(
                        getView(),
                        overrideStrings.getString(R.string.samsungTeamWallpaperError),
                        Snackbar.LENGTH_SHORT)
                        .show();
            }
        }
    }

    protected abstract void onWallpaperSetInPreview();

    protected int getSuccessResultCode() {
        // Case-insensitive match, so manufacturer "SAMSUNG" with release "4.4.2" returns the
        // special code, while release "4.4.4" gets Activity.RESULT_OK.
        if (Build.MANUFACTURER.equalsIgnoreCase("samsung") && Build.VERSION.RELEASE.equalsIgnoreCase("4.4.2")) {
            return SAMSUNG_4_4_2_WALLPAPER_PREVIEW_RESULT_OK;
        } else {
            return Activity.RESULT_OK;
        }
    }
}
