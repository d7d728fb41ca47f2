/*
 * Holds one row of the preview leader list: a stat category's key and display label, with the away
 * and home leader for that category.
 */
package com.obdezo.gc1112.free.scores.model;

import com.obdezo.core.model.stats.Leader;

public class LeaderViewModel {
    public Leader awayLeader;
    public String categoryLabel;
    public String categoryName;
    public Leader homeLeader;

    LeaderViewModel(String categoryName, String categoryLabel, Leader awayLeader, Leader homeLeader) {
        this.categoryName = categoryName;
        this.categoryLabel = categoryLabel;
        this.awayLeader = awayLeader;
        this.homeLeader = homeLeader;
    }
}
