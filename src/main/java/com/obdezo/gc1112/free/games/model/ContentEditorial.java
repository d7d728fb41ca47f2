/*
 * Holds three lists of editorial items (previews, articles and recaps) and passes them between
 * Android components as a Parcel. The lists are filled through the setters or by a JSON
 * deserializer, and the parcel constructor rebuilds them from the same stream that the write
 * method fills.
 */
package com.obdezo.gc1112.free.games.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public class ContentEditorial implements Parcelable {
    private List<EditorialItem> previews;
    private List<EditorialItem> articles;
    private List<EditorialItem> recaps;

    public ContentEditorial() {
    }

    public List<EditorialItem> getPreviews() {
        return previews;
    }

    public void setPreviews(final List<EditorialItem> previews) {
        this.previews = previews;
    }

    public List<EditorialItem> getArticles() {
        return articles;
    }

    public void setArticles(final List<EditorialItem> articles) {
        this.articles = articles;
    }

    public List<EditorialItem> getRecaps() {
        return recaps;
    }

    public void setRecaps(final List<EditorialItem> recaps) {
        this.recaps = recaps;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(final Parcel dest, final int flags) {
        // Order matters: the parcel constructor reads previews, articles and recaps in exactly
        // this sequence, so adding or reordering a list needs the same change in both places.
        dest.writeTypedList(previews);
        dest.writeTypedList(articles);
        dest.writeTypedList(recaps);
    }

    protected ContentEditorial(final Parcel in) {
        // Each list is rebuilt with the item CREATOR, and a list written as null comes back as
        // null.
        previews = in.createTypedArrayList(EditorialItem.CREATOR);
        articles = in.createTypedArrayList(EditorialItem.CREATOR);
        recaps = in.createTypedArrayList(EditorialItem.CREATOR);
    }

    public static final Creator<ContentEditorial> CREATOR = new Creator<ContentEditorial>() {
        @Override
        public ContentEditorial createFromParcel(final Parcel in) {
            return new ContentEditorial(in);
        }

        @Override
        public ContentEditorial[] newArray(final int size) {
            return new ContentEditorial[size];
        }
    };
}
