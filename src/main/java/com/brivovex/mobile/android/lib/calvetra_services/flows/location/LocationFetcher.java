/*
 * Strategy FetchLocationOperation uses to turn location data into an Address.
 */
package com.brivovex.mobile.android.lib.calvetra_services.flows.location;

import android.location.Address;

public interface LocationFetcher {

	public Address fetchLocation(LocationOperationData data) throws LocationException;
	
}
