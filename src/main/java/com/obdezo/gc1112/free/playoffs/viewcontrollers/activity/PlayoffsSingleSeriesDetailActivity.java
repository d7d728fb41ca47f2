/*
 * Hosts one playoff series detail fragment, built from the roundNum, seriesCode and
 * inSeriesDetailPager intent extras, in the fragmentContainer of its layout; up navigation is
 * turned off.
 */
package com.obdezo.gc1112.free.playoffs.viewcontrollers.activity;

import com.obdezo.gc1112.free.R;
import android.os.Bundle;
import android.widget.FrameLayout;

import butterknife.BindView;

import com.obdezo.gc1112.free.R;
import com.obdezo.gc1112.free.core.viewcontrollers.activities.NHLSimpleBackButtonActivity;
import com.obdezo.gc1112.free.playoffs.viewcontrollers.fragment.PlayoffsSeriesDetailFragment;

public class PlayoffsSingleSeriesDetailActivity extends NHLSimpleBackButtonActivity {

    @BindView(R.id.fragmentContainer)
    FrameLayout fragmentContainer;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.playoffs_single_series_detail_activity_layout);
        // The container binding is optional, so it may be null; with no saved state the fragment
        // is added once, while on recreation the fragment manager restores the earlier one, so
        // adding again would duplicate it.
        if (fragmentContainer != null && savedInstanceState == null) {
            // getExtras() must be non-null; absent keys read as 0, null and false.
            PlayoffsSeriesDetailFragment seriesDetailFragment = PlayoffsSeriesDetailFragment
                    .newInstance(getIntent().getExtras().getInt("roundNum"), getIntent().getExtras()
                            .getString("seriesCode"), getIntent().getExtras().getBoolean("inSeriesDetailPager"));
            getSupportFragmentManager().beginTransaction().add(R.id.fragmentContainer, seriesDetailFragment,
                    "singleSeriesDetailTag").commit();
        }
    }

    @Override
    protected boolean isUpNavigationEnabled() {
        return false;
    }
}
