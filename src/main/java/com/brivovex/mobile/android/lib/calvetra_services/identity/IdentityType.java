package com.brivovex.mobile.android.lib.calvetra_services.identity;

/**
 * The type of an identity (BasicIdentityType names the basic ones).
 */
public interface IdentityType {
}
