/*
 * Parcelable description of one league season: an id, three dates, the game count and five rule
 * flags. The date setters take epoch milliseconds and store new Date objects, while the getters
 * return the stored instances themselves. getDisplayLabel turns the regular-season start and end
 * dates into a year range. writeToParcel and the Parcel constructor must keep the same field order
 * for the object to round-trip.
 */
package com.obdezo.gc1112.free.stats.model;

import android.os.Parcel;
import android.os.Parcelable;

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

    /**
     * The public no-argument constructor leaves all dates null, the numbers at zero and the flags
     * false until setters are called.
     */
    public Season() {
    }

    public void setSeasonId(int seasonId) {
        this.seasonId = seasonId;
    }

    public int getSeasonId() {
        return seasonId;
    }

    /**
     * Takes milliseconds since the epoch and wraps them in a new Date. The other two date setters
     * work the same way.
     */
    public void setRegularSeasonStartDate(long regularSeasonStartDate) {
        this.regularSeasonStartDate = new Date(regularSeasonStartDate);
    }

    public Date getRegularSeasonStartDate() {
        return regularSeasonStartDate;
    }

    public void setRegularSeasonEndDate(long regularSeasonEndDate) {
        this.regularSeasonEndDate = new Date(regularSeasonEndDate);
    }

    public Date getRegularSeasonEndDate() {
        return regularSeasonEndDate;
    }

    public void setSeasonEndDate(long seasonEndDate) {
        this.seasonEndDate = new Date(seasonEndDate);
    }

    public Date getSeasonEndDate() {
        return seasonEndDate;
    }

    public void setNumberOfGames(int numberOfGames) {
        this.numberOfGames = numberOfGames;
    }

    public int getNumberOfGames() {
        return numberOfGames;
    }

    public void setTiesInUse(boolean tiesInUse) {
        this.tiesInUse = tiesInUse;
    }

    public boolean isTiesInUse() {
        return tiesInUse;
    }

    public void setOlympicsParticipation(boolean olympicsParticipation) {
        this.olympicsParticipation = olympicsParticipation;
    }

    public boolean isOlympicsParticipation() {
        return olympicsParticipation;
    }

    public void setConferencesInUse(boolean conferencesInUse) {
        this.conferencesInUse = conferencesInUse;
    }

    public boolean isConferencesInUse() {
        return conferencesInUse;
    }

    public void setDivisionsInUse(boolean divisionsInUse) {
        this.divisionsInUse = divisionsInUse;
    }

    public boolean isDivisionsInUse() {
        return divisionsInUse;
    }

    public void setWildCardInUse(boolean wildCardInUse) {
        this.wildCardInUse = wildCardInUse;
    }

    public boolean isWildCardInUse() {
        return wildCardInUse;
    }

    /**
     * Converts both regular-season dates to LocalDate in the default zone and formats their years
     * as "start - end". A season that starts in one year and ends in the next therefore shows two
     * consecutive years separated by " - ".
     */
    public String getDisplayLabel() {

        LocalDate fromLocalDate = new LocalDate(regularSeasonStartDate);
        LocalDate toLocalDate = new LocalDate(regularSeasonEndDate);

        return String.format(Locale.getDefault(), "%d - %d", fromLocalDate.getYear(), toLocalDate.getYear());
    }


    //
    // SERIALIZATION
    //

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.seasonId);
        // Dates are written through Java serialization as whole objects, which matches the (Date)
        // readSerializable casts in the constructor.
        dest.writeSerializable(this.regularSeasonStartDate);
        dest.writeSerializable(this.regularSeasonEndDate);
        dest.writeSerializable(this.seasonEndDate);
        dest.writeInt(this.numberOfGames);
        // Each boolean takes one byte, 1 for true and 0 for false. The constructor treats any
        // nonzero byte as true, so the five flags must be read back in exactly this order.
        dest.writeByte(tiesInUse ? (byte) 1 : (byte) 0);
        dest.writeByte(olympicsParticipation ? (byte) 1 : (byte) 0);
        dest.writeByte(conferencesInUse ? (byte) 1 : (byte) 0);
        dest.writeByte(divisionsInUse ? (byte) 1 : (byte) 0);
        dest.writeByte(wildCardInUse ? (byte) 1 : (byte) 0);
    }

    protected Season(Parcel in) {
        this.seasonId = in.readInt();
        this.regularSeasonStartDate = (Date) in.readSerializable();
        this.regularSeasonEndDate = (Date) in.readSerializable();
        this.seasonEndDate = (Date) in.readSerializable();
        this.numberOfGames = in.readInt();
        this.tiesInUse = in.readByte() != 0;
        this.olympicsParticipation = in.readByte() != 0;
        this.conferencesInUse = in.readByte() != 0;
        this.divisionsInUse = in.readByte() != 0;
        this.wildCardInUse = in.readByte() != 0;
    }

    /**
     * Android unparcels Season through this creator, which delegates to the protected Parcel
     * constructor.
     */
    public static final Parcelable.Creator<Season> CREATOR = new Parcelable.Creator<Season>() {
        public Season createFromParcel(Parcel source) {
            return new Season(source);
        }

        public Season[] newArray(int size) {
            return new Season[size];
        }
    };


}
