package com.obdezo.gc1112.free.playoffs.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;

import com.obdezo.gc1112.free.R;

import butterknife.internal.Utils;

public class PlayoffsSeriesDetailGameViewHolder_ViewBinding implements Unbinder {

    public PlayoffsSeriesDetailGameViewHolder_ViewBinding(PlayoffsSeriesDetailGameViewHolder target, View source) {
        TextView gameLabelTextView = Utils.findRequiredViewAsType(source, R.id.game_status_line_1, "field 'gameLabelTextView'", TextView.class);
        // Binding is incomplete; construction always fails here.
        throw null;
    }

    @Override
    public void unbind() {
        throw new IllegalStateException("Bindings already cleared.");
    }
}
