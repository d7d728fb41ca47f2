/*
 * Wraps a scoreboard of highlights so the list can cross Android Parcel boundaries.
 * getScoreboardHighlights reaches through the optional scoreboard to its items. Writing and
 * reading mirror each other: the outer object stores the scoreboard as a nested parcelable. The
 * scoreboard stores its items as a typed list, which is rebuilt through Highlight.CREATOR.
 */
package com.obdezo.core.model.games;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public class GameHighlights implements Parcelable {

    Scoreboard scoreboard;

    /**
     * The class loader lets readParcelable resolve the Scoreboard class whose name writeParcelable
     * recorded, and a scoreboard written as null reads back as null.
     */
    protected GameHighlights(Parcel in) {
        scoreboard = in.readParcelable(Scoreboard.class.getClassLoader());
    }

    public static final Creator<GameHighlights> CREATOR = new Creator<GameHighlights>() {
        @Override
        public GameHighlights createFromParcel(Parcel in) {
            return new GameHighlights(in);
        }

        @Override
        public GameHighlights[] newArray(int size) {
            return new GameHighlights[size];
        }
    };

    /**
     * Returns null, not an empty list, when no scoreboard is present, so callers need to check
     * before iterating.
     */
    public List<Highlight> getScoreboardHighlights() {
        return scoreboard != null ? scoreboard.getItems() : null;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeParcelable(scoreboard, flags);
    }

    public static class Scoreboard implements Parcelable {
        List<Highlight> items;

        protected Scoreboard(Parcel in) {
            // Reads exactly the typed list that writeToParcel below writes, so both sides must
            // keep using Highlight's typed format.
            items = in.createTypedArrayList(Highlight.CREATOR);
        }

        public static final Creator<Scoreboard> CREATOR = new Creator<Scoreboard>() {
            @Override
            public Scoreboard createFromParcel(Parcel in) {
                return new Scoreboard(in);
            }

            @Override
            public Scoreboard[] newArray(int size) {
                return new Scoreboard[size];
            }
        };

        public List<Highlight> getItems() {
            return items;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeTypedList(items);
        }
    }
}
