/*
 * Holds seven flags that each hide one game center link, read through isHide getters and set
 * through setters. Every flag starts false as a Java boolean, so a link stays visible unless a
 * value sets its flag to true.
 */
package com.obdezo.core.model.config;

/**
 * From Scoreboard JSON config, specifies which links in the game center should be hidden.
 */
public class GameCenterLinksConfig {
    private boolean hideBoxScore;
    private boolean hidePreview;
    private boolean hideStats;
    private boolean hideStatus;
    private boolean hideTickets;
    private boolean hideVideo;
    private boolean hideWrapUp;

    public boolean isHideBoxScore() {
        return hideBoxScore;
    }

    public boolean isHidePreview() {
        return hidePreview;
    }

    public boolean isHideStats() {
        return hideStats;
    }

    public boolean isHideStatus() {
        return hideStatus;
    }

    public boolean isHideTickets() {
        return hideTickets;
    }

    public boolean isHideVideo() {
        return hideVideo;
    }

    public boolean isHideWrapUp() {
        return hideWrapUp;
    }

    public void setHideBoxScore(boolean hideBoxScore) {
        this.hideBoxScore = hideBoxScore;
    }

    public void setHidePreview(boolean hidePreview) {
        this.hidePreview = hidePreview;
    }

    public void setHideStats(boolean hideStats) {
        this.hideStats = hideStats;
    }

    public void setHideStatus(boolean hideStatus) {
        this.hideStatus = hideStatus;
    }

    public void setHideVideo(boolean hideVideo) {
        this.hideVideo = hideVideo;
    }

    public void setHideWrapUp(boolean hideWrapUp) {
        this.hideWrapUp = hideWrapUp;
    }

    /**
     * Sets hideTickets, which isHideTickets reads back.
     */
    public void setTickets(boolean hideTickets) {
        this.hideTickets = hideTickets;
    }
}
