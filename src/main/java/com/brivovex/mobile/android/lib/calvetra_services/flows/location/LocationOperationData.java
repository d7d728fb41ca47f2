/*
 * Carries the address produced by FetchLocationOperation plus a cached flag set at construction;
 * the address stays null until an operation sets it.
 */
package com.brivovex.mobile.android.lib.calvetra_services.flows.location;

import android.location.Address;

import com.brivovex.mobile.android.lib.calvetra_services.flows.operations.OperationData;

public class LocationOperationData implements OperationData {

	Address address;
	
	boolean isCached;
	
	public LocationOperationData(boolean aIsCached) {
		this.isCached = aIsCached;
	}
	
	public Address getAddress() {
		return address;
	}

	public void setAddress(Address address) {
		this.address = address;
	}
	
	
	
}
