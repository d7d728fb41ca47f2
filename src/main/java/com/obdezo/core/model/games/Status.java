/*
 * Represents a game's status through four text fields and answers each state question by matching
 * one field against a constant. isFinished, isLive and isScheduled read abstractGameState;
 * isPostponed reads detailedState; isPreGame and isTBD read statusCode. A status with only one
 * field set therefore answers only the checks on that field. equals and hashCode use all four
 * fields, and the Parcel constructor reads them in the order writeToParcel writes them.
 */
package com.obdezo.core.model.games;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Objects;

public class Status implements Parcelable {

    public static final String STATUS_CODE_TBD = "8";
    public static final String DETAILED_STATE_PRE_GAME = "Pre-Game";
    public static final String STATUS_CODE_PRE_GAME = "2";
    public static final String STATE_FINAL = "Final";
    public static final String STATE_LIVE = "Live";
    public static final String STATE_PREVIEW = "Preview";
    public static final String STATE_POSTPONED = "Postponed";
    private String abstractGameState;
    private String codedGameState;
    private String detailedState;
    private String statusCode;

    @Override
    public boolean equals(Object o) {
        // The getClass comparison means a subclass instance never equals a plain Status, even when
        // all four fields match.
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        Status status = (Status) o;
        return Objects.equals(abstractGameState, status.abstractGameState) && Objects.equals(codedGameState, status.codedGameState) &&
              Objects.equals(detailedState, status.detailedState) && Objects.equals(statusCode, status.statusCode);
    }

    public String getAbstractGameState() {
        return abstractGameState;
    }

    public String getCodedGameState() {
        return codedGameState;
    }

    public String getDetailedState() {
        return detailedState;
    }

    public String getStatusCode() {
        return statusCode;
    }

    @Override
    public int hashCode() {
        // Hashes the same four fields that equals compares, so equal statuses always produce equal
        // hash codes.
        return Objects.hash(abstractGameState, codedGameState, detailedState, statusCode);
    }

    public boolean isFinished() {
        return STATE_FINAL.equals(abstractGameState);
    }

    public boolean isLive() {
        return STATE_LIVE.equals(abstractGameState);
    }

    public boolean isPostponed() {
        return STATE_POSTPONED.equals(detailedState);
    }

    public boolean isPreGame() {
        return STATUS_CODE_PRE_GAME.equals(statusCode);
    }

    /**
     * Mixes two fields: true when statusCode matches the pre-game code or when abstractGameState
     * is Live.
     */
    public boolean isPreGameOrLive() {
        return isPreGame() || isLive();
    }

    public boolean isScheduled() {
        return STATE_PREVIEW.equals(abstractGameState);
    }

    public boolean isTBD() {
        return isTBD(statusCode);
    }

    /**
     * The static form lets callers test a raw status code without building a Status; a null code
     * gives false.
     */
    public static boolean isTBD(String statusCode) {
        return STATUS_CODE_TBD.equals(statusCode);
    }

    public void setAbstractGameState(String abstractGameState) {
        this.abstractGameState = abstractGameState;
    }

    public void setCodedGameState(String codedGameState) {
        this.codedGameState = codedGameState;
    }

    public void setDetailedState(String detailedState) {
        this.detailedState = detailedState;
    }

    public void setStatusCode(String statusCode) {
        this.statusCode = statusCode;
    }

    @Override
    public String toString() {
        return "Status{" + "abstractGameState='" + abstractGameState + '\'' + ", codedGameState='" + codedGameState + '\'' + ", detailedState='" +
              detailedState + '\'' + ", statusCode='" + statusCode + '\'' + '}';
    }

    public Status() {
    }

    /**
     * Sets only abstractGameState: new Status(STATE_LIVE) makes isLive true, while isPreGame,
     * isPostponed and isTBD stay false because their fields are null.
     */
    public Status(String state) {
        abstractGameState = state;
    }

    protected Status(Parcel in) {
        abstractGameState = in.readString();
        codedGameState = in.readString();
        detailedState = in.readString();
        statusCode = in.readString();
    }

    public static final Creator<Status> CREATOR = new Creator<Status>() {
        @Override
        public Status createFromParcel(Parcel in) {
            return new Status(in);
        }

        @Override
        public Status[] newArray(int size) {
            return new Status[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The order must match the Parcel constructor: abstract, coded, detailed, then status
        // code.
        dest.writeString(abstractGameState);
        dest.writeString(codedGameState);
        dest.writeString(detailedState);
        dest.writeString(statusCode);
    }
}
