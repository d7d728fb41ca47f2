/*
 * Binds the seven view fields of PlayoffsSeriesGameInfoView to children of a source view by id and
 * clears them again on unbind. The constructor does the lookups and keeps the target only so
 * unbind can later null each field; a second unbind throws.
 */
package com.obdezo.gc1112.free.gameCenter.views.playoffsSeries;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.Group;

import butterknife.Unbinder;

import com.obdezo.gc1112.free.R;

import butterknife.internal.Utils;

public class PlayoffsSeriesGameInfoView_ViewBinding implements Unbinder {

    private PlayoffsSeriesGameInfoView target;

    /**
     * Each lookup throws if the id is missing or the view has another type; the quoted field name
     * is used only in that error message.
     */
    public PlayoffsSeriesGameInfoView_ViewBinding(PlayoffsSeriesGameInfoView target, View source) {
        this.target = target;
        target.homeScore = Utils.findRequiredViewAsType(source, R.id.home_score, "field 'homeScore'", TextView.class);
        target.awayScore = Utils.findRequiredViewAsType(source, R.id.away_score, "field 'awayScore'", TextView.class);
        target.winnerIndicatorHome =
                Utils.findRequiredViewAsType(source, R.id.indicator_game_status_winner_home, "field 'winnerIndicatorHome'",
                        ImageView.class);
        target.winnerIndicatorAway =
                Utils.findRequiredViewAsType(source, R.id.indicator_game_status_winner_away, "field 'winnerIndicatorAway'",
                        ImageView.class);
        target.gameDate = Utils.findRequiredViewAsType(source, R.id.game_date_textview, "field 'gameDate'", TextView.class);
        target.gameStatus = Utils.findRequiredViewAsType(source, R.id.game_status_textview, "field 'gameStatus'", TextView.class);
        target.groupLiveOrFinished = Utils.findRequiredViewAsType(source, R.id.group_live_or_finished, "field 'groupLiveOrFinished'",
                Group.class);
    }

    @Override
    public void unbind() {
        // Copies the field to a local so this.target can be nulled before the fields are cleared,
        // making the binder single-use.
        PlayoffsSeriesGameInfoView target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.homeScore = null;
        target.awayScore = null;
        target.winnerIndicatorHome = null;
        target.winnerIndicatorAway = null;
        target.gameDate = null;
        target.gameStatus = null;
        target.groupLiveOrFinished = null;
    }
}
