/*
 * Represents one playoff series row in a bound list, whose teams may not yet be known. Items are
 * identified by series id, and their content is compared on round label, status text and both team
 * abbreviations, all with null-safe equality. bind shows a full matchup only when both teams are
 * present and otherwise a TBD matchup, so filling in the teams switches the row's display.
 */
package com.obdezo.gc1112.free.playoffs.viewcontrollers.wrappers;

import android.view.View;

import butterknife.BindView;

import com.obdezo.gc1112.free.R;
import com.obdezo.gc1112.free.playoffs.view.PlayoffsTBDGameView;

import java.util.Objects;

import javax.inject.Inject;

import unnamed.Layouts;
import unnamed.BaseBinding;
import unnamed.BindableItem;

public class PlayoffsTBDWrapper extends BindableItem<PlayoffsTBDWrapper.Binding> {

    /**
     * Identity of the row for diffing; two rows with equal ids, including both null, count as the
     * same item.
     */
    private final String seriesId;
    private final String teamAAbbr;
    private final String teamBAbbr;
    private final String roundLabel;
    private final String statusText;

    /**
     * The constructor is package-private, so code outside this package creates rows through this
     * injected factory.
     */
    public static class Factory {
        @Inject
        Factory() {
        }

        public PlayoffsTBDWrapper create(String seriesId, String teamAAbbr, String teamBAbbr, String roundLabel, String statusText) {
            return new PlayoffsTBDWrapper(seriesId, teamAAbbr, teamBAbbr, roundLabel, statusText);
        }
    }

    PlayoffsTBDWrapper(String seriesId, String teamAAbbr, String teamBAbbr, String roundLabel, String statusText) {
        super(Layouts.playoffsTBDGame);

        this.seriesId = seriesId;
        this.teamAAbbr = teamAAbbr;
        this.teamBAbbr = teamBAbbr;
        this.roundLabel = roundLabel;
        this.statusText = statusText;
    }

    @Override
    protected boolean isItemSame(BindableItem<? extends BaseBinding> item) {
        // The cast assumes the other item is also a TBD wrapper; any other type throws here.
        PlayoffsTBDWrapper wrapper = (PlayoffsTBDWrapper) item;
        return Objects.equals(seriesId, wrapper.seriesId);
    }

    @Override
    protected boolean isContentSame(BindableItem<? extends BaseBinding> item) {
        PlayoffsTBDWrapper wrapper = (PlayoffsTBDWrapper) item;
        // Team abbreviations are compared too, so filling in teams refreshes the row.
        return Objects.equals(roundLabel, wrapper.roundLabel) &&
                Objects.equals(statusText, wrapper.statusText) &&
                Objects.equals(teamAAbbr, wrapper.teamAAbbr) &&
                Objects.equals(teamBAbbr, wrapper.teamBAbbr);
    }

    @Override
    public void bind(Binding holder) {
        // Both abbreviations are needed: with one set and the other null, the row still takes the
        // TBD branch and no team is shown.
        if (teamAAbbr != null && teamBAbbr != null) {
            holder.playoffsTBDGameView.bindMatchup(teamAAbbr, teamBAbbr, roundLabel, statusText, seriesId);
        } else {
            holder.playoffsTBDGameView.bindTbdMatchup(roundLabel, statusText, seriesId);
        }
    }

    public static class Binding extends BaseBinding {

        @BindView(R.id.playoffs_tbd_game_view)
        PlayoffsTBDGameView playoffsTBDGameView;

        public Binding(View view) {
            super(view);
        }
    }

}
