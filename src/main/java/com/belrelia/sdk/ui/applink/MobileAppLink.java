/*
 * Handles incoming app-link URIs that carry a ticket barcode token. handleApplicationURI logs the
 * link without its query and acts only when the host is "users" and a barcode_token parameter is
 * present. acceptTicketWithBarcode saves the token to shared preferences and, for a logged-in
 * user, syncs preferences through UserPreference. The back button is disabled for that sync and
 * re-enabled by the callback on success or failure, with the outcome shown in a snackbar on the
 * current activity.
 */
package com.belrelia.sdk.ui.applink;

import android.content.SharedPreferences;
import android.net.Uri;
import android.util.Log;

import com.belrelia.sdk.core.Callback;
import com.belrelia.sdk.core.Settings;
import com.belrelia.sdk.core.models.UserPreference;
import com.belrelia.sdk.ui.activities.BaseActivity;
import com.google.android.material.snackbar.Snackbar;

import java.util.Set;

/**
 * Class to handle AXS app link handler implementation
 */

public class MobileAppLink {

    public static final String YOU_HAVE_TICKETS_PENDING_SIGN_IN_UP_TO_ACCEPT_THEM_NOW = "You have tickets pending. Sign in/up to accept them now.";
    public static final String THERE_WAS_AN_ERROR_WITH_TICKET_ACCEPTING = "There was an error with ticket accepting";
    public static final String YOU_HAVE_ACCEPTED_A_TICKET = "You have accepted a ticket.";
    private static final String USERS ="users";
    private static final String BARCODE_TOKEN ="barcode_token";
	private static final String TAG= "MobileAppLink";

	public static void handleApplicationURI(Uri nfcUri) {
		// The query holds the barcode token, so it is left out of the log
		Log.d(TAG, "app link" + nfcUri.buildUpon().clearQuery().build().toString());

		Log.d(TAG, "host : " + nfcUri.getHost());
		Set<String> queryParams = nfcUri.getQueryParameterNames();

		for(String queryName: queryParams) {
			// Only parameter names are logged, never their values, so the token stays out of the
			// log here too.
			Log.d(TAG, "query param : " + queryName);
		}

		// Example: host "users" with query barcode_token=abc leads to
		// acceptTicketWithBarcode("abc"); any other host, or a missing parameter, does nothing
		// beyond logging.
		if(USERS.equals(nfcUri.getHost())) {
			if (nfcUri.getQueryParameter(BARCODE_TOKEN) != null) {
				acceptTicketWithBarcode(nfcUri.getQueryParameter(BARCODE_TOKEN));
			}
		}
	}

	private static void acceptTicketWithBarcode(String barcodeToken) {
		SharedPreferences sharedPreferences = Settings.getInstance().getSharedPreferences();
		SharedPreferences.Editor editor = sharedPreferences.edit();
		// The token is written before the login check, so it is stored whether or not the user is
		// signed in; apply writes asynchronously.
		editor.putString("com.axssdk.barcode.token", barcodeToken);
		editor.apply();
		if (!UserPreference.getInstance().isUserLoggedIn()) {
			BaseActivity.getCurrentInstance().showSnackbar(YOU_HAVE_TICKETS_PENDING_SIGN_IN_UP_TO_ACCEPT_THEM_NOW, Snackbar.LENGTH_LONG);
		} else {
			MobileAppLink.updateUserPreferences();
		}
	}

	public static void updateUserPreferences() {

		// The back button stays disabled until UpdateUserPreferenceCallback runs, which re-enables
		// it in both outcomes.
		BaseActivity.disableBackButton();
		// Sync user's preferences
		UserPreference.getInstance().updateUserPreferences(new UpdateUserPreferenceCallback());
	}


	private static class UpdateUserPreferenceCallback implements Callback<String> {
		UpdateUserPreferenceCallback() {
		}

		@Override
		public void onSuccess(String result) {
			BaseActivity.getCurrentInstance().showSnackbar(YOU_HAVE_ACCEPTED_A_TICKET, Snackbar.LENGTH_LONG);
			BaseActivity.enableBackButton();
		}

		@Override
		public void onFailure(Exception e) {
			// On failure the exception's own message is shown to the user.
			BaseActivity.getCurrentInstance().showSnackbar(e.getMessage(), Snackbar.LENGTH_LONG);
			BaseActivity.enableBackButton();
		}
	}
}
