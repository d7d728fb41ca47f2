/*
 * Gson target for the token reply; fields match its JSON keys.
 */
package com.brivovex.mobile.android.lib.calvetra_services.controlplane;

/**
 * {
 "access_token":"...",
 "token_type":"..."
 }
 */
public class AccessTokenResponse
{
	public String access_token;	
	public String token_type;	
}
