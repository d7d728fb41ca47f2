/*
 * Carries one game's playback context (both teams, date, game id, game type, guide, chosen content
 * item and several clock flags) between Android components as a Parcelable. fromGame builds it
 * from a Game, taking the guide either from the game or from the caller, and derives the overtime
 * flag from the line score. Setters later fill in the content item and the from-guide flag.
 * writeToParcel and the Parcel constructor must agree on field order, because a parcel holds bare
 * values without names. CREATOR is the hook the platform uses to rebuild instances.
 */
package com.obdezo.gc1112.free.video;

import android.os.Parcel;
import android.os.Parcelable;

import com.obdezo.core.model.club.Team;
import com.obdezo.core.model.games.ContentItem;
import com.obdezo.core.model.games.ElectronicProgramGuide;
import com.obdezo.core.model.games.Game;
import com.obdezo.core.model.games.GamePk;

import org.joda.time.LocalDate;

public class NHLTvMediaData implements Parcelable {

    /**
     * Required by the Parcelable contract. createFromParcel delegates to the protected Parcel
     * constructor, which reads values back in the order writeToParcel wrote them.
     */
    public static final Parcelable.Creator<NHLTvMediaData> CREATOR = new Parcelable.Creator<NHLTvMediaData>() {
        @Override
        public NHLTvMediaData createFromParcel(Parcel source) {
            return new NHLTvMediaData(source);
        }

        @Override
        public NHLTvMediaData[] newArray(int size) {
            return new NHLTvMediaData[size];
        }
    };
    private Team awayTeamName;
    private Team homeTeamName;
    private LocalDate gameDate;
    private GamePk gamePk;
    /**
     * Defaults to false. Only setIsFromEPG or the parcel path set it.
     */
    private boolean isFromEPG;
    private String gameType;
    /**
     * The public constructor leaves this null. It is filled by setContentToPlay or read back from
     * a parcel.
     */
    private ContentItem contentToPlay;
    private boolean isOvertime;
    private ElectronicProgramGuide electronicProgramGuide;
    private boolean isInPostSeasonFinalMinutesOfPeriod;
    private boolean isInRegularSeasonFinalMinutes;

    public static NHLTvMediaData fromGame(Game game) {
        return fromGame(game, game.getNHLTvEPG());
    }

    /**
     * Overtime is true only when a line score exists and its current period is above 3. For
     * example, period 4 gives true, period 3 gives false, and a missing line score gives false.
     * The game's date is converted to a Joda LocalDate through LocalDate.fromDateFields.
     */
    public static NHLTvMediaData fromGame(Game game, ElectronicProgramGuide epg) {
        boolean gameIsInOvertime = false;
        if (game.getLineScore() != null) {
            gameIsInOvertime = game.getLineScore().getCurrentPeriod() > 3;
        }

        return new NHLTvMediaData(
                epg,
                LocalDate.fromDateFields(game.getGameDate()),
                game.getAwayTeam().getTeam(),
                game.getHomeTeam().getTeam(),
                game.getGamePk(),
                game.getGameType(),
                gameIsInOvertime,
                game.isInPostSeasonFinalMinutesOfPeriod(),
                game.hasOvertimeFeature()
        );
    }

    public NHLTvMediaData(ElectronicProgramGuide electronicProgramGuide, LocalDate gameDate, Team awayTeam, Team homeTeam, GamePk gamePk, String gameType, boolean isOvertime, boolean isInPostSeasonFinalMinutesOfPeriod, boolean isInRegularSeasonFinalMinutes) {
        this.electronicProgramGuide = electronicProgramGuide;
        this.awayTeamName = awayTeam;
        this.homeTeamName = homeTeam;
        this.gameDate = gameDate;
        this.gamePk = gamePk;
        this.gameType = gameType;
        this.isOvertime = isOvertime;
        this.isInPostSeasonFinalMinutesOfPeriod = isInPostSeasonFinalMinutesOfPeriod;
        this.isInRegularSeasonFinalMinutes = isInRegularSeasonFinalMinutes;
    }

