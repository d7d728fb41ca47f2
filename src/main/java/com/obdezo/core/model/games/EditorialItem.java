/*
 * Parcelable value for one editorial entry of a game: id, headline, subhead, data URI, publish
 * time and image URL, each with a getter and a setter. The parcel holds five strings and one Joda
 * DateTime, and the DateTime goes in as a Java-serialized value. The parcel constructor and
 * writeToParcel share one fixed field order.
 */
package com.obdezo.core.model.games;

import android.os.Parcel;
import android.os.Parcelable;
import org.joda.time.DateTime;

/**
 * One preview, article or recap of a game's editorial content.
 */
public class EditorialItem implements Parcelable {

    private String id;
    private String headline;
    private String subhead;
    private String dataUri;
    private DateTime publishDate;
    private String imageUrl;

    public EditorialItem() {
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getHeadline() {
        return headline;
    }

    public void setHeadline(String headline) {
        this.headline = headline;
    }

    public String getSubhead() {
        return subhead;
    }

    public void setSubhead(String subhead) {
        this.subhead = subhead;
    }

    public String getDataUri() {
        return dataUri;
    }

    public void setDataUri(String dataUri) {
        this.dataUri = dataUri;
    }

    public DateTime getPublishDate() {
        return publishDate;
    }

    public void setPublishDate(DateTime publishDate) {
        this.publishDate = publishDate;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    protected EditorialItem(Parcel in) {
        id = in.readString();
        headline = in.readString();
        subhead = in.readString();
        dataUri = in.readString();
        // DateTime is not Parcelable, so it travels as a Serializable and needs this cast on the
        // way back; a null publish date written by writeSerializable reads back as null.
        publishDate = (DateTime) in.readSerializable();
        imageUrl = in.readString();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Field order must match the parcel constructor exactly. Since four neighbouring fields are
     * strings, swapping two writes would silently swap headline and subhead, for example; a new
     * field must go in at the same position on both sides.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(id);
        dest.writeString(headline);
        dest.writeString(subhead);
        dest.writeString(dataUri);
        dest.writeSerializable(publishDate);
        dest.writeString(imageUrl);
    }

    public static final Parcelable.Creator<EditorialItem> CREATOR = new Parcelable.Creator<EditorialItem>() {
        @Override
        public EditorialItem createFromParcel(Parcel in) {
            return new EditorialItem(in);
        }

        @Override
        public EditorialItem[] newArray(int size) {
            return new EditorialItem[size];
        }
    };
}
