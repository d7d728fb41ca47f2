/*
 * Groups small device and app checks used around the pass flow: a stored preference flag for the
 * pass tutorial, removal of leftover secure-preference files, a check for whether the payment app
 * is installed, a check for NFC hardware, and a hand-off to the app store. The class keeps no
 * state of its own, and every method takes the Context it needs, so the shared instance and any
 * new instance behave the same.
 */
package com.dranotix.tickets.entry;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.nfc.NfcManager;
import android.widget.Toast;

import com.dranotix.tickets.R;
import com.dranotix.tickets.util.CommonUtils;
import com.dranotix.tickets.util.Log;

import java.io.File;

/**
 * Helper methods used by the Presence SDK flow
 */
public class PresenceEntry {
    public static final String GOOGLE_PAY_INSTALLED_PACKAGE = "package:com.google.android.apps.nbu.paisa.user";

    /**
     * Created eagerly; since the class holds no fields, this instance is only a convenient access
     * point.
     */
    public static PresenceEntry shared = new PresenceEntry();

    /**
     * Records that the user has seen the pass tutorial
     */
    public void onBoardCompleted(Context context) {
        // onBoardCompleted and deleteOnBoardingPreference must use the same key string, otherwise
        // a reset would leave the viewed flag in place.
        CommonUtils.savePreference(
                context, "psdk_shared_preferences_pass_tutorial_viewed", true);
    }

    /**
     * Reset the onboarding preference
     */
    public void deleteOnBoardingPreference(Context context) {
        CommonUtils.deletePreference(
                context, "psdk_shared_preferences_pass_tutorial_viewed");
    }

    public void deleteSecretStorage(Context context) {
        // The parent of the cache directory is the app's private data directory, which holds the
        // shared_prefs folder these file paths point into.
        String appCachePath = context.getCacheDir().getParent();
        try {
            // Removes the legacy secret key store files if present
            File sdkSecretKeyPrefs = new File(appCachePath + "/shared_prefs/" + "com.dranotix.presencesdk.secure.preferences.xml");
            File sdkSecretKeyPrefsBackup = new File(appCachePath + "/shared_prefs/" + "com.dranotix.presencesdk.secure.preferences.bak");

            // A failed delete is not reported: only successful deletions are logged, and a file
            // that stays behind is tried again on the next call.
            if (sdkSecretKeyPrefs.exists()) {
                if (sdkSecretKeyPrefs.delete()) {
                    Log.d("a", "Removed legacy secret key storage xml file!");
                }
            }
            if (sdkSecretKeyPrefsBackup.exists()) {
                if (sdkSecretKeyPrefsBackup.delete()) {
                    Log.d("a", "Removed legacy secret key storage backup file!");
                }
            }
        } catch (Exception e) {
            // Any exception, for example a SecurityException from a file check, is logged and
            // swallowed, so callers never see a failure.
            Log.e("a", "There was an issue deleting the legacy secret key storage: " + e.getLocalizedMessage(), e);
        }
    }

    /**
     * Checks whether Google Pay is installed
     *
     * @param context Context
     * @return Whether Google Pay is installed
     */
    public boolean isGooglePayInstalled(Context context) {
        if(context == null) {
            return false;
        }

        boolean isInstalled;
        PackageManager packageManager = context.getPackageManager();

        try {
            // getPackageInfo throws NameNotFoundException rather than returning null when the
            // package is absent, so the catch branch is the usual not-installed path.
            PackageInfo info = packageManager.getPackageInfo("com.google.android.apps.nbu.paisa.user", PackageManager.GET_ACTIVITIES);
            isInstalled = info != null;
        } catch (PackageManager.NameNotFoundException exception) {
            isInstalled = false;
        }
        return isInstalled;
    }

    /**
     * Checks if NFC is supported
     *
     * @param context Context
     * @return Whether NFC is supported
     */
    public boolean isNfcSupported(Context context){

        if(context == null) {
            return false;
        }

        NfcManager manager = (NfcManager) context.getSystemService(Context.NFC_SERVICE);
        // Returns true when the hardware exists even if NFC is switched off in settings; a missing
        // manager or a null default adapter means there is no NFC hardware.
        return manager != null && manager.getDefaultAdapter() != null;
    }

    /**
     * Sends the user to the Google Play Store's Google Pay page
     *
     * @param context Context
     */
    public void sendToGooglePlayStore(Context context) {
        try {
            Intent sendToPlayStoreIntent = new Intent(Intent.ACTION_VIEW);
            // The market scheme is handled by the store app; when nothing can handle it,
            // startActivity throws ActivityNotFoundException, which is caught below.
            sendToPlayStoreIntent.setData(Uri.parse("market://details?id=com.google.android.apps.nbu.paisa.user"));

            if (!(context instanceof Activity)) {
                // Starting an activity from a non-Activity context, such as an application
                // context, requires the new-task flag, otherwise the platform rejects the call.
                sendToPlayStoreIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            }

            context.startActivity(sendToPlayStoreIntent);
        } catch (ActivityNotFoundException anfe) {
            Toast.makeText(context, context.getString(R.string.google_play_not_installed), Toast.LENGTH_SHORT).show();
        }
    }
}
