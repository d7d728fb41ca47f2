/*
 * Holds the six header cells of a line-score table (three periods plus overtime, shootout and
 * total), which LineScoreHeaderViewHolder_ViewBinding fills by id.
 */
package com.obdezo.gc1112.free.scores.presenter;

import com.obdezo.gc1112.free.R;
import butterknife.BindView;

import com.calvetra.config.strings.OverrideStrings;
import com.calvetra.config.strings.ui.OverrideTextView;

public class LineScoreHeaderViewHolder {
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

    OverrideStrings overrideStrings;

    /**
     * Takes only the strings source; the view fields stay null until a binding is created for this
     * holder.
     */
    public LineScoreHeaderViewHolder(OverrideStrings overrideStrings){
        this.overrideStrings = overrideStrings;
    }

}
