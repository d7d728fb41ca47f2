/*
 * Pairs a bracket's default round with its list of matchup view models.
 */
package com.obdezo.gc1112.free.playoffs.model;

import java.util.List;

public class BracketViewModel {
    /**
     * Zero until setDefaultRound is called, and no range is checked here.
     */
    private int defaultRound;
    private List<BracketMatchupViewModel> bracketMatchupViewModelList;

    public int getDefaultRound() {
        return defaultRound;
    }

    public void setDefaultRound(final int defaultRound) {
        this.defaultRound = defaultRound;
    }

    public List<BracketMatchupViewModel> getBracketMatchupViewModelList() {
        return bracketMatchupViewModelList;
    }

    /**
     * Stores the caller's list itself, so later changes to that list show through
     * getBracketMatchupViewModelList.
     */
    public void setBracketMatchupViewModelList(final List<BracketMatchupViewModel> bracketMatchupViewModelList) {
        this.bracketMatchupViewModelList = bracketMatchupViewModelList;
    }
}
