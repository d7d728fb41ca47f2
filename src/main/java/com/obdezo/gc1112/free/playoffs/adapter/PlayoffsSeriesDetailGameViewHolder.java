package com.obdezo.gc1112.free.playoffs.adapter;

import android.view.View;

import com.obdezo.core.model.BaseViewHolder;

public class PlayoffsSeriesDetailGameViewHolder extends BaseViewHolder implements View.OnClickListener {


    protected PlayoffsSeriesDetailGameViewHolder() {
        super(null);
    }
}
