/*
 * Holds a game's content link, media, highlights and editorial, and travels inside Game through
 * Android parcels; Game reads the media to find guides by EPGType. Parceling writes link, media,
 * editorial and then highlights, an order that differs from the field declarations and that the
 * Parcel constructor must mirror.
 */
package com.obdezo.core.model.games;

import android.os.Parcel;
import android.os.Parcelable;

public class GameContent implements Parcelable {
    private String        link;
    private ContentMedia  media;
    private GameHighlights highlights;
    private ContentEditorial editorial;

    public GameContent() {
    }


    public ContentEditorial getEditorial() {
        return editorial;
    }

    public GameHighlights getHighlights() {
        return highlights;
    }

    public String getLink() {
        return link;
    }

    public ContentMedia getMedia() {
        return media;
    }
    
    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.link);
        dest.writeParcelable(this.media, flags);
        dest.writeParcelable(this.editorial, flags);
        dest.writeParcelable(this.highlights, flags);
    }

    /**
     * Reads back in write order, so editorial comes before highlights here too; any change to one
     * side must be matched in the other.
     */
    protected GameContent(Parcel in) {
        this.link = in.readString();
        this.media = in.readParcelable(ContentMedia.class.getClassLoader());
        this.editorial = in.readParcelable(ContentEditorial.class.getClassLoader());
        this.highlights = in.readParcelable(GameHighlights.class.getClassLoader());
    }

    public static final Creator<GameContent> CREATOR = new Creator<GameContent>() {
        @Override
        public GameContent createFromParcel(Parcel source) {
            return new GameContent(source);
        }

        @Override
        public GameContent[] newArray(int size) {
            return new GameContent[size];
        }
    };
}
