/*
 * Shows one row with an away player cell and a home player cell, each an OnIcePlayerView. Callers
 * construct a row, then call either bindStats, which reads a named stat from each roster entry, or
 * bindPenalty, which takes ready-made text for each side. Both paths go through bindPlayer, which
 * shows the player in team colours or, for a null entry, a message in place of the player. The
 * string provider and roster interactor are injected in init, before any bind call uses them.
 */
package com.obdezo.gc1112.free.gameCenter.views.playersOnIce;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.calvetra.config.strings.StringProvider;
import com.obdezo.core.model.games.ClubColors;
import com.obdezo.core.model.games.RosterEntry;
import com.obdezo.gc1112.free.R;
import com.obdezo.gc1112.free.core.application.NHLApplication;
import com.obdezo.gc1112.free.gameCenter.interactor.GameRosterInteractor;

import javax.inject.Inject;

public class OnIcePlayerRow extends LinearLayout {
    @BindView(R.id.on_ice_away_player)
    OnIcePlayerView onIceAwayPlayer;

    @BindView(R.id.on_ice_home_player)
    OnIcePlayerView onIceHomePlayer;
    @Inject
    StringProvider strings;
    @Inject
    GameRosterInteractor rosterInteractor;

    public OnIcePlayerRow(@NonNull Context context) {
        super(context);
        init();
    }

    public OnIcePlayerRow(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public OnIcePlayerRow(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    /**
     * A null entry means this side has no player in this row. The cell then shows the no-goalies
     * label when showPlaceholder is true, or an empty message otherwise, and the stat argument is
     * ignored.
     */
    private void bindPlayer(@NonNull OnIcePlayerView view, @Nullable RosterEntry entry, int color, int textColor, @Nullable String stat, boolean showPlaceholder) {
        if (entry != null) {
            view.bindPlayer(entry.getPerson().getFormattedPlayerName(),
                    entry.getJerseyNumber(),
                    color,
                    textColor,
                    stat);
        } else {
            view.showMessage(showPlaceholder
                    ? strings.getString(R.string.no_goalies_on_the_ice_label)
                    : "");
        }
    }

    /**
     * A null entry or a missing key leaves the value as the empty string, and a key mapped to null
     * yields null, which the view shows as blank. Save percentage goes through the interactor's
     * formatter even when empty. Any result longer than five characters is cut to its first five,
     * so a seven-character value keeps only characters 0 to 4.
     */
    private String getStatValue(@Nullable RosterEntry entry, String key) {
        String value = "";
        if (entry != null && entry.getStats().getStats().containsKey(key)) {
            value = entry.getStats().getStats().get(key);
        }
        if (key.equals("savePercentage")) {
            value = rosterInteractor.formatSavePercentage(value);
        }
        return (value != null && value.length() > 5) ? value.substring(0, 5) : value;
    }

    private void init() {
        // Injection is skipped in the layout editor preview, where strings and rosterInteractor
        // then stay null.
        if (!isInEditMode()) {
            ((NHLApplication) this.getContext().getApplicationContext()).getApplicationComponent().inject(this);
        }

        LayoutInflater inflater = LayoutInflater.from(this.getContext());
        inflater.inflate(R.layout.player_on_ice_row, this, true);
        // Binding must follow inflation, because it looks up the two player cells inside the
        // layout just inflated into this row.
        ButterKnife.bind(this);

        setOrientation(HORIZONTAL);
        setLayoutParams(new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
    }

    /**
     * Both sides use the same stat key and placeholder flag. colors must not be null, because its
     * getters are called for both sides.
     */
    public void bindStats(@Nullable RosterEntry awayEntry, @Nullable RosterEntry homeEntry, ClubColors colors, String statKey, boolean showPlaceholder) {

        bindPlayer(onIceAwayPlayer,
                awayEntry,
                colors.getAwayColor(),
                colors.getAwayTextColor(),
                getStatValue(awayEntry, statKey),
                showPlaceholder);
        bindPlayer(onIceHomePlayer,
                homeEntry,
                colors.getHomeColor(),
                colors.getHomeTextColor(),
                getStatValue(homeEntry, statKey),
                showPlaceholder);
    }

    /**
     * Unlike bindStats, each side gets its own text and placeholder flag, so one side can show the
     * label while the other stays blank.
     */
    public void bindPenalty(@Nullable RosterEntry awayEntry, @Nullable String awayMessage, boolean showAwayPlaceholder, @Nullable RosterEntry homeEntry, @Nullable String homeMessage, boolean showHomePlaceholder, ClubColors colors) {
        bindPlayer(onIceAwayPlayer,
                awayEntry,
                colors.getAwayColor(),
                colors.getAwayTextColor(),
                awayMessage,
                showAwayPlaceholder);
        bindPlayer(onIceHomePlayer,
                homeEntry,
                colors.getHomeColor(),
                colors.getHomeTextColor(),
                homeMessage,
                showHomePlaceholder);
    }
}
