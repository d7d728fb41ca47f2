/*
 * Loads the media identity from the manager held in the shared data, optionally refreshes it, and
 * stores the result back into that same data object, which is then returned.
 */
package com.brivovex.mobile.android.lib.calvetra_services.flows.identity;

import com.brivovex.mobile.android.lib.calvetra_services.exception.identity.IdentityNotFoundException;
import com.brivovex.mobile.android.lib.calvetra_services.flows.operations.Operation;
import com.brivovex.mobile.android.lib.calvetra_services.identity.Identity;

public class FetchIdentityOperation extends Operation<IdentityOperationData> {

	public final static String TAG = "FetchIdentityOperation";
	
	public FetchIdentityOperation(IdentityOperationData data) {
		super(data, TAG);
	}

	@Override
	public IdentityOperationData process(IdentityOperationData data) throws IdentityNotFoundException {
		
		// A missing manager raises IllegalArgumentException, which Flow does not catch, so
		// continueOnException cannot skip it.
		if (data.getIdentityManager() == null ) {
			throw new IllegalArgumentException("Set the identityManager in the IdentityOperationData,it cant be null");
		}
		
		Identity i = data.getIdentityManager().getMediaIdentity();
		
		if (i == null) {
			throw new IdentityNotFoundException("user primary identity not found");
		}
		
		// When refreshing is requested, the refreshed identity replaces the fetched one.
		if (data.isRefreshIdentity()) {
			i = data.getIdentityManager().refreshIdentity(i);
		}
		
		data.setIdentity(i);
		
		return data;
	}
	
}
