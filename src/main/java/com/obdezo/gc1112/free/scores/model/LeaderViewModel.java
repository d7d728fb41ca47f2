package com.obdezo.gc1112.free.scores.model;

import com.obdezo.core.model.stats.Leader;

/**
 * Pairs the away and home leader for one stat category with the category's display label.
 */
public class LeaderViewModel {
    public Leader awayLeader;
    public String categoryLabel;
    public String categoryName;
    public Leader homeLeader;

    LeaderViewModel(String categoryName2, String categoryLabel2, Leader awayLeader2, Leader homeLeader2) {
        this.categoryName = categoryName2;
        this.categoryLabel = categoryLabel2;
        this.awayLeader = awayLeader2;
        this.homeLeader = homeLeader2;
    }
}
