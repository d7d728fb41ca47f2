package com.obdezo.gc1112.free.games.views;

import butterknife.BindView;

import com.calvetra.config.strings.ui.OverrideTextView;

/**
 * Holds the six line-score header cells; the fields are filled and cleared only by
 * GameLineScoreHeaderViewHolder_ViewBinding.
 */
public class GameLineScoreHeaderViewHolder {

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
