/*
 * Describes one season: its id, regular-season start and end dates, season end date, game count,
 * five rule flags and the list of teams, and parcels them all. getDisplayLabel turns the
 * regular-season start and end dates into a year label. The date setters take epoch milliseconds
 * and wrap them in Date objects. The parcel constructor mirrors writeToParcel field by field,
 * including the order of the five boolean bytes.
 */
package com.obdezo.core.model.stats;

import android.os.Parcel;
import android.os.Parcelable;

import com.obdezo.core.model.club.Team;

import java.util.ArrayList;
import java.util.Date;
import java.util.Locale;

import org.joda.time.LocalDate;

public class Season implements Parcelable {

    private int seasonId;
    private Date regularSeasonStartDate;
    private Date regularSeasonEndDate;
    private Date seasonEndDate;

    private int numberOfGames;
    private boolean tiesInUse;
    private boolean olympicsParticipation;
    private boolean conferencesInUse;
    private boolean divisionsInUse;
    private boolean wildCardInUse;

    private ArrayList<Team> teams;

    public Season() {
    }

    protected Season(Parcel in) {
        seasonId = in.readInt();
        // Dates travel as Serializable objects and are cast back to Date. A null date written by
        // writeSerializable reads back as null.
        regularSeasonStartDate = (Date)in.readSerializable();
        regularSeasonEndDate = (Date)in.readSerializable();
        seasonEndDate = (Date)in.readSerializable();
        numberOfGames = in.readInt();
        // Each boolean is stored as one byte, 1 or 0, and any non-zero byte reads as true.
        // Swapping the order of these reads would silently exchange the flags.
        tiesInUse = in.readByte() != 0;
        olympicsParticipation = in.readByte() != 0;
        conferencesInUse = in.readByte() != 0;
        divisionsInUse = in.readByte() != 0;
        wildCardInUse = in.readByte() != 0;
        // Each team is rebuilt through Team.CREATOR.
        teams = in.createTypedArrayList(Team.CREATOR);
    }

    public static final Creator<Season> CREATOR = new Creator<Season>() {
        @Override
        public Season createFromParcel(Parcel in) {
            return new Season(in);
        }

        @Override
        public Season[] newArray(int size) {
            return new Season[size];
        }
    };

    public String getDisplayLabel() {
        String displayLabel;
        // Years are taken in the default time zone. A season whose start and end fall in years A
        // and A+1 gives "A - A+1", and one inside a single year gives just "A".
        int startYear = new LocalDate(regularSeasonStartDate).getYear();
        int endYear = new LocalDate(regularSeasonEndDate).getYear();

        if (startYear == endYear) {
            // Formatting with the default locale can render the digits in that locale's digit set.
            displayLabel = String.format(Locale.getDefault(), "%d", startYear);
        } else {
            displayLabel = String.format(Locale.getDefault(), "%d - %d", startYear, endYear);
        }
        return displayLabel;
    }

    public int getNumberOfGames() {
        return numberOfGames;
    }

    public Date getRegularSeasonEndDate() {
        return regularSeasonEndDate;
    }

    public Date getRegularSeasonStartDate() {
        return regularSeasonStartDate;
    }

    public Date getSeasonEndDate() {
        return seasonEndDate;
    }

    public int getSeasonId() {
        return seasonId;
    }

    public ArrayList<Team> getTeams() {
        return teams;
    }

    public boolean isConferencesInUse() {
        return conferencesInUse;
    }

    public boolean isDivisionsInUse() {
        return divisionsInUse;
    }

    public boolean isOlympicsParticipation() {
        return olympicsParticipation;
    }

    public boolean isTiesInUse() {
        return tiesInUse;
    }

    public boolean isWildCardInUse() {
        return wildCardInUse;
    }

    public void setConferencesInUse(final boolean conferencesInUse) {
        this.conferencesInUse = conferencesInUse;
    }

    public void setDivisionsInUse(final boolean divisionsInUse) {
        this.divisionsInUse = divisionsInUse;
    }

    public void setNumberOfGames(final int numberOfGames) {
        this.numberOfGames = numberOfGames;
    }

    public void setOlympicsParticipation(final boolean olympicsParticipation) {
        this.olympicsParticipation = olympicsParticipation;
    }

    /**
     * The argument is epoch milliseconds, not a Date, and a new Date is created on each call.
     */
    public void setRegularSeasonEndDate(final long regularSeasonEndDate) {
        this.regularSeasonEndDate = new Date(regularSeasonEndDate);
    }

    public void setRegularSeasonStartDate(final long regularSeasonStartDate) {
        this.regularSeasonStartDate = new Date(regularSeasonStartDate);
    }

    public void setSeasonEndDate(final long seasonEndDate) {
        this.seasonEndDate = new Date(seasonEndDate);
    }

    public void setSeasonId(final int seasonId) {
        this.seasonId = seasonId;
    }

    public void setTeams(final ArrayList<Team> teams) {
        this.teams = teams;
    }

    public void setTiesInUse(final boolean tiesInUse) {
        this.tiesInUse = tiesInUse;
    }

    public void setWildCardInUse(final boolean wildCardInUse) {
        this.wildCardInUse = wildCardInUse;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The order here must match the parcel constructor exactly, since Parcel fields carry no
        // names.
        dest.writeInt(seasonId);
        dest.writeSerializable(regularSeasonStartDate);
        dest.writeSerializable(regularSeasonEndDate);
        dest.writeSerializable(seasonEndDate);
        dest.writeInt(numberOfGames);
        dest.writeByte((byte) (tiesInUse ? 1 : 0));
        dest.writeByte((byte) (olympicsParticipation ? 1 : 0));
        dest.writeByte((byte) (conferencesInUse ? 1 : 0));
        dest.writeByte((byte) (divisionsInUse ? 1 : 0));
        dest.writeByte((byte) (wildCardInUse ? 1 : 0));
        dest.writeTypedList(teams);
    }
}
