/*
 * Parcelable row for one game of a playoff series as the series detail lists it. It holds the game
 * number, both teams' names, scores and ids, a game time and a separate date, status, live period
 * details, the full Game and its broadcasters. The parcel constructor and writeToParcel share a
 * single field order that mixes serialized Joda dates, ints, strings, a byte-encoded boolean,
 * nested parcelables and a typed list, so any change must be made at the same position in both.
 * Status and Game are read back with their own class loaders.
 */
package com.obdezo.core.model.playoffs;

import android.os.Parcel;
import android.os.Parcelable;
import com.obdezo.core.model.games.Game;
import com.obdezo.core.model.games.Status;
import java.util.List;
import org.joda.time.DateTime;
import org.joda.time.LocalDate;

/**
 * One game of a playoff series, as the series detail lists it.
 */
public class PlayoffsSeriesDetailGame implements Parcelable {

    /**
     * A LocalDate with no time of day, kept apart from gameTime; both are parceled as Serializable
     * values and may be null.
     */
    private LocalDate tbdGameDate;
    private int oneBasedGameNumber;
    private String awayTeamName;
    private int awayTeamScore;
    private int awayTeamId;
    private String homeTeamName;
    /**
     * The clubs' names as the club list has them, set by the phone's series detail presenter.
     */
    private String awayTeamShortName;
    private String homeTeamShortName;
    private int homeTeamScore;
    private int homeTeamId;
    private DateTime gameTime;
    private int gamePk;
    private Status status;
    /**
     * Parceled as a single byte rather than a boolean write; see writeToParcel and the parcel
     * constructor for the encoding.
     */
    private boolean necessary;
    /**
     * The period as a number, alongside currentPeriodOrdinal as text; each is set on its own and
     * nothing here keeps the two in step.
     */
    private int currentPeriod;
    private String currentPeriodOrdinal;
    private String currentPeriodTimeRemaining;
    /**
     * Nested whole inside this row's parcel with writeParcelable, so a parceled row can be much
     * larger than its other fields suggest.
     */
    private Game game;
    private List<PlayoffsBroadcast> broadcasts;

    public PlayoffsSeriesDetailGame() {
    }

    public LocalDate getTbdGameDate() {
        return tbdGameDate;
    }

    public void setTbdGameDate(LocalDate tbdGameDate) {
        this.tbdGameDate = tbdGameDate;
    }

    public int getOneBasedGameNumber() {
        return oneBasedGameNumber;
    }

    public void setOneBasedGameNumber(int oneBasedGameNumber) {
        this.oneBasedGameNumber = oneBasedGameNumber;
    }

    public String getAwayTeamName() {
        return awayTeamName;
    }

    public void setAwayTeamName(String awayTeamName) {
        this.awayTeamName = awayTeamName;
    }

    public int getAwayTeamScore() {
        return awayTeamScore;
    }

    public void setAwayTeamScore(int awayTeamScore) {
        this.awayTeamScore = awayTeamScore;
    }

    public int getAwayTeamId() {
        return awayTeamId;
    }

    public void setAwayTeamId(int awayTeamId) {
        this.awayTeamId = awayTeamId;
    }

    public String getHomeTeamName() {
        return homeTeamName;
    }

    public void setHomeTeamName(String homeTeamName) {
        this.homeTeamName = homeTeamName;
    }

    public void setAwayTeamShortName(String awayTeamShortName) {
        this.awayTeamShortName = awayTeamShortName;
    }

    public void setHomeTeamShortName(String homeTeamShortName) {
        this.homeTeamShortName = homeTeamShortName;
    }

    public int getHomeTeamScore() {
        return homeTeamScore;
    }

    public void setHomeTeamScore(int homeTeamScore) {
        this.homeTeamScore = homeTeamScore;
    }

    public int getHomeTeamId() {
        return homeTeamId;
    }

    public void setHomeTeamId(int homeTeamId) {
        this.homeTeamId = homeTeamId;
    }

    public DateTime getGameTime() {
        return gameTime;
    }

    public void setGameTime(DateTime gameTime) {
        this.gameTime = gameTime;
    }

    public int getGamePk() {
        return gamePk;
    }

    public void setGamePk(int gamePk) {
        this.gamePk = gamePk;
    }

