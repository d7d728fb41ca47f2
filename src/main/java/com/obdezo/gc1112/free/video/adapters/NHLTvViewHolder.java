/*
 * Base holder for every row kind in the video list; the adapter calls bind with each row's item.
 */
package com.obdezo.gc1112.free.video.adapters;

import android.view.View;

import com.obdezo.core.model.BaseViewHolder;

public abstract class NHLTvViewHolder extends BaseViewHolder {

    public NHLTvViewHolder(View itemView) {
        super(itemView);
    }

    abstract void bind(NHLTvItem nhlTvItem);

}
