package com.brivovex.mobile.android.lib.calvetra_services.controlplane;

/**<pre>
 * {
 * "identification": {
 * 	"id": "string",
 * 	"type": "string",
 * 	"password": "string",
 * 	"fingerprint": "string",
 * 	"email": {
 * 		"id": "string",
 * 		"address": "string"
 * 	}
 * }
 * }
 * </pre>
 */
public class IdentityResponse extends BooleanResponse {
	
	/**
	 * Filled from the "identification" object of the response body; it is null when the body has
	 * no such object.
	 */
	Identification identification;
	
	/**
	 * The nested field names must match the JSON keys shown above, or those values stay null.
	 */
	class Identification {
		Email email;
		String id;
		String type;
		String password;
		String fingerprint;
		
	}
	class Email {
		String id;
		String address;
		

	}
	
	
}
