package com.obdezo.gc1112.free.gameCenter.presenters;

/**
 * The sections of a game that has not started, in the order the game centre lists them.
 */
public final class PreGameSections {

    public static final SectionPresenter[] SECTIONS = {
            SectionPresenter.SCOREBOARD,
            SectionPresenter.PREVIEW_ARTICLE,
            SectionPresenter.GAME_INFO,
            SectionPresenter.PLAYOFFS_SERIES,
            SectionPresenter.SERIES,
            SectionPresenter.AD,
            SectionPresenter.PLAYERS_TO_WATCH,
            SectionPresenter.PUCK_PLAYER_PREVIEW,
            SectionPresenter.GOALTENDER,
            SectionPresenter.TEAM_STATS,
            SectionPresenter.GAME_ROSTER,
    };

    private PreGameSections() {
    }
}
