/*
 * Binds the nine view fields of PlayoffsSeriesGameView to children of a source view and clears
 * them on unbind, in the same pattern as the info view's binder. The constructor looks up each id
 * and fails at once if one is missing, so the layout and the field types must stay in step. The
 * target is kept only so unbind can null the fields, and a second unbind throws
 * IllegalStateException.
 */
package com.obdezo.gc1112.free.gameCenter.views.playoffsSeries;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;

import com.calvetra.config.strings.ui.OverrideTextView;
import com.obdezo.gc1112.free.R;
import com.obdezo.gc1112.free.gameCenter.views.seasonSeries.SeasonSeriesTeamLine;
import com.obdezo.gc1112.free.games.views.GameBroadcasterView;

import butterknife.internal.Utils;

public class PlayoffsSeriesGameView_ViewBinding implements Unbinder {

    private PlayoffsSeriesGameView target;

    /**
     * Fields declared as View use findRequiredView with no type check; the others are cast to the
     * stated class and fail on a mismatch, e.g. if the info view id pointed to a plain layout.
     */
    public PlayoffsSeriesGameView_ViewBinding(PlayoffsSeriesGameView target, View source) {
        this.target = target;
        target.visitingTeam =
                Utils.findRequiredViewAsType(source, R.id.layout_seriesGame_visiting_team, "field 'visitingTeam'",
                        SeasonSeriesTeamLine.class);
        target.homeTeam = Utils.findRequiredViewAsType(source, R.id.layout_seriesGame_home_team, "field 'homeTeam'",
                SeasonSeriesTeamLine.class);
        target.gameTypeIndicator =
                Utils.findRequiredView(source, R.id.seriesGame_result_indicator, "field 'gameTypeIndicator'");
        // The embedded info view is bound here as an already built child; its own init has already
        // bound its inner views during inflation.
        target.playoffsSeriesGameInfoView =
                Utils.findRequiredViewAsType(source, R.id.partial_playoffs_series_game_info_view, "field " +
                                "'playoffsSeriesGameInfoView'",
                        PlayoffsSeriesGameInfoView.class);
        target.gameNumberTitleTextView =
                Utils.findRequiredViewAsType(source, R.id.seriesGame_info_title_textView, "field 'gameNumberTitleTextView'",
                        TextView.class);
        target.gameNumberValueTextView =
                Utils.findRequiredViewAsType(source, R.id.seriesGame_info_subtitle_textView, "field " +
                                "'gameNumberValueTextView'",
                        TextView.class);
        target.broadcasterLogoView = Utils.findRequiredViewAsType(source, R.id.seriesGame_broadcasterLogo, "field " +
                        "'broadcasterLogoView'",
                GameBroadcasterView.class);
        target.viewFullSeriesDivider =
                Utils.findRequiredView(source, R.id.view_full_series_divider, "field 'viewFullSeriesDivider'");
        target.viewFullSeriesText = Utils.findRequiredViewAsType(source, R.id.view_full_series_textView, "field " +
                        "'viewFullSeriesText'",
                OverrideTextView.class);
    }

    @Override
    public void unbind() {
        // The local copy lets this.target be cleared before the fields, so any later call hits the
        // guard.
        PlayoffsSeriesGameView target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        // After this the fields are null, so bindSeriesGame must not be called on the target
        // again.
        target.visitingTeam = null;
        target.homeTeam = null;
        target.gameTypeIndicator = null;
        target.playoffsSeriesGameInfoView = null;
        target.gameNumberTitleTextView = null;
        target.gameNumberValueTextView = null;
        target.broadcasterLogoView = null;
        target.viewFullSeriesDivider = null;
        target.viewFullSeriesText = null;
    }
}
