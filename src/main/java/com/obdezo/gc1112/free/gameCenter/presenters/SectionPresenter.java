package com.obdezo.gc1112.free.gameCenter.presenters;

/**
 * The sections a game centre page lists, in the names its section config gives them; each has its
 * rows' provider in GameCenterActivityPresenter.
 */
public enum SectionPresenter {
    PLAYERS_ON_ICE,
    PLAY_BY_PLAY,
    PLAY_BY_PLAY_HEADER,
    SHOT_PRESSURE,
    SCOREBOARD,
    GAME_ROSTER,
    LIVE_GAME_ROSTER,
    PREVIEW_ARTICLE,
    RECAP_ARTICLE,
    TEAM_STATS,
    GAME_STATS,
    SHOTS_ON_GOAL,
    SERIES,
    PLAYOFFS_SERIES,
    GAME_INFO,
    AD,
    GOALTENDER,
    SCORING_SUMMARY,
    PLAYERS_TO_WATCH,
    PENALTIES,
    THREE_STARS,
    GAME_REPORTS,
    INTERMISSION,
    SHOOTOUT,
    PUCK_PLAYER_PREVIEW,
    PUCK_PLAYER_BOX
}
