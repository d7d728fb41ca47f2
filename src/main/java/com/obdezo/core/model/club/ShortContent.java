/*
 * Holds a club page card's text, link and image, together with launch fields (launchExternal,
 * intent, androidPackage), and is parcelable. Its ten fields go into a parcel in one fixed order.
 * Most are strings, while the timestamp goes as a Serializable and the flag as a single byte,
 * because a Parcel has no direct DateTime type.
 */
package com.obdezo.core.model.club;

import android.os.Parcel;
import android.os.Parcelable;
import org.joda.time.DateTime;

/**
 * A short content card of a club page section (insider, schedule, venue): text, link and image.
 */
public class ShortContent implements Parcelable {

    private String id;
    private String type;
    private String title;
    private DateTime timestamp;
    private String description;
    private String url;
    private String imageUrl;
    private boolean launchExternal;
    private String intent;
    private String androidPackage;

    public ShortContent() {
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public DateTime getTimestamp() {
        return timestamp;
    }

    public void setTimestamp(DateTime timestamp) {
        this.timestamp = timestamp;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    public boolean isLaunchExternal() {
        return launchExternal;
    }

    public void setLaunchExternal(boolean launchExternal) {
        this.launchExternal = launchExternal;
    }

    public String getIntent() {
        return intent;
    }

    public void setIntent(String intent) {
        this.intent = intent;
    }

    public String getAndroidPackage() {
        return androidPackage;
    }

    public void setAndroidPackage(String androidPackage) {
        this.androidPackage = androidPackage;
    }

    protected ShortContent(Parcel in) {
        id = in.readString();
        type = in.readString();
        title = in.readString();
        // readSerializable returns an Object, so the result is cast back to DateTime. A null
        // timestamp written by writeSerializable comes back as null.
        timestamp = (DateTime) in.readSerializable();
        description = in.readString();
        url = in.readString();
        imageUrl = in.readString();
        // The flag travels as one byte, and any nonzero value reads as true; writeToParcel writes
        // 1 for true and 0 for false.
        launchExternal = in.readByte() != 0;
        intent = in.readString();
        androidPackage = in.readString();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Writes the same ten fields in the same order the Parcel constructor reads them. A new field
     * has to be added at the matching position in both, or every later field is misread.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(id);
        dest.writeString(type);
        dest.writeString(title);
        dest.writeSerializable(timestamp);
        dest.writeString(description);
        dest.writeString(url);
        dest.writeString(imageUrl);
        // A Parcel here carries booleans as a byte, 1 or 0, which the constructor turns back into
        // the flag.
        dest.writeByte((byte) (launchExternal ? 1 : 0));
        dest.writeString(intent);
        dest.writeString(androidPackage);
    }

    /**
     * Android unparcels a ShortContent through this public static CREATOR field.
     */
    public static final Parcelable.Creator<ShortContent> CREATOR = new Parcelable.Creator<ShortContent>() {
        @Override
        public ShortContent createFromParcel(Parcel in) {
            return new ShortContent(in);
        }

        @Override
        public ShortContent[] newArray(int size) {
            return new ShortContent[size];
        }
    };
}
