/*
 * Base for AsyncTasks that report through an OnResponse: its onPreExecute runs before the
 * background work, then success gets the result or failure gets the stored exception. Subclasses
 * record failures with setException during doInBackground and may fill the params map, which both
 * callbacks receive.
 */
package com.brivovex.mobile.android.lib.calvetra_services.tasks;

import android.os.AsyncTask;

import com.brivovex.mobile.android.lib.calvetra_services.data.OnResponse;

import java.util.HashMap;
import java.util.Map;

import junit.framework.Assert;

public abstract class BaseOnResponseTask<Params, Progress, Result> extends
		AsyncTask<Params, Progress, Result> {

	private Map<String, Object> _paramsMap;
	private OnResponse _onResponse;
	private Exception _exception;

	/**
	 * A null callback is rejected here, so the callbacks can rely on it.
	 */
	protected BaseOnResponseTask(OnResponse response) {
		if (response == null) {
			throw new IllegalArgumentException(
					"The given OnResponse argument cannot be null!");
		}

		_paramsMap = new HashMap<String, Object>();
		_onResponse = response;
	}

	protected Exception getException() {
		return _exception;
	}

	protected void setException(Exception exception) {
		_exception = exception;
	}

	protected Map<String, Object> getParamsMap() {
		return _paramsMap;
	}

	protected OnResponse getOnResponse() {
		return _onResponse;
	}

	@Override
	protected void onPreExecute() {
		Assert.assertTrue(_onResponse != null);

		_onResponse.onPreExecute();
	}

	@Override
	protected void onPostExecute(Result result) {
		Assert.assertTrue(_onResponse != null);

		// A stored exception wins even if a result was returned.
		if (_exception != null) {
			_onResponse.failure(_exception, _paramsMap);
		} else {
			_onResponse.success(result, _paramsMap);
		}
	}
}