    public ElectronicProgramGuide getElectronicProgramGuide() {
        return electronicProgramGuide;
    }

    public void setElectronicProgramGuide(ElectronicProgramGuide electronicProgramGuide) {
        this.electronicProgramGuide = electronicProgramGuide;
    }

    public Team getAwayTeam() {
        return awayTeamName;
    }

    public Team getHomeTeam() {
        return homeTeamName;
    }

    public GamePk getGamePk() {
        return gamePk;
    }

    public void setGamePk(GamePk gamePk) {
        this.gamePk = gamePk;
    }

    public void setContentToPlay(ContentItem contentToPlay) {
        this.contentToPlay = contentToPlay;
    }

    public ContentItem getContentToPlay() {
        return contentToPlay;
    }

    public LocalDate getGameDate() {
        return gameDate;
    }

    public void setGameDate(LocalDate gameDate) {
        this.gameDate = gameDate;
    }

    public boolean isFromEPG() {
        return isFromEPG;
    }

    public void setIsFromEPG(boolean isFromEPG) {
        this.isFromEPG = isFromEPG;
    }

    public String getGameType() {
        return gameType;
    }

    public void setGameType(String gameType) {
        this.gameType = gameType;
    }

    public boolean gameIsInOvertime() {
        return isOvertime;
    }

    /**
     * Returns false when no guide is attached, so callers need no null check. Otherwise it defers
     * to the guide.
     */
    public boolean hasFreeGameContent() {
        return electronicProgramGuide != null && electronicProgramGuide.hasFreeGameContent();
    }

    public boolean isInPostSeasonFinalMinutesOfPeriod() {
        return isInPostSeasonFinalMinutesOfPeriod;
    }

    public boolean isInRegularSeasonFinalMinutes() {
        return isInRegularSeasonFinalMinutes;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The write order is content item, guide, away team, home team, game id, date, the
        // from-guide and two final-minutes flags, game type, then overtime. The Parcel constructor
        // must read in exactly this order, or every later value is misread. Booleans are written
        // as single bytes, 1 for true and 0 for false.
        dest.writeParcelable(this.contentToPlay, 0);
        dest.writeParcelable(this.electronicProgramGuide, 0);
        dest.writeParcelable(this.awayTeamName, 0);
        dest.writeParcelable(this.homeTeamName, 0);
        dest.writeParcelable(this.gamePk, 0);
        // The LocalDate is written through Java serialization rather than as a Parcelable, and is
        // cast back on read.
        dest.writeSerializable(this.gameDate);
        dest.writeByte(isFromEPG ? (byte) 1 : (byte) 0);
        dest.writeByte(isInPostSeasonFinalMinutesOfPeriod ? (byte) 1 : (byte) 0);
        dest.writeByte(isInRegularSeasonFinalMinutes ? (byte) 1 : (byte) 0);
        dest.writeString(this.gameType);
        dest.writeByte(isOvertime ? (byte) 1 : (byte) 0);
    }

    protected NHLTvMediaData(Parcel in) {
        // Each nested Parcelable is read with its own class's loader, so the platform can locate
        // the concrete class while unparceling.
        this.contentToPlay = in.readParcelable(ContentItem.class.getClassLoader());
        this.electronicProgramGuide = in.readParcelable(ElectronicProgramGuide.class.getClassLoader());
        this.awayTeamName = in.readParcelable(Team.class.getClassLoader());
        this.homeTeamName = in.readParcelable(Team.class.getClassLoader());
        this.gamePk = in.readParcelable(GamePk.class.getClassLoader());
        this.gameDate = (LocalDate) in.readSerializable();
        // Any nonzero byte reads as true, which matches the 1 or 0 written for each flag.
        this.isFromEPG = in.readByte() != 0;
        isInPostSeasonFinalMinutesOfPeriod = in.readByte() != 0;
        isInRegularSeasonFinalMinutes = in.readByte() != 0;
        this.gameType = in.readString();
        this.isOvertime = in.readByte() != 0;
    }
}
