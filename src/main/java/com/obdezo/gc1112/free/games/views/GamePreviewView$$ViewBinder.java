package com.obdezo.gc1112.free.games.views;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.obdezo.gc1112.free.R;

public class GamePreviewView$$ViewBinder<T extends com.obdezo.gc1112.free.games.views.GamePreviewView> extends com.obdezo.gc1112.free.games.views.GamePage$$ViewBinder<T> {

    @Override
    public void bind(ButterKnife.Finder finder, T target, Object source) {
        // Parent fields are bound first; a missing required id throws during bind.
        super.bind(finder, target, source);

        target.awayTeamStandingsTextView = finder.castView((View) finder.findRequiredView(source, R.id.awayTeamStandingsTextView, "field 'awayTeamStandingsTextView'"), R.id.awayTeamStandingsTextView, "field 'awayTeamStandingsTextView'");
        target.homeTeamStandingsTextView = finder.castView((View) finder.findRequiredView(source, R.id.homeTeamStandingsTextView, "field 'homeTeamStandingsTextView'"), R.id.homeTeamStandingsTextView, "field 'homeTeamStandingsTextView'");
        // Optional: a layout without this id leaves the field null instead of failing.
        target.gameNoScoresView = finder.findOptionalView(source, R.id.gameNoScoresView, null);
    }

    @Override
    public void unbind(T target) {
        // Clearing fields after unbind drops references to the view tree.
        super.unbind(target);

        target.awayTeamStandingsTextView = null;
        target.homeTeamStandingsTextView = null;
        target.gameNoScoresView = null;
    }
}
