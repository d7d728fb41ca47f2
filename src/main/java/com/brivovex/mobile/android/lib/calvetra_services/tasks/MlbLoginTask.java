/*
 * Logs in on a background thread through IdentityManager using the first credentials passed to
 * execute, and reports to an OnResponse. Its onPreExecute runs first, then success with true or
 * failure with the caught exception; both get a null params map.
 */
package com.brivovex.mobile.android.lib.calvetra_services.tasks;

import android.os.AsyncTask;

import com.brivovex.mobile.android.lib.calvetra_services.data.OnResponse;
import com.brivovex.mobile.android.lib.calvetra_services.identity.IdentityManager;
import com.brivovex.mobile.android.lib.calvetra_services.identity.UserCredentials;

public class MlbLoginTask extends AsyncTask<UserCredentials, Void, Boolean> {

	private Exception _exception = null;
	private OnResponse _onResponse;

	public MlbLoginTask(OnResponse response) {
		_onResponse = response;
	}

	@Override
	protected Boolean doInBackground(UserCredentials... credentialsArray) {

		// Only the first credentials are used; any others are ignored.
		UserCredentials credentials = credentialsArray[0];
		IdentityManager identityManager = IdentityManager.getInstance();
		try {
			identityManager.getUserIdentityFromService(credentials);
		} catch (Exception e) {
			_exception = e;
			return false;
		}

		return true;
	}

	@Override
	protected void onPreExecute() {
		_onResponse.onPreExecute();
	}

	@Override
	protected void onPostExecute(Boolean success) {
		if (success) {
			_onResponse.success(success, null);
		} else {
			_onResponse.failure(_exception, null);
		}
	}
}
