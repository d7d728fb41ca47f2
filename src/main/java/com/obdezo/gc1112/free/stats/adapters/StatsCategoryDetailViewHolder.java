/*
 * Abstract base for category-detail rows. Subclasses implement bindData, and getValue offers a
 * null-tolerant lookup of one stat of a person by key.
 */
package com.obdezo.gc1112.free.stats.adapters;

import android.view.View;

import com.obdezo.core.model.club.Person;
import com.obdezo.core.model.BaseViewHolder;
import com.obdezo.core.model.stats.StatCategoryLeader;
import com.obdezo.core.model.stats.StatSplits;
import com.obdezo.core.model.stats.Stats;

import java.util.List;
import java.util.Map;

/**
 * Base view holder for displaying the stats category detail list
 */
abstract class StatsCategoryDetailViewHolder extends BaseViewHolder {

    StatsCategoryDetailViewHolder(View itemView) {
        super(itemView);
    }

    public abstract void bindData(StatCategoryLeader leader,
                                  String categoryDetailName,
                                  View.OnClickListener detailClickListener);

    /**
     * Reads only the first Stats entry and, within it, the first split. Any null or empty level,
     * or a key absent from the map, gives "NA". For example, a person with an empty stats list
     * yields "NA".
     */
    protected String getValue(Person person, String value) {
        String result = null;
        List<Stats> stats = person.getStats();
        if (stats != null && stats.size() > 0) {
            List<StatSplits> splits = stats.get(0).getSplits();
            if (splits != null && splits.size() > 0) {
                Map<String, String> splitStats = splits.get(0).getStats();
                if (splitStats != null) {
                    result = splitStats.get(value);
                }
            }
        }

        if (result == null) {
            result = "NA";
        }

        return result;
    }
}
