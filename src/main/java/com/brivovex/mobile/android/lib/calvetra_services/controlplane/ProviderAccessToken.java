/*
 * Carries a provider access token and an optional completion URL, and can be passed between
 * Android components as a Parcelable. The CREATOR rebuilds an instance through the Parcel
 * constructor, which reads the fields back in the same order writeToParcel wrote them.
 */
package com.brivovex.mobile.android.lib.calvetra_services.controlplane;

import android.os.Parcel;
import android.os.Parcelable;

public class ProviderAccessToken implements Parcelable {

    private final String token;
    private String completeUrl;


    /**
     * Only the token is checked here; completeUrl may be null or empty.
     */
    public ProviderAccessToken(String token, String completeUrl) {
        if (token == null || "".equals(token)) {
            throw new RuntimeException("access token cannot be empty or null");
        }
        this.token = token;
        this.completeUrl = completeUrl;
    }


    public String getCompleteUrl() {
        return completeUrl;
    }


    public String getToken() {
        return token;
    }

    @Override
    public String toString() {
        // Returns just the token, so the URL is dropped from the string form.
        return token;
    }


    /**
     * Zero signals that the parcel holds no file descriptors.
     */
    public int describeContents() {
        return 0;
    }

    public static final Parcelable.Creator<ProviderAccessToken> CREATOR = new Creator<ProviderAccessToken>() {

        @Override
        public ProviderAccessToken[] newArray(int size) {
            return new ProviderAccessToken[size];
        }

        @Override
        public ProviderAccessToken createFromParcel(Parcel source) {
            return new ProviderAccessToken(source);
        }
    };


    public void writeToParcel(Parcel dest, int flags) {
        // The write order, token then completeUrl, must match the read order in the Parcel
        // constructor, or the two values swap.
        dest.writeString(this.token);
        dest.writeString(this.completeUrl);
    }

    /**
     * Skips the empty-token check of the other constructor, so a parcel holding a null token
     * yields an instance whose token is null.
     */
    public ProviderAccessToken(Parcel source) {
        this.token = source.readString();
        this.completeUrl = source.readString();
    }


}
