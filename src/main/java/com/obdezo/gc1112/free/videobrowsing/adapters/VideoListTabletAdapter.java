/*
 * Tablet layout that packs the base class's flat video list into rows of three. getItemCount
 * rounds the list size up to whole rows. onBindViewHolder maps row i onto list indexes 3i to 3i+2
 * and hands them to a three-slot tablet view holder.
 */
package com.obdezo.gc1112.free.videobrowsing.adapters;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.brivovex.mobile.android.lib.calvetra_services.config.OverrideStrings;
import com.obdezo.gc1112.free.R;
import com.obdezo.core.model.User;
import com.obdezo.gc1112.free.tracking.AdobeTracker;

public class VideoListTabletAdapter extends VideoListAdapterBase<VideoListTabletViewHolder> {


	public VideoListTabletAdapter(VideoListViewHolder.OnVideoInteractionListener onVideoInteractionListener, AdobeTracker adobeTracker, User user, OverrideStrings overrideStrings) {
		super(onVideoInteractionListener, adobeTracker, user, overrideStrings);
	}


	@Override
	public VideoListTabletViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
		View newView = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.video_list_tablet_item, null);

		return new VideoListTabletViewHolder(newView, onVideoInteractionListener, adobeTracker, user, overrideStrings);
	}

	/**
	 * Example: with 7 videos, row 1 reads indexes 3, 4 and 5, and row 2 gets index 6 plus two
	 * nulls. The first slot is never null, because getItemCount only counts a row that holds at
	 * least one video.
	 */
	@Override
	public void onBindViewHolder(VideoListTabletViewHolder videoListViewHolder, int i) {
            // Each row holds up to three videos; missing trailing slots are passed as null
            videoListViewHolder.bindModels(
            		
            		dataList.get(i*3),
                    dataList.size() > (i*3)+1 ? dataList.get((i*3)+1) : null,
                    dataList.size() > (i*3)+2 ? dataList.get((i*3)+2) : null,
                    isSamsung, displayDate, primaryColor);
    }

	@Override
	public int getItemCount() {
		if (dataList!=null) {
			// Example: 7 videos gives 2 complete rows plus 1 partial row, so 3 rows. 6 videos
			// gives 2 + 0 = 2 rows. An empty list gives 0.
			int numberOfCompleteRows = (dataList.size()/3);
			
			//If leftover items, add one more row to hold them
			int numberOfIncompleteRows = dataList.size()%3 == 0 ? 0 : 1;
			
			return numberOfCompleteRows + numberOfIncompleteRows;
		}
		
		return 0;
	}    
    
}
