/*
 * Holds the six header cells of a line-score table: three periods, overtime, shootout and total.
 * GameLineScoreHeaderViewHolder_ViewBinding fills these package-visible fields from a view.
 */
package com.obdezo.gc1112.free.games.views;

import com.obdezo.gc1112.free.R;
import butterknife.BindView;

import com.calvetra.config.strings.ui.OverrideTextView;

public class GameLineScoreHeaderViewHolder {

    @BindView(R.id.headerPeriod1)
    OverrideTextView period1TextView;

    @BindView(R.id.headerPeriod2)
    OverrideTextView period2TextView;

    @BindView(R.id.headerPeriod3)
    OverrideTextView period3TextView;

    @BindView(R.id.headerPeriodOver)
    OverrideTextView periodOverTextView;

    @BindView(R.id.headerPeriodShootout)
    OverrideTextView periodShootoutTextView;

    @BindView(R.id.headerPeriodTotal)
    OverrideTextView periodTotalTextView;
}
