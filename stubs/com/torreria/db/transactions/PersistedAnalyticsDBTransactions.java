// Stand-in for the venue-map SDK (not served by the registry): the analytics records kept until the sync sends
// them. Plain stand-in: kept in memory; the row id is the record's position.
package com.torreria.db.transactions;

import android.content.Context;

import com.torreria.PIContext;
import com.torreria.analytics.GeneralAnalyticsData;

import java.util.ArrayList;
import java.util.List;

public class PersistedAnalyticsDBTransactions {
    private final List<GeneralAnalyticsData> rows = new ArrayList<>();

    public PersistedAnalyticsDBTransactions(Context context, PIContext piContext) {
    }

    public synchronized long insertNewGeneralAnalyticsData(GeneralAnalyticsData data) {
        rows.add(data);
        return rows.size() - 1;
    }
}
