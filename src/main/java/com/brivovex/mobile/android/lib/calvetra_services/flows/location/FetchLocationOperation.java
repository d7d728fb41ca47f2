/*
 * Asks the injected fetcher for an address and stores it in the shared location data; a
 * LocationException from the fetcher passes unchanged to operate.
 */
package com.brivovex.mobile.android.lib.calvetra_services.flows.location;

import com.brivovex.mobile.android.lib.calvetra_services.flows.operations.Operation;

public class FetchLocationOperation extends Operation<LocationOperationData> {

	public final static String TAG = "FetchLocationOperation";
	
	LocationFetcher locationFetcher;
	
	public FetchLocationOperation(LocationOperationData data, LocationFetcher aLocationFetcher) {
		super(data, TAG);
		this.locationFetcher = aLocationFetcher;
	}

	@Override
	public LocationOperationData process(LocationOperationData data) throws LocationException {
		
		// Whatever the fetcher returns, including null, overwrites any earlier address.
		data.setAddress(locationFetcher.fetchLocation(data));
		
		return data;
	}
	
}
