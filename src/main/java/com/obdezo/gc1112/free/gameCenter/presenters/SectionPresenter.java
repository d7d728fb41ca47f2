package com.obdezo.gc1112.free.gameCenter.presenters;

import java.util.Locale;

/**
 * The sections a game centre page lists; each has its rows' provider in
 * GameCenterActivityPresenter, and its type (the constant's name in lower camel case, e.g.
 * playersOnIce) names it in the game centre config, which may turn it off.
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
    PUCK_PLAYER_BOX;

    public final String type;

    SectionPresenter() {
        StringBuilder camel = new StringBuilder();
        boolean upper = false;
        for (char c : name().toLowerCase(Locale.ROOT).toCharArray()) {
            if (c == '_') {
                upper = true;
            } else {
                camel.append(upper ? Character.toUpperCase(c) : c);
                upper = false;
            }
        }
        type = camel.toString();
    }
}
