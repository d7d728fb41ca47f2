/*
 * Defines five fixed identity kinds as enum constants implementing IdentityType.
 */
package com.brivovex.mobile.android.lib.calvetra_services.identity;


/**
 * Basic identity types.
 */
public enum BasicIdentityType implements IdentityType {
	UNKNOWN,
	DEVICE,
	PRIMARY,
	USER,
	CABLE
}