    public Status getStatus() {
        return status;
    }

    public void setStatus(Status status) {
        this.status = status;
    }

    public boolean isNecessary() {
        return necessary;
    }

    public void setNecessary(boolean necessary) {
        this.necessary = necessary;
    }

    public int getCurrentPeriod() {
        return currentPeriod;
    }

    public void setCurrentPeriod(int currentPeriod) {
        this.currentPeriod = currentPeriod;
    }

    public String getCurrentPeriodOrdinal() {
        return currentPeriodOrdinal;
    }

    public void setCurrentPeriodOrdinal(String currentPeriodOrdinal) {
        this.currentPeriodOrdinal = currentPeriodOrdinal;
    }

    public String getCurrentPeriodTimeRemaining() {
        return currentPeriodTimeRemaining;
    }

    public void setCurrentPeriodTimeRemaining(String currentPeriodTimeRemaining) {
        this.currentPeriodTimeRemaining = currentPeriodTimeRemaining;
    }

    public Game getGame() {
        return game;
    }

    public void setGame(Game game) {
        this.game = game;
    }

    public List<PlayoffsBroadcast> getBroadcasts() {
        return broadcasts;
    }

    public void setBroadcasts(List<PlayoffsBroadcast> broadcasts) {
        this.broadcasts = broadcasts;
    }

    protected PlayoffsSeriesDetailGame(Parcel in) {
        // Each read must line up with the matching write in writeToParcel. Putting one int read
        // out of place would shift every later int, so the away score could land in the away id.
        tbdGameDate = (LocalDate) in.readSerializable();
        oneBasedGameNumber = in.readInt();
        awayTeamName = in.readString();
        awayTeamScore = in.readInt();
        awayTeamId = in.readInt();
        homeTeamName = in.readString();
        homeTeamScore = in.readInt();
        homeTeamId = in.readInt();
        gameTime = (DateTime) in.readSerializable();
        gamePk = in.readInt();
        status = in.readParcelable(Status.class.getClassLoader());
        // Any non-zero byte reads back as true; writeToParcel only ever writes 1 or 0.
        necessary = in.readByte() != 0;
        currentPeriod = in.readInt();
        currentPeriodOrdinal = in.readString();
        currentPeriodTimeRemaining = in.readString();
        // Uses Game's class loader so the nested object can be rebuilt when the default loader
        // cannot find its class.
        game = in.readParcelable(Game.class.getClassLoader());
        // Rebuilt with PlayoffsBroadcast's creator; a list written as null comes back null, not
        // empty.
        broadcasts = in.createTypedArrayList(PlayoffsBroadcast.CREATOR);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Same order as the parcel constructor, from the date down to the broadcast list.
        dest.writeSerializable(tbdGameDate);
        dest.writeInt(oneBasedGameNumber);
        dest.writeString(awayTeamName);
        dest.writeInt(awayTeamScore);
        dest.writeInt(awayTeamId);
        dest.writeString(homeTeamName);
        dest.writeInt(homeTeamScore);
        dest.writeInt(homeTeamId);
        dest.writeSerializable(gameTime);
        dest.writeInt(gamePk);
        dest.writeParcelable(status, flags);
        // For example, true is written as 1 and read back as true, and false is written as 0.
        dest.writeByte((byte) (necessary ? 1 : 0));
        dest.writeInt(currentPeriod);
        dest.writeString(currentPeriodOrdinal);
        dest.writeString(currentPeriodTimeRemaining);
        dest.writeParcelable(game, flags);
        // writeTypedList writes each broadcast through its own writeToParcel, which is why the
        // read side needs PlayoffsBroadcast.CREATOR.
        dest.writeTypedList(broadcasts);
    }

    public static final Parcelable.Creator<PlayoffsSeriesDetailGame> CREATOR = new Parcelable.Creator<PlayoffsSeriesDetailGame>() {
        @Override
        public PlayoffsSeriesDetailGame createFromParcel(Parcel in) {
            return new PlayoffsSeriesDetailGame(in);
        }

        @Override
        public PlayoffsSeriesDetailGame[] newArray(int size) {
            return new PlayoffsSeriesDetailGame[size];
        }
    };
}
