/*
 * Fetches features for an identity and feature context on a background thread via IdentityManager,
 * reporting through BaseOnResponseTask's callbacks. Inputs come from the first map passed to
 * execute, under the two key constants. They are copied into the params map so either callback can
 * tell which identity and context were requested.
 */
package com.brivovex.mobile.android.lib.calvetra_services.tasks;

import com.brivovex.mobile.android.lib.calvetra_services.data.OnResponse;
import com.brivovex.mobile.android.lib.calvetra_services.identity.Identity;
import com.brivovex.mobile.android.lib.calvetra_services.identity.IdentityManager;
import com.brivovex.mobile.android.lib.calvetra_services.util.LogHelper;

import java.util.Map;

public class RefreshIdentityFeaturesTask extends
		BaseOnResponseTask<Map<String, Object>, Void, Identity> {

	public static final String KEY_IDENTITY_PARAM = "feature_identity";
	public static final String KEY_FEATURECONTEXT_PARAM = "feature_context";

	private static final String TAG = "RefreshIdentityFeaturesTask";
	IdentityManager manager;
	
	public RefreshIdentityFeaturesTask(OnResponse response) {
		super(response);
		manager = IdentityManager.getInstance();
	}
	
	/**
	 * Uses the given manager instead of the shared instance.
	 */
	public RefreshIdentityFeaturesTask(OnResponse response, IdentityManager manager) {
		super(response);
		this.manager = manager;
	}

	@Override
	protected Identity doInBackground(Map<String, Object>... paramsArray) {

		Identity identity = null;
		String context = "";
		try {
			Map<String, Object> params = paramsArray[0];
			identity = (Identity) params.get(KEY_IDENTITY_PARAM);
			context = (String) params.get(KEY_FEATURECONTEXT_PARAM);
			getParamsMap().put(KEY_IDENTITY_PARAM, identity);
			getParamsMap().put(KEY_FEATURECONTEXT_PARAM, context);
			manager.getFeaturesForIdentity(identity, context);
		} catch (Exception e) {
			setException(e);
			LogHelper.e(TAG,"Failed to fetch features for context " + context,e);
		}

		// The input identity is returned, even after a failure, when the base class reports the
		// exception instead.
		return identity;
	}

}
