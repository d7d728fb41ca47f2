/*
 * Supplies the section list that the content presenter hands to buildSections for preview-style
 * pages once the game's status is no longer scheduled; box score, plays and shot pressure pages
 * use their own lists instead.
 */
package com.obdezo.gc1112.free.gameCenter.presenters;

/**
 * The sections of a game that is live or over, in the order the game centre lists them.
 */
public final class InGameSections {

    /**
     * Array order is list order, so the play-by-play header must stay just before the play-by-play
     * rows, as on the plays page.
     */
    public static final SectionPresenter[] SECTIONS = {
            SectionPresenter.SCOREBOARD,
            SectionPresenter.INTERMISSION,
            SectionPresenter.RECAP_ARTICLE,
            SectionPresenter.PLAYERS_ON_ICE,
            SectionPresenter.SHOT_PRESSURE,
            SectionPresenter.SCORING_SUMMARY,
            SectionPresenter.SHOOTOUT,
            SectionPresenter.THREE_STARS,
            SectionPresenter.AD,
            SectionPresenter.PLAY_BY_PLAY_HEADER,
            SectionPresenter.PLAY_BY_PLAY,
            SectionPresenter.PENALTIES,
            SectionPresenter.SHOTS_ON_GOAL,
            SectionPresenter.GAME_STATS,
            SectionPresenter.PUCK_PLAYER_BOX,
            SectionPresenter.LIVE_GAME_ROSTER,
            SectionPresenter.GAME_REPORTS,
            SectionPresenter.PLAYOFFS_SERIES,
            SectionPresenter.SERIES,
            SectionPresenter.GAME_INFO,
    };

    /**
     * Holds only the constant, so no instance is ever made.
     */
    private InGameSections() {
    }
}
