/*
 * Groups preview, article and recap editorial lists and carries them across Android Parcels.
 * ContentEditorialDeserializer fills the previews and recaps from JSON. writeToParcel writes the
 * three lists in a fixed order, and the Parcel constructor reads them back in that same order.
 * CREATOR is what the framework calls to rebuild instances.
 */
package com.obdezo.core.model.games;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public class ContentEditorial implements Parcelable {

    private List<EditorialItem> previews;

    private List<EditorialItem> articles;

    private List<EditorialItem> recaps;

    public List<EditorialItem> getArticles() {
        return articles;
    }

    public List<EditorialItem> getPreviews() {
        return previews;
    }

    public List<EditorialItem> getRecaps() {
        return recaps;
    }

    public void setArticles(List<EditorialItem> articles) {
        this.articles = articles;
    }

    public void setPreviews(List<EditorialItem> previews) {
        this.previews = previews;
    }

    public void setRecaps(List<EditorialItem> recaps) {
        this.recaps = recaps;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // writeTypedList records a null list as null, so a list that was never set is still null
        // after the round trip.
        dest.writeTypedList(this.previews);
        dest.writeTypedList(this.articles);
        dest.writeTypedList(this.recaps);
    }

    public ContentEditorial() {
    }

    /**
     * Reads must mirror writeToParcel's order of previews, articles, recaps; reordering either
     * side hands each list to the wrong field.
     */
    protected ContentEditorial(Parcel in) {
        this.previews = in.createTypedArrayList(EditorialItem.CREATOR);
        this.articles = in.createTypedArrayList(EditorialItem.CREATOR);
        this.recaps = in.createTypedArrayList(EditorialItem.CREATOR);
    }

    public static final Parcelable.Creator<ContentEditorial> CREATOR = new Parcelable.Creator<ContentEditorial>() {
        @Override
        public ContentEditorial createFromParcel(Parcel source) {
            return new ContentEditorial(source);
        }

        @Override
        public ContentEditorial[] newArray(int size) {
            return new ContentEditorial[size];
        }
    };
}
