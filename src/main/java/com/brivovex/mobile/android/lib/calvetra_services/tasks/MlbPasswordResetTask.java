/*
 * Requests a password reset for an email address on a background thread and reports to an
 * OnResponse. Failures are replaced with localized messages from the application context, so the
 * caller gets a readable message rather than the original cause.
 */
package com.brivovex.mobile.android.lib.calvetra_services.tasks;

import android.os.AsyncTask;

import com.brivovex.mobile.android.lib.calvetra_services.R;
import com.brivovex.mobile.android.lib.calvetra_services.data.CalvetraRequest;
import com.brivovex.mobile.android.lib.calvetra_services.data.OnResponse;
import com.brivovex.mobile.android.lib.calvetra_services.util.ContextProvider;

public class MlbPasswordResetTask extends AsyncTask<String, Void, Boolean> {

	private Exception _exception = null;
	private OnResponse _onResponse;

	public MlbPasswordResetTask(OnResponse response) {
		_onResponse = response;
	}

	@Override
	protected void onPreExecute() {
		_onResponse.onPreExecute();
	}

	@Override
	protected Boolean doInBackground(String... params) {

		String emailAddress = params[0];
		// A null, empty or whitespace-only address fails before any request is sent.
		if (emailAddress == null || emailAddress.trim().length() == 0) {
			_exception = new Exception(ContextProvider.getContext().getString(R.string.passwordResetTask_InvalidEmail));
			return false;
		}
		try {

			CalvetraRequest.getInstance().resetPassword(emailAddress);
		} catch (Exception e) {
			_exception = new Exception(ContextProvider.getContext().getString(R.string.passwordResetTask_ConnectionError));
			return false;
		}

		return true;
	}

	@Override
	protected void onPostExecute(Boolean success) {
		// The choice rests on the stored exception; when none is stored, doInBackground returned
		// true, so success always receives true.
		if (_exception != null) {
			_onResponse.failure(_exception, null);
		} else {
			_onResponse.success(success, null);
		}
	}
}
