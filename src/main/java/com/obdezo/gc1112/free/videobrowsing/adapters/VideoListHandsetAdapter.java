/*
 * Phone layout with one video per row: each row inflates video_list_item and binds the base
 * class's item at the same position, with its Samsung flag, date flag and primary colour.
 */
package com.obdezo.gc1112.free.videobrowsing.adapters;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.brivovex.mobile.android.lib.calvetra_services.config.OverrideStrings;
import com.obdezo.gc1112.free.R;
import com.obdezo.core.model.User;
import com.obdezo.gc1112.free.tracking.AdobeTracker;

public class VideoListHandsetAdapter extends VideoListAdapterBase<VideoListViewHolder> {
    public VideoListHandsetAdapter(VideoListViewHolder.OnVideoInteractionListener onVideoInteractionListener, AdobeTracker adobeTracker, User user, OverrideStrings overrideStrings) {
        super(onVideoInteractionListener, adobeTracker, user, overrideStrings);
    }

    @Override
    public VideoListViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        // Inflated with a null parent, so the row root's layout params are not resolved against
        // the RecyclerView.
        View newView = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.video_list_item, null);

        VideoListViewHolder vh = new VideoListViewHolder(newView, onVideoInteractionListener, adobeTracker, user, overrideStrings);

        return vh;
    }

    @Override
    public void onBindViewHolder(VideoListViewHolder videoListViewHolder, int i) {
    	// Positions only run below getItemCount, which is dataList.size(), so get(i) stays in
    	// range.
    	videoListViewHolder.bindVideoModel(dataList.get(i) , isSamsung, displayDate, primaryColor);
    }
    
    @Override
    public int getItemCount() {
        // Before setDataList has run, dataList is null and the list shows empty.
        return dataList!=null ? dataList.size() : 0;
    }
    
}
