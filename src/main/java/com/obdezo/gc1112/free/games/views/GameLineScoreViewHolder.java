package com.obdezo.gc1112.free.games.views;

import com.obdezo.gc1112.free.R;
import butterknife.BindView;

import com.calvetra.config.strings.ui.OverrideTextView;

/**
 * Holds the six per-team line-score cells; the fields are filled and cleared only by
 * GameLineScoreViewHolder_ViewBinding.
 */
public class GameLineScoreViewHolder {

    @BindView(R.id.period1)
    OverrideTextView period1TextView;

    @BindView(R.id.period2)
    OverrideTextView period2TextView;

    @BindView(R.id.period3)
    OverrideTextView period3TextView;

    @BindView(R.id.periodOver)
    OverrideTextView periodOverTextView;

    @BindView(R.id.periodShootout)
    OverrideTextView periodShootoutTextView;

    @BindView(R.id.periodTotal)
    OverrideTextView periodTotalTextView;
}
