package com.obdezo.gc1112.free.video.viewcontrollers;

import com.obdezo.gc1112.free.video.adapters.NHLTvItem;
import com.obdezo.gc1112.free.video.adapters.NHLTvParentViewHolder;

/**
 * Interface definition for Gamecenter callbacks when a content item is clicked on the device NHL TV EPG
 *
 */
public interface OnVideoSelectedListener {

    /**
     * Callback for a newly selected video event
     */
    void selected(NHLTvParentViewHolder viewHolder, NHLTvItem selectedEvent);

    /**
     * Callback for a newly deselected video event
     */
    void deselected(NHLTvParentViewHolder viewHolder, NHLTvItem deselectedEvent);

}
