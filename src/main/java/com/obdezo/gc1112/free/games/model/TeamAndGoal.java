package com.obdezo.gc1112.free.games.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.obdezo.core.model.club.Team;

/**
 * One side's live in-game state (score, shots, goalie and skater situation), carried between
 * components as a Parcelable.
 */
public class TeamAndGoal implements android.os.Parcelable {
    private Team team;

    private int goals;

    private int shotsOnGoal;

    private boolean goaliePulled;

    private int numSkaters;
    
    private boolean powerPlay;

    /**
     * This method returns the team property.
     *
     * @return the team property.
     */
    public Team getTeam() {
        return this.team;
    }

    /**
     * This method sets the team property.
     *
     * @param team to set.
     */
    public void setTeam(Team team) {
        this.team = team;
    }

    /**
     * This method returns the goals property.
     *
     * @return the goals property.
     */
    public int getGoals() {
        return this.goals;
    }

    /**
     * This method sets the goals property.
     *
     * @param goals to set.
     */
    public void setGoals(int goals) {
        this.goals = goals;
    }

    /**
     * This method returns the shotsOnGoal property.
     *
     * @return the shotsOnGoal property.
     */
    public int getShotsOnGoal() {
        return shotsOnGoal;
    }

    /**
     * This method sets the shotsOnGoal property.
     *
     * @param shotsOnGoal to set.
     */
    public void setShotsOnGoal(int shotsOnGoal) {
        this.shotsOnGoal = shotsOnGoal;
    }

    /**
     * This method returns the goaliePulled property.
     *
     * @return the goaliePulled property.
     */
    public boolean isGoaliePulled() {
        return this.goaliePulled;
    }

    /**
     * This method sets the goaliePulled property.
     *
     * @param goaliePulled to set.
     */
    public void setGoaliePulled(boolean goaliePulled) {
        this.goaliePulled = goaliePulled;
    }

    /**
     * This method returns the numSkaters property.
     *
     * @return the numSkaters property.
     */
    public int getNumSkaters() {
        return this.numSkaters;
    }

    /**
     * This method sets the numSkaters property.
     *
     * @param numSkaters to set.
     */
    public void setNumSkaters(int numSkaters) {
        this.numSkaters = numSkaters;
    }
    
    public void setPowerPlay(boolean goalieHasPowerPlay){
    	powerPlay = goalieHasPowerPlay;
    }
    
    public boolean hasPowerPlay(){
    	return powerPlay;
    }

    /* (non-Javadoc)
     * @see android.os.Parcelable#describeContents()
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /* (non-Javadoc)
     * @see android.os.Parcelable#writeToParcel(android.os.Parcel, int)
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Field order here is the wire format and must match the Parcel constructor; adding a
        // field means adding it at the same position in both places.
        dest.writeParcelable(this.team, flags);
        dest.writeInt(this.goals);
        dest.writeInt(this.shotsOnGoal);
        // Booleans are written as one byte, 1 for true and 0 for false, and read back as "not
        // zero".
        dest.writeByte((byte) (goaliePulled ? 1 : 0));
        dest.writeInt(this.numSkaters);
        dest.writeByte((byte) (powerPlay ? 1 : 0));
    }

    public static final Parcelable.Creator<TeamAndGoal> CREATOR = new Parcelable.Creator<TeamAndGoal>() {
        public TeamAndGoal createFromParcel(Parcel source) {
            return new TeamAndGoal(source);
        }

        public TeamAndGoal[] newArray(int size) {
            return new TeamAndGoal[size];
        }
    };

    /**
     * This Constructor creates a new Parcel inflated version of TeamAndGoal.
     *
     * @param in the Parcel to inflate this TeamAndGoal from.
     */
    protected TeamAndGoal(Parcel in) {
        // Reads follow the exact order of writeToParcel; a mismatch shifts every later value.
        this.team = in.readParcelable(Team.class.getClassLoader());
        this.goals = in.readInt();
        this.shotsOnGoal = in.readInt();
        this.goaliePulled = in.readByte() != 0;
        this.numSkaters = in.readInt();
        // The last byte read is the power-play flag, matching the last byte written.
        this.powerPlay = in.readByte() != 0;
    }
}
