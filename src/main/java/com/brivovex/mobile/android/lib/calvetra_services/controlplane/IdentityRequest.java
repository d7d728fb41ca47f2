/*
 * Request body for email-password identity calls, built into the nested JSON shape sketched above;
 * Email, Password and Origin wrap single values, and the constructors fill them through the
 * interface setters.
 */
package com.brivovex.mobile.android.lib.calvetra_services.controlplane;

import com.brivovex.mobile.android.lib.calvetra_services.controlplane.profile.RegisterProfilePropertyList;

/*
* {
     "type":"email-password",
     "origin": {
         "value":"..."
     },
     "email":{
         "address":"..."
     },
     "password":{
         "value":"..."
     },
     "profilePropertyList":{
         "profileProperties":[
             {
                 "category":"...",
                 "namespace":"...",
                 "key":"...",
                 "value":"..."
             }
         ]
     }
 }
 */
public class IdentityRequest implements
IIdentityRequest
{
	class Email
	{
		String address;
	}

	class Origin
	{
		/**
		 * Fixed origin value sent with every request.
		 */
		String value = "dss_mobile_android";
	}

	class Password
	{
		String value;
	}
	
	String type = "email-password";
	Email email;
	Password password;
	Origin origin;
	RegisterProfilePropertyList profilePropertyList;
	
	public IdentityRequest()
	{
		email = new Email();
		password = new Password();
		origin = new Origin();
		this.profilePropertyList = new RegisterProfilePropertyList();
	}
	
	public IdentityRequest(String email, String password)
	{
		// Runs the no-arg constructor first so the wrapper objects exist before the setters write
		// into them.
		this();
		setEmail(email);
		setPassword(password);
		setProfilePropertyList(new RegisterProfilePropertyList());
	}
	
	public IdentityRequest(String email, String password, RegisterProfilePropertyList profile)
	{
		this();
		setEmail(email);
		setPassword(password);
		// The given list replaces the default one, even when it is null.
		setProfilePropertyList(profile);
	}
	
	public void setEmail(String address) { this.email.address = address; }

	public void setPassword(String value)
	{
		this.password.value = value;
	}

	public void setProfilePropertyList(RegisterProfilePropertyList profileList) 
	{
		this.profilePropertyList = profileList;
	}
}
