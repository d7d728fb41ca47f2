package com.obdezo.gc1112.free.gameCenter.wrappers.providers;

/**
 * The game centre's section providers, one per section the presenter lists (both puck player
 * sections share one): the presenter asks each whether its section shows for a game's state and
 * for the section's rows.
 */
public interface SectionViewProvider {

    ActionProviders playersOnIce();

    /** The play-by-play list. */
    ActionProviders seldeZa();

    /** The play-by-play list's header. */
    ActionProviders seldeZaHeader();

    ActionProviders shotPressure();

    ActionProviders scoreboard();

    ActionProviders gameRoster();

    ActionProviders liveGameRoster();

    ActionProviders previewArticle();

    ActionProviders recapArticle();

    ActionProviders teamStats();

    ActionProviders gameStats();

    ActionProviders shotsOnGoal();

    ActionProviders series();

    ActionProviders playoffsSeries();

    ActionProviders gameInfo();

    ActionProviders ad();

    ActionProviders goaltender();

    ActionProviders scoringSummary();

    ActionProviders playersToWatch();

    ActionProviders penalties();

    ActionProviders threeStars();

    ActionProviders gameReports();

    ActionProviders intermission();

    ActionProviders shootout();

    /** The puck and player section, of the preview and of the box score. */
    ActionProviders puckPlayer();
}
