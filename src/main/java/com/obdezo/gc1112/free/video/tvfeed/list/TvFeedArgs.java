package com.obdezo.gc1112.free.video.tvfeed.list;

import android.os.Bundle;

import java.util.ArrayList;

import org.joda.time.LocalDate;

/**
 * The arguments of a day's feed list: its date, whether TV Everywhere is blacked out, its page in
 * the pager and the game types it lists.
 */
public final class TvFeedArgs {

    private static final String KEY_DATE = "tv_feed_date";
    private static final String KEY_TV_EVERYWHERE_BLACKOUT = "tv_feed_tv_everywhere_blackout";
    private static final String KEY_TAB_POSITION = "tv_feed_tab_position";
    private static final String KEY_GAME_TYPES = "tv_feed_game_types";

    private TvFeedArgs() {
    }

    /** The day whose games are listed. */
    public static LocalDate getDate(Bundle args) {
        return (LocalDate) args.getSerializable(KEY_DATE);
    }

    /** The game types listed (null: all). */
    public static ArrayList<String> getGameTypes(Bundle args) {
        return args.getStringArrayList(KEY_GAME_TYPES);
    }

    public static Bundle create(LocalDate date, boolean tvEverywhereBlackout, int tabPosition, ArrayList<String> gameTypes) {
        Bundle bundle = new Bundle();
        bundle.putSerializable(KEY_DATE, date);
        bundle.putBoolean(KEY_TV_EVERYWHERE_BLACKOUT, tvEverywhereBlackout);
        bundle.putInt(KEY_TAB_POSITION, tabPosition);
        bundle.putStringArrayList(KEY_GAME_TYPES, gameTypes);
        return bundle;
    }
}
