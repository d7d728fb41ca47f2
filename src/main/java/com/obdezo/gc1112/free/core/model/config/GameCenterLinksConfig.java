/*
 * A plain bean of six visibility flags for game center sections, each with a getter and a setter.
 */
package com.obdezo.gc1112.free.core.model.config;

public class GameCenterLinksConfig {

    /**
     * All flags default to false, so a flag left unset means the section is not hidden.
     */
    private boolean hidePreview;
    private boolean hideWrapUp;
    private boolean hideVideo;
    private boolean hideTickets;
    private boolean hideStats;
    private boolean hideBoxScore;

    public boolean isHidePreview() {
        return hidePreview;
    }

    public void setHidePreview(boolean hidePreview) {
        this.hidePreview = hidePreview;
    }

    public boolean isHideWrapUp() {
        return hideWrapUp;
    }

    public void setHideWrapUp(boolean hideWrapUp) {
        this.hideWrapUp = hideWrapUp;
    }

    public boolean isHideVideo() {
        return hideVideo;
    }

    public void setHideVideo(boolean hideVideo) {
        this.hideVideo = hideVideo;
    }

    public boolean isHideTickets() {
        return hideTickets;
    }

    /**
     * The setter for hideTickets is named setTickets, unlike the pattern of the other setters.
     */
    public void setTickets(boolean hideTickets) {
        this.hideTickets = hideTickets;
    }

    public boolean isHideStats() {
        return hideStats;
    }

    public void setHideStats(boolean hideStats) {
        this.hideStats = hideStats;
    }

    public boolean isHideBoxScore() {
        return hideBoxScore;
    }

    public void setHideBoxScore(boolean hideBoxScore) {
        this.hideBoxScore = hideBoxScore;
    }
}
