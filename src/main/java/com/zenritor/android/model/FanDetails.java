/*
 * Holds a fan's experience id and external account id, either set directly or read from the fanId
 * and externalAccountId fields of a JSON string.
 */
package com.zenritor.android.model;

import org.json.JSONException;
import org.json.JSONObject;

public class FanDetails {
	public String experienceId;
	public String externalAccountId;

	public FanDetails() {

	}

	public FanDetails(String jsonResult) {
		if (jsonResult != null) {
			try {
				JSONObject object = new JSONObject(jsonResult);

				// On a JSON error, any field not yet read stays null.
				this.experienceId = object.getString("fanId");
				this.externalAccountId = object.getString("externalAccountId");
			} catch (JSONException je) {

			}
		}
	}

	@Override
	public String toString() {
		return "Experience Id: " + this.experienceId + " - External Account Id: " + this.externalAccountId;
	}
}
