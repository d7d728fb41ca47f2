package com.obdezo.gc1112.free.games.views;

import butterknife.BindView;

import com.calvetra.config.strings.ui.OverrideTextView;

/**
 * Holds the six per-team line-score cells; the fields are filled and cleared only by
 * GameLineScoreViewHolder_ViewBinding.
 */
public class GameLineScoreViewHolder {

    @BindView
    OverrideTextView period1TextView;

    @BindView
    OverrideTextView period2TextView;

    @BindView
    OverrideTextView period3TextView;

    @BindView
    OverrideTextView periodOverTextView;

    @BindView
    OverrideTextView periodShootoutTextView;

    @BindView
    OverrideTextView periodTotalTextView;
}
