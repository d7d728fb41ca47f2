/*
 * Non-empty access token: the constructor throws on null or empty text, and toString returns the
 * raw value.
 */
package com.brivovex.mobile.android.lib.calvetra_services.controlplane;

public class ApplicationToken
{
	private final String token;
	
	public ApplicationToken(String token)
	{
		if (token == null || "".equals(token)) { throw new RuntimeException("access token cannot be empty or null"); }
		this.token = token;
	}
	
	@Override public String toString() { return token; }
}
