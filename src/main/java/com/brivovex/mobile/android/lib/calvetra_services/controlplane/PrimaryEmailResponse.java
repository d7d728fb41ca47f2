/*
 * Holds the parsed email object of a response: its id, address, creation date and verified flag.
 */
package com.brivovex.mobile.android.lib.calvetra_services.controlplane;

/**<pre>
 * {email={id=string, address=string, createdDate=string, verified=boolean}}
 * </pre>
 */
public class PrimaryEmailResponse extends BooleanResponse {
	

	Email email;
	
	class Email {
		String id;
		String address;
		String createdDate;
		boolean verified;
		
	}
	
}
