/*
 * Holds the inputs and output of an identity fetch: the manager given at construction, a refresh
 * flag that starts false, and the identity filled in by the operation.
 */
package com.brivovex.mobile.android.lib.calvetra_services.flows.identity;

import com.brivovex.mobile.android.lib.calvetra_services.flows.operations.OperationData;
import com.brivovex.mobile.android.lib.calvetra_services.identity.Identity;
import com.brivovex.mobile.android.lib.calvetra_services.identity.IdentityManager;

public class IdentityOperationData implements OperationData {

	/**
	 * Defaults to false, so the fetched identity is used as is unless this is set before running.
	 */
	boolean refreshIdentity;
	
	IdentityManager identityManager;
	
	Identity identity;
	
	public IdentityOperationData(IdentityManager aIdentityManager) {
		this.identityManager = aIdentityManager;
	}
	
	public boolean isRefreshIdentity() {
		return refreshIdentity;
	}
	
	public void setRefreshIdentity(boolean refreshIdentity) {
		this.refreshIdentity = refreshIdentity;
	}

	public Identity getIdentity() {
		return identity;
	}

	public void setIdentity(Identity identity) {
		this.identity = identity;
	}

	public IdentityManager getIdentityManager() {
		return identityManager;
	}
	
	
}
