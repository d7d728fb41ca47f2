/*
 * Supplies an Address with the US locale and no other fields set, ignoring the data it is given.
 */
package com.brivovex.mobile.android.lib.calvetra_services.flows.location;

import android.location.Address;

import java.util.Locale;

public class DefaultLocationFetcher implements LocationFetcher {

	@Override
	public Address fetchLocation(LocationOperationData data) {
		return new Address(Locale.US);
	}

	
	
}
