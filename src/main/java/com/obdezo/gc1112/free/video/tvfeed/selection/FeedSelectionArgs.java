package com.obdezo.gc1112.free.video.tvfeed.selection;

import android.os.Bundle;

import com.obdezo.core.model.games.Game;

import org.joda.time.LocalDate;

/**
 * The extras of a game's feed picker: the game, the day it is listed on and the picker's title.
 */
public final class FeedSelectionArgs {

    private static final String KEY_GAME = "feed_selection_game";
    private static final String KEY_DATE = "feed_selection_date";
    private static final String KEY_TITLE = "feed_selection_title";

    private FeedSelectionArgs() {
    }

    /** The game whose feeds are picked from. */
    public static Game getGame(Bundle args) {
        return args.getParcelable(KEY_GAME);
    }

    public static Bundle create(Game game, LocalDate date, String title) {
        Bundle bundle = new Bundle();
        bundle.putParcelable(KEY_GAME, game);
        bundle.putSerializable(KEY_DATE, date);
        bundle.putString(KEY_TITLE, title);
        return bundle;
    }
}
