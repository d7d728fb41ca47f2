/*
 * Connects the view holder's label field to the game_status_line_1 view inside the row, and clears
 * that field again on unbind.
 */
package com.obdezo.gc1112.free.playoffs.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;

import com.obdezo.gc1112.free.R;

import butterknife.internal.Utils;

public class PlayoffsSeriesDetailGameViewHolder_ViewBinding implements Unbinder {
    private PlayoffsSeriesDetailGameViewHolder target;

    public PlayoffsSeriesDetailGameViewHolder_ViewBinding(PlayoffsSeriesDetailGameViewHolder target, View source) {
        this.target = target;
        // Throws when the source has no such view or it is not a TextView, so the row layout must
        // contain it.
        target.gameLabelTextView = Utils.findRequiredViewAsType(source, R.id.game_status_line_1, "field 'gameLabelTextView'", TextView.class);
    }

    @Override
    public void unbind() {
        PlayoffsSeriesDetailGameViewHolder target = this.target;
        // A second unbind throws, since target is cleared on the first.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;
        target.gameLabelTextView = null;
    }
}
