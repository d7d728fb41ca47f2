/*
 * Setter contract for an identity body's email, password and registration profile property list,
 * implemented by IdentityRequest.
 */
package com.brivovex.mobile.android.lib.calvetra_services.controlplane;

import com.brivovex.mobile.android.lib.calvetra_services.controlplane.profile.RegisterProfilePropertyList;

public interface IIdentityRequest
{
	void setEmail(String email);
	void setPassword(String password);
	void setProfilePropertyList(RegisterProfilePropertyList list);
}
