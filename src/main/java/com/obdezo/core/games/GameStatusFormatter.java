package com.obdezo.core.games;

import com.calvetra.config.strings.StringProvider;
import com.obdezo.core.R;
import com.obdezo.core.model.games.Game;
import com.obdezo.core.model.games.Status;

import javax.inject.Inject;
import javax.inject.Named;

import org.joda.time.DateTime;
import org.joda.time.format.DateTimeFormat;

/**
 * A game's status line: its start time while it is to come (with the zone where asked), "TBD" or
 * "Postponed", the period and clock while it is on, "Final" (with OT or SO) once it is over. The
 * words come from the override-aware strings.
 */
public class GameStatusFormatter {

    private final StringProvider overrideStrings;
    private final boolean isTv;

    @Inject
    public GameStatusFormatter(StringProvider overrideStrings, @Named("is_tv") boolean isTv) {
        this.overrideStrings = overrideStrings;
        this.isTv = isTv;
    }

    public String format(Game game, boolean withTimeZone) {
        Status status = game.getStatus();
        if (status.isPostponed()) {
            return overrideStrings.getString(R.string.game_status_postponed);
        }
        if (status.isTBD()) {
            return overrideStrings.getString(R.string.game_status_tbd);
        }
        if (status.isFinished()) {
            return game.buildFinalStatus(new StringBuilder(overrideStrings.getString(R.string.game_final)));
        }
        if (status.isLive()) {
            return game.getStatusString();
        }
        if (game.getGameDate() == null) {
            return "";
        }
        return DateTimeFormat.forPattern(withTimeZone ? "h:mm a z" : "h:mm a").print(new DateTime(game.getGameDate()));
    }
}
