/*
 * Holds the postal and country codes of a user's location, read from JSON keys that may be spelled
 * with hyphens or underscores, and carries them across Parcels and Java serialization.
 */
package com.brivovex.mobile.android.lib.media.request;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import java.io.Serializable;

import org.json.JSONObject;

/**
 * contains determined location of user based on session info given
 * 
 *
 */
public class DeterminedLocation implements Parcelable, Serializable{

	String postalCode;
	String countryCode;
	
		
	public DeterminedLocation(JSONObject postalCountryObj) {
		// accepts both hyphenated and underscored keys
		postalCode = !TextUtils.isEmpty(postalCountryObj.optString("postal-code")) ? postalCountryObj.optString("postal-code") : postalCountryObj.optString("postal_code");
		countryCode = !TextUtils.isEmpty(postalCountryObj.optString("country-code")) ? postalCountryObj.optString("country-code") : postalCountryObj.optString("country_code");
		
		
		
	}

	/**
	 * returns determined user postal code
	 * @return
	 */
	public String getPostalCode() {
		return postalCode;
	}

	/**
	 * returns determined user country code
	 * @return
	 */
	public String getCountryCode() {
		return countryCode;
	}


	@Override
	public int describeContents() {
		return 0;
	}



	@Override
	public void writeToParcel(Parcel dest, int flags) {
		// Written postal code first, then country code, matching the read order in the Parcel
		// constructor.
		dest.writeString(postalCode);
		dest.writeString(countryCode);
	}
	
	private DeterminedLocation(Parcel data){
		this.postalCode = data.readString();
		this.countryCode = data.readString();
	}
	
	public static final Parcelable.Creator<DeterminedLocation> CREATOR = new Parcelable.Creator<DeterminedLocation>() {
        public DeterminedLocation createFromParcel(Parcel in) {
            return new DeterminedLocation(in);
        }

        public DeterminedLocation[] newArray(int size) {
            return new DeterminedLocation[size];
        }
    };
}
