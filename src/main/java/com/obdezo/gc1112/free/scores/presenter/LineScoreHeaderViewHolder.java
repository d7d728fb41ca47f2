package com.obdezo.gc1112.free.scores.presenter;

import butterknife.BindView;

import com.calvetra.config.strings.OverrideStrings;
import com.calvetra.config.strings.ui.OverrideTextView;

/**
 * Holds the header cells that match the six cells of LineScoreViewHolder. The fields are assigned
 * by LineScoreHeaderViewHolder_ViewBinding.
 */
public class LineScoreHeaderViewHolder {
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

    OverrideStrings overrideStrings;

    public LineScoreHeaderViewHolder(OverrideStrings overrideStrings){
        this.overrideStrings = overrideStrings;
    }

}
