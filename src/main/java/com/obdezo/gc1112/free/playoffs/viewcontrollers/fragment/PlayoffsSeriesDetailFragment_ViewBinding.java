/*
 * Fills the series detail fragment's list, empty text, progress and banner fields from the
 * inflated layout, and nulls them on unbind. All four lookups are required, so binding fails on a
 * layout missing any of them. A second unbind throws, because the first clears target.
 */
package com.obdezo.gc1112.free.playoffs.viewcontrollers.fragment;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.obdezo.gc1112.free.R;
import com.obdezo.gc1112.free.settings.widget.HideScoresInformView;

import butterknife.internal.Utils;

public class PlayoffsSeriesDetailFragment_ViewBinding implements Unbinder {

    private PlayoffsSeriesDetailFragment target;

    public PlayoffsSeriesDetailFragment_ViewBinding(PlayoffsSeriesDetailFragment target, View source) {
        this.target = target;
        target.seriesDetailRecyclerView = Utils.findRequiredViewAsType(source,
                2131363456, "field 'seriesDetailRecyclerView'", RecyclerView.class);
        target.emptyTextView = Utils.findRequiredView(source,
                2131363068, "field 'emptyTextView'");
        target.progressBar = Utils.findRequiredView(source,
                2131364377, "field 'progressBar'");
        // Required here, unlike in the round game list binding, so this field stays non-null from
        // binding until unbind.
        target.hideScoresInformView = Utils.findRequiredViewAsType(source, R.id.hide_scores_inform_view,
                "field 'hideScoresInformView'", HideScoresInformView.class);
    }

    @Override
    public void unbind() {
        PlayoffsSeriesDetailFragment target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.seriesDetailRecyclerView = null;
        target.emptyTextView = null;
        target.progressBar = null;
        target.hideScoresInformView = null;
    }
}
