package com.obdezo.gc1112.free.playoffs.intents;

import android.content.Context;
import android.content.Intent;

import com.obdezo.gc1112.free.playoffs.viewcontrollers.activity.PlayoffsSingleSeriesDetailActivity;

import javax.inject.Inject;

/**
 * Builds the intents that open a playoff series from a game card or label: the single series
 * detail screen, which reads the round number and series code from the extras.
 */
public class PlayoffIntentFactory {

    private final Context context;

    @Inject
    public PlayoffIntentFactory(Context context) {
        this.context = context;
    }

    /**
     * The series opens on its own, outside the series detail pager.
     */
    public Intent createSeriesIntent(int roundNumber, String seriesCode) {
        Intent intent = new Intent(context, PlayoffsSingleSeriesDetailActivity.class);
        intent.putExtra("roundNum", roundNumber);
        intent.putExtra("seriesCode", seriesCode);
        intent.putExtra("inSeriesDetailPager", false);
        return intent;
    }
}
