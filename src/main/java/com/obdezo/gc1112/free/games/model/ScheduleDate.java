/*
 * Holds one schedule day: its date string, item count and games, as an Android Parcelable.
 * removeGame keeps totalItems equal to the list size after a removal, and areGamesInProgress
 * reports whether any game is unfinished. The Parcel constructor reads date, count and games in
 * the order writeToParcel writes them.
 */
package com.obdezo.gc1112.free.games.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class ScheduleDate implements Parcelable {

    @SerializedName("date")
    private String dateString;
    /**
     * Boxed so a missing count stays null; writeValue and readValue keep that null across a
     * Parcel.
     */
    private Integer totalItems;
    private ArrayList<Game> games;

    public ArrayList<Game> getGames() {
        return games;
    }

    public void setGames(final ArrayList<Game> games) {
        this.games = games;
    }

    public String getDateString() {
        return dateString;
    }

    /**
     * Unboxing a null count here throws NullPointerException.
     */
    public int getTotalItems() {
        return totalItems;
    }

    /**
     * contains and remove rely on Game.equals, and the count is resynced only when something was
     * removed.
     */
    public void removeGame(Game game) {
        if (games != null && games.contains(game)) {
            games.remove(game);
            totalItems = games.size();
        }
    }

    /**
     * games must be non-null; an empty list returns false, and the scan stops at the first
     * unfinished game.
     */
    public boolean areGamesInProgress() {
       for (Game  game : games) {
           if (!game.getStatus().isFinished()) {
               return true;
           }
       }

       return false;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(final Parcel dest, final int flags) {
        dest.writeString(this.dateString);
        dest.writeValue(this.totalItems);
        dest.writeTypedList(this.games);
    }

    public ScheduleDate() {}

    protected ScheduleDate(final Parcel in) {
        this.dateString = in.readString();
        this.totalItems = (Integer) in.readValue(Integer.class.getClassLoader());
        this.games = in.createTypedArrayList(Game.CREATOR);
    }

    public static final Parcelable.Creator<ScheduleDate> CREATOR = new Parcelable.Creator<ScheduleDate>() {
        @Override
        public ScheduleDate createFromParcel(final Parcel source) {
            return new ScheduleDate(source);
        }

        @Override
        public ScheduleDate[] newArray(final int size) {
            return new ScheduleDate[size];
        }
    };
}
