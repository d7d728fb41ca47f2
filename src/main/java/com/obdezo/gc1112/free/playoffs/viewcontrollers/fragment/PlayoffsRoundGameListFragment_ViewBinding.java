/*
 * Fills the game-list fragment's four view fields from the inflated layout and nulls them on
 * unbind. The list, empty text and progress views are required lookups, while the hide-scores
 * banner is optional, which is why the fragment checks that field for null. Unbinding twice
 * throws, because the first call clears target.
 */
package com.obdezo.gc1112.free.playoffs.viewcontrollers.fragment;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.obdezo.gc1112.free.R;
import com.obdezo.gc1112.free.settings.widget.HideScoresInformView;

import butterknife.internal.Utils;

public class PlayoffsRoundGameListFragment_ViewBinding implements Unbinder {

    private PlayoffsRoundGameListFragment target;

    public PlayoffsRoundGameListFragment_ViewBinding(PlayoffsRoundGameListFragment target, View source) {
        this.target = target;
        target.gameListView = Utils.findRequiredViewAsType(source, 2131363456, "field 'gameListView'",
                RecyclerView.class);
        target.emptyTextView = Utils.findRequiredView(source, 2131363068, "field 'emptyTextView'");
        target.progressBar = Utils.findRequiredView(source, 2131364377, "field 'progressBar'");
        // Returns null instead of failing when the layout has no such view.
        target.hideScoresInformView = Utils.findOptionalViewAsType(source, R.id.hide_scores_inform_view,
                "field 'hideScoresInformView'", HideScoresInformView.class);
    }

    @Override
    public void unbind() {
        PlayoffsRoundGameListFragment target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.gameListView = null;
        target.emptyTextView = null;
        target.progressBar = null;
        target.hideScoresInformView = null;
    }
}
