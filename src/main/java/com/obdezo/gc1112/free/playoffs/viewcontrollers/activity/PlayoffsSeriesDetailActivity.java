/*
 * Opens a screen whose content is the playoffs_series_detail_activity_layout layout on top of
 * NHLSimpleBackButtonActivity, with up navigation turned off.
 */
package com.obdezo.gc1112.free.playoffs.viewcontrollers.activity;

import android.os.Bundle;

import com.obdezo.gc1112.free.R;
import com.obdezo.gc1112.free.core.viewcontrollers.activities.NHLSimpleBackButtonActivity;

public class PlayoffsSeriesDetailActivity extends NHLSimpleBackButtonActivity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.playoffs_series_detail_activity_layout);
    }

    @Override
    protected boolean isUpNavigationEnabled() {
        return false;
    }
}
