package com.obdezo.gc1112.free.videobrowsing.adapters;

import com.calvetra.config.strings.StringProvider;
import com.obdezo.core.model.User;
import com.obdezo.gc1112.free.R;

import unnamed.VideoTracker;

/**
 * The Video tab's list on a tablet: its cells use the tablet video cell layout.
 */
public class TabletVideoListAdapter extends VideoListAdapter {

    public TabletVideoListAdapter(VideoListViewHolder.VideoActionListener listener, User user,
                                StringProvider strings, VideoTracker videoTracker) {
        super(listener, videoTracker);
    }

    @Override
    protected int getItemLayout() {
        return R.layout.video_list_tablet_item;
    }
}
