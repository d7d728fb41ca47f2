/*
 * Holds a sponsorship width, two colour strings, a URI and an image map. The colour getters turn
 * the strings into Android colour ints when read. The object writes itself to a Parcel with the
 * map flattened as a count followed by key and value pairs.
 */
package com.obdezo.core.model.config;

import android.graphics.Color;
import android.os.Parcel;
import android.os.Parcelable;

import java.util.HashMap;
import java.util.Map;

/**
 * SponsorshipConfig config used to store common sponsorship data for panels of an app.
 */
public class SponsorshipConfig implements Parcelable {
    private int width;
    private String primaryColor;
    private String secondaryColor;
    private String uri;
    /**
     * Starts empty so writeToParcel can take its size and the Parcel constructor can put into it
     * without a null check.
     */
    private Map<String, String> image = new HashMap<>();

    public Map<String, String> getImageMap() {
        return image;
    }

    public int getPrimaryColor() {
        // A null string yields Color.TRANSPARENT, which is 0. Otherwise parseColor reads forms
        // such as #RRGGBB or #AARRGGBB, and throws IllegalArgumentException on text it cannot
        // read.
        return primaryColor != null ? Color.parseColor(primaryColor) : Color.TRANSPARENT;
    }

    public int getSecondaryColor() {
        return secondaryColor != null ? Color.parseColor(secondaryColor) : Color.TRANSPARENT;
    }

    public String getUri() {
        return uri;
    }

    public int getWidth() {
        return width;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.width);
        dest.writeString(this.primaryColor);
        dest.writeString(this.secondaryColor);
        dest.writeString(this.uri);
        // Example: a map with one entry writes the int 1, then the key, then the value, and the
        // reader loops over that count.
        dest.writeInt(this.image.size());
        for (Map.Entry<String, String> entry : this.image.entrySet()) {
            dest.writeString(entry.getKey());
            dest.writeString(entry.getValue());
        }
    }

    /**
     * Private, so only CREATOR builds an instance from a parcel. Reads follow writeToParcel field
     * for field.
     */
    private SponsorshipConfig(Parcel in) {
        this.width = in.readInt();
        this.primaryColor = in.readString();
        this.secondaryColor = in.readString();
        this.uri = in.readString();
        int imageSize = in.readInt();
        for (int i = 0; i < imageSize; i++) {
            String key = in.readString();
            String value = in.readString();
            // A pair with a null key or value is skipped, so the rebuilt map can be smaller than
            // the count read.
            if (key != null && value != null) {
                this.image.put(key, value);
            }
        }
    }

    public static final Creator<SponsorshipConfig> CREATOR = new Creator<SponsorshipConfig>() {
        @Override
        public SponsorshipConfig createFromParcel(Parcel source) {
            return new SponsorshipConfig(source);
        }

        @Override
        public SponsorshipConfig[] newArray(int size) {
            return new SponsorshipConfig[size];
        }
    };
}
