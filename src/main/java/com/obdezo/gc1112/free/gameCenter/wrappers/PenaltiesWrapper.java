/*
 * Builds one penalties row for a game period. Each row carries both team names, a period label and
 * flags for showing a header and a footer. The factory takes boxed Booleans and unboxes them into
 * the private constructor. bind checks the three texts for null and hands everything to the
 * penalties row view. equals and hashCode use all six fields, while item identity uses only the
 * game and the period.
 */
package com.obdezo.gc1112.free.gameCenter.wrappers;

import android.view.View;

import butterknife.BindView;

import com.obdezo.core.model.games.GamePk;
import com.obdezo.gc1112.free.R;
import com.obdezo.gc1112.free.gameCenter.views.PenaltiesRowView;

import java.util.Objects;

import javax.inject.Inject;

import unnamed.BaseBinding;
import unnamed.BindableItem;
import unnamed.Layouts;

public class PenaltiesWrapper extends BindableItem<PenaltiesWrapper.Binding> {

    public static class PenaltiesWrapperFactory {
        @Inject
        PenaltiesWrapperFactory() {
        }

        /**
         * A null showHeader or showFooter throws NullPointerException here, when it is unboxed for
         * the constructor.
         */
        public PenaltiesWrapper create(String homeTeamName, String awayTeamName, String periodLabel,
                                       Boolean showHeader, Boolean showFooter, GamePk gamePk) {
            return new PenaltiesWrapper(homeTeamName, awayTeamName, periodLabel, showHeader,
                    showFooter, gamePk);
        }
    }

    private final String homeTeamName;
    private final String awayTeamName;
    private final String periodLabel;
    private final boolean showHeader;
    private final boolean showFooter;
    private final GamePk gamePk;

    private PenaltiesWrapper(String homeTeamName, String awayTeamName, String periodLabel,
                             boolean showHeader, boolean showFooter, final GamePk gamePk) {
        super(Layouts.penalties);
        this.homeTeamName = homeTeamName;
        this.awayTeamName = awayTeamName;
        this.periodLabel = periodLabel;
        this.showHeader = showHeader;
        this.showFooter = showFooter;
        this.gamePk = gamePk;
    }

    @Override
    protected boolean isItemSame(BindableItem<? extends BaseBinding> other) {
        final PenaltiesWrapper penaltiesWrapper = (PenaltiesWrapper) other;
        // Identity is the game and the period, so each period's penalties row is its own item.
        return this.gamePk.equals(penaltiesWrapper.gamePk)
                && Objects.equals(this.periodLabel, penaltiesWrapper.periodLabel);
    }

    /**
     * Equal only for the same class with matching flags, game key and all three texts; any
     * difference gives false.
     */
    @Override
    public boolean equals(Object o) {
        boolean equals = false;
        if (this == o) {
            return true;
        } else if (o == null || getClass() != o.getClass()) {
            return false;
        } else {
            PenaltiesWrapper that = (PenaltiesWrapper) o;
            equals = !(this.showHeader != that.showHeader || showFooter != that.showFooter);
            equals = equals && this.gamePk.equals(that.gamePk) &&
                    homeTeamName.equals(that.homeTeamName) &&
                    periodLabel.equals(that.periodLabel) &&
                    awayTeamName.equals(that.awayTeamName);
        }
        return equals;
    }

    @Override
    public int hashCode() {
        // Hashes the same six fields that equals compares, so equal items share a hash code.
        return Objects.hash(gamePk, homeTeamName, periodLabel, awayTeamName, showHeader, showFooter);
    }


    @Override
    public void bind(Binding binding) {
        // A null team name or period label throws NullPointerException here, at bind time, before
        // the view is reached.
        binding.gameCenterPenaltiesView.bindPenalty(
                Objects.requireNonNull(homeTeamName),
                Objects.requireNonNull(awayTeamName),
                Objects.requireNonNull(periodLabel),
                showHeader,
                showFooter);
    }


    /**
     * Holds the row's PenaltiesRowView, assigned by the view binder from
     * R.id.gameCenterPenaltiesView and nulled on unbind.
     */
    public static class Binding extends BaseBinding {
        public Binding(View itemView) {
            super(itemView);
        }

        @BindView(R.id.gameCenterPenaltiesView)
        PenaltiesRowView gameCenterPenaltiesView;
    }
}
