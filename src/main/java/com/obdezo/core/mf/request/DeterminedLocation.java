/*
 * Holds a postal code and a country code read from JSON and moves them across an Android Parcel in
 * the fixed order postal code, then country code.
 */
package com.obdezo.core.mf.request;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import java.io.Serializable;

import org.json.JSONObject;

public class DeterminedLocation implements Parcelable, Serializable {
    String postalCode;
    String countryCode;

    /**
     * Values come back as the empty string from optString rather than null; e.g.
     * {"postal_code":"12345"} has an empty "postal-code", so the underscored key is chosen and
     * postalCode becomes "12345", while countryCode becomes "" because neither country key exists.
     */
    public DeterminedLocation(JSONObject object) {
        // Prefer the hyphenated keys, fall back to the underscored ones
        String postalKey = TextUtils.isEmpty(object.optString("postal-code")) ? "postal_code" : "postal-code";
        String countryKey = TextUtils.isEmpty(object.optString("country-code")) ? "country_code" : "country-code";
        postalCode = object.optString(postalKey);
        countryCode = object.optString(countryKey);
    }

    public String getCountryCode() {
        return countryCode;
    }

    public String getPostalCode() {
        return postalCode;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(postalCode);
        dest.writeString(countryCode);
    }

    // Parcel current op sequence -> postalCode, countryCode
    private DeterminedLocation(Parcel in) {
        this.postalCode = in.readString();
        this.countryCode = in.readString();
    }

    /**
     * createFromParcel rebuilds an instance through the private Parcel constructor, which must
     * read the two strings in the order writeToParcel wrote them.
     */
    public static final Parcelable.Creator<DeterminedLocation> CREATOR = new Parcelable.Creator<DeterminedLocation>() {
        public DeterminedLocation createFromParcel(Parcel source) {
            return new DeterminedLocation(source);
        }

        public DeterminedLocation[] newArray(int size) {
            return new DeterminedLocation[size];
        }
    };
}
