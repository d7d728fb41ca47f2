package com.obdezo.core.model.games;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

/**
 * Schedule model.
 */
public class Schedule implements Parcelable {

    /**
     * Shared empty instance; its dates array is null, so getGameList and findGame throw on it.
     */
    public static final Schedule SCHEDULE_ERROR = new Schedule();

    private int totalItems;
    private ScheduleDate[] dates;
    private boolean error;

    public Schedule() {
    }

    /**
     * Return {@link Game} matching {@code gamePk}, or null if game not found
     *
     * @return {@link Game} or null
     */
    public Game findGame(String gamePk) {
        // Compares the raw id string; a null gamePk never matches and null is returned.
        for (Game g : getGameList()) {
            if (g.getGamePk().getValue().equals(gamePk)) {
                return g;
            }
        }
        return null;
    }

    public ScheduleDate[] getDates() {
        return dates;
    }

    public List<Game> getGameList() {
        List<Game> out = new ArrayList<>();
        // Flattens every date's games into one new list; throws if dates or any date's games is
        // null.
        for (ScheduleDate sd : dates) {
            out.addAll(sd.getGames());
        }
        return out;
    }

    public int getTotalItems() {
        return totalItems;
    }

    /**
     * Manually add a {@link Game} to this {@link Schedule}.  Not a standard operation.  Will only
     * do anything if there is exactly one {@link ScheduleDate}.
     */
    public void injectGame(Game game) {
        // With zero or several dates the game is dropped silently; totalItems is not changed.
        if (dates.length == 1) {
            dates[0].getGames().add(game);
        }
    }

    public boolean isError() {
        return error;
    }

    public void setError(boolean error) {
        this.error = error;
    }

    /**
     * Replace the first {@link Game} in the dates list that has the same gamePk as {@code game}.
     *
     * @return true if game updated, false otherwise
     */
    public boolean updateGame(Game game) {
        // Only the first match is replaced; later duplicates of the same gamePk stay as they were.
        for (ScheduleDate sd : dates) {
            List<Game> games = sd.getGames();
            for (int i = 0; i < games.size(); i++) {
                Game scheduledGame = games.get(i);
                if (scheduledGame.getGamePk().equals(game.getGamePk())) {
                    games.set(i, game);
                    return true;
                }
            }
        }
        return false;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.totalItems);
        dest.writeTypedArray(this.dates, flags);
    }

    protected Schedule(Parcel in) {
        this.totalItems = in.readInt();
        this.dates = in.createTypedArray(ScheduleDate.CREATOR);
    }

    public static final Parcelable.Creator<Schedule> CREATOR = new Parcelable.Creator<Schedule>() {
        @Override
        public Schedule createFromParcel(Parcel source) {
            return new Schedule(source);
        }

        @Override
        public Schedule[] newArray(int size) {
            return new Schedule[size];
        }
    };
}
