/*
 * Checks a runtime permission and, if it is missing, asks for it, reporting the outcome through a
 * PermissionCallback. checkAndRequestPermission stores the permission and callback, picks the
 * message and request code, and then either answers true at once or starts a request. The hosting
 * activity must pass its permission results to onRequestPermissionResult, which answers through
 * the same stored callback. Only one request is held at a time, so a second call replaces the
 * first one's permission, callback and code.
 */
package com.belrelia.sdk.ui.manager;

import android.Manifest;
import android.app.Activity;
import android.content.DialogInterface;
import android.content.pm.PackageManager;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import com.belrelia.sdk.core.analytics.AnalyticsManager;
import com.belrelia.sdk.ui.R;
import com.belrelia.sdk.ui.listeners.PermissionCallback;
import com.belrelia.sdk.ui.utilities.Alert;


public class PermissionManager implements DialogInterface.OnClickListener{

	private Activity activity;
	private String requestedPermission;
	private PermissionCallback callback;
	/**
	 * Set by getPermissionData; for permissions other than contacts and location they keep earlier
	 * values, or 0 on first use.
	 */
	private int messageResourceId, requestCodeId;

	public PermissionManager(Activity activity) {

		this.activity = activity;
	}

	public void checkAndRequestPermission(String requestedPermission, PermissionCallback callback) {
		this.requestedPermission = requestedPermission;
		this.callback = callback;

		getPermissionData(requestedPermission);
		if (isPermissionEnabled(requestedPermission)) {
			callback.onResult(true);
		}
		else {
			requestPermission();
		}
	}

	public boolean isPermissionEnabled(String requestedPermission) {
		return ContextCompat.checkSelfPermission(activity, requestedPermission) == PackageManager.PERMISSION_GRANTED;
	}

	private void requestPermission() {
		// When the system reports that no rationale is needed, the app's own OK/Cancel alert is
		// shown first, with this manager handling both buttons; otherwise the system request
		// starts directly.
		if (!ActivityCompat.shouldShowRequestPermissionRationale(activity, requestedPermission)) {
			Alert.showMessageOKCancel(messageResourceId, activity, this, this);
		}
		else {
			activityRequestPermission();
		}
	}

	@Override
	public void onClick(DialogInterface dialogInterface, int selected) {
		if (selected == DialogInterface.BUTTON_POSITIVE) {
			ActivityCompat.requestPermissions(activity, new String[]{requestedPermission}, requestCodeId);
		}
		else if (selected == DialogInterface.BUTTON_NEGATIVE) {
			// Cancelling closes the whole activity, not just the dialog.
			activity.finish();
		}
		AnalyticsManager.getInstance().trackDevicePermissions();
	}

	private void activityRequestPermission() {
		ActivityCompat.requestPermissions(activity, new String[]{requestedPermission}, requestCodeId);
	}

	public void onRequestPermissionResult(int requestCode, String[] permissions, int[] grantResults) {
		// Only the first grant result is checked, since each request carries one permission; an
		// unmatched code or an empty result array counts as denial.
		if (requestCode == requestCodeId
				&& grantResults.length > 0
				&& grantResults[0] == PackageManager.PERMISSION_GRANTED) {
			callback.onResult(true);
		}
		else {
			callback.onResult(false);
		}
	}

	private void getPermissionData(String requestedPermission) {
		switch (requestedPermission) {
			case Manifest.permission.READ_CONTACTS:
				messageResourceId = R.string.contact_permissions_message;
				requestCodeId = 100;
				break;

			case Manifest.permission.ACCESS_FINE_LOCATION:
			case Manifest.permission.ACCESS_COARSE_LOCATION:
				messageResourceId = R.string.location_permissions_message;
				requestCodeId = 101;
				break;
		}
	}

}
