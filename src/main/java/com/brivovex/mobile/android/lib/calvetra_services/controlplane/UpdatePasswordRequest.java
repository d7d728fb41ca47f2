package com.brivovex.mobile.android.lib.calvetra_services.controlplane;

/**<pre>
 *  "password": {
      "type": "password",
      "value": "string"
    }
 * </pre>
 */
public class UpdatePasswordRequest {

	/**
	 * Only the password value is held here; the "type" key shown above is not a field of this
	 * class.
	 */
	private String value;
	public UpdatePasswordRequest(String string) {
		this.value = string;
	}

}
