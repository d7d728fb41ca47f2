/*
 * Holds one game type's id, description and postseason flag, and lets Android pass it between
 * components as a Parcelable. writeToParcel writes the id, then the description, then the flag as
 * a single byte. The Parcel constructor reads them back in that same order, so a field added to
 * one must be added at the same place in the other.
 */
package com.obdezo.core.model.stats;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * The game type a leaders list counts (regular season, playoffs, ...).
 */
public class GameType implements Parcelable {

    private String id;
    private String description;
    private boolean postseason;

    public GameType() {
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public boolean isPostseason() {
        return postseason;
    }

    public void setPostseason(boolean postseason) {
        this.postseason = postseason;
    }

    protected GameType(Parcel in) {
        id = in.readString();
        description = in.readString();
        // Any nonzero byte reads as true, and writeToParcel only ever writes 1 or 0.
        postseason = in.readByte() != 0;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(id);
        dest.writeString(description);
        dest.writeByte((byte) (postseason ? 1 : 0));
    }

    public static final Parcelable.Creator<GameType> CREATOR = new Parcelable.Creator<GameType>() {
        @Override
        public GameType createFromParcel(Parcel in) {
            return new GameType(in);
        }

        @Override
        public GameType[] newArray(int size) {
            return new GameType[size];
        }
    };
}
