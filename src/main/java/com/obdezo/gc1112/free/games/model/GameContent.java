/*
 * Bundles a game's link, media and editorial content and passes them between Android components as
 * a Parcel; a highlights field is also held and exposed through a getter.
 */
package com.obdezo.gc1112.free.games.model;

import android.os.Parcel;
import android.os.Parcelable;

public class GameContent implements Parcelable {

    public static final Parcelable.Creator<GameContent> CREATOR = new Parcelable.Creator<GameContent>() {
        @Override
        public GameContent createFromParcel(final Parcel source) {
            return new GameContent(source);
        }

        @Override
        public GameContent[] newArray(final int size) {
            return new GameContent[size];
        }
    };

    private String link;

    private ContentMedia media;

    private ContentEditorial editorial;

    GameHighlights highlights;

    public GameContent() {
    }

    /**
     * Reads link, media and editorial in the order writeToParcel writes them, and reads each
     * nested object with its own class's loader so that its CREATOR can be found.
     */
    protected GameContent(final Parcel in) {
        link = in.readString();
        media = in.readParcelable(ContentMedia.class.getClassLoader());
        editorial = in.readParcelable(ContentEditorial.class.getClassLoader());
    }

    public String getLink() {
        return link;
    }

    public GameHighlights getHighlights() {
        return highlights;
    }

    public ContentMedia getMedia() {
        return media;
    }

    public ContentEditorial getEditorial() {
        return editorial;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(final Parcel dest, final int flags) {
        dest.writeString(this.link);
        // Nested objects are written with the caller's flags, and a null media or editorial comes
        // back as null.
        dest.writeParcelable(this.media, flags);
        dest.writeParcelable(this.editorial, flags);
    }
}
