/*
 * Parcelable group of games that share one date string, together with a count of items.
 * areGamesInProgress scans the list for any unfinished game, and removeGame resyncs the count with
 * the list after removing. The date, the nullable Integer count and the game list are parcelled
 * and restored in the same order.
 */
package com.obdezo.core.model.games;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

/**
 * Container object to organize {@link Game}s by Date
 */
public class ScheduleDate implements Parcelable {

    @SerializedName("date")
    private String dateString;
    /**
     * Boxed Integer so that a missing count can stay null. Parcelling uses writeValue/readValue,
     * which preserve that null.
     */
    private Integer totalItems;
    private ArrayList<Game> games;

    public ScheduleDate() {
    }

    /**
     * Returns true as soon as one game's status is not finished. An empty list returns false.
     */
    public boolean areGamesInProgress() {
        for (Game game : games) {
            if (!game.getStatus().isFinished()) {
                return true;
            }
        }
        return false;
    }

    public String getDateString() {
        return dateString;
    }

    public ArrayList<Game> getGames() {
        return games;
    }

    public int getTotalItems() {
        return totalItems;
    }

    /**
     * Remove a single {@link Game} from games list.  {@link #totalItems} will be
     * updated to reflect change.
     */
    public void removeGame(Game game) {
        // contains and remove both rely on Game.equals, and remove drops only the first matching
        // game.
        if (games != null && games.contains(game)) {
            games.remove(game);
            // Replaces whatever count was loaded with the actual list size. For example, a loaded
            // count of 5 with 3 games becomes 2 after one removal.
            totalItems = games.size();
        }
    }

    public void setGames(ArrayList<Game> games) {
        this.games = games;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.dateString);
        // Order is date string, count, games, and the Parcel constructor reads them in the same
        // sequence.
        dest.writeValue(this.totalItems);
        dest.writeTypedList(this.games);
    }

    protected ScheduleDate(Parcel in) {
        this.dateString = in.readString();
        this.totalItems = (Integer) in.readValue(Integer.class.getClassLoader());
        this.games = in.createTypedArrayList(Game.CREATOR);
    }

    public static final Parcelable.Creator<ScheduleDate> CREATOR = new Parcelable.Creator<ScheduleDate>() {
        @Override
        public ScheduleDate createFromParcel(Parcel source) {
            return new ScheduleDate(source);
        }

        @Override
        public ScheduleDate[] newArray(int size) {
            return new ScheduleDate[size];
        }
    };
}
