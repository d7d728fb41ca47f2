/*
 * Shared state and data hand-off for the video list RecyclerView adapters. The constructor values
 * (listener, tracker, user and strings) are passed on by subclasses to each view holder they
 * create. The list and display settings are read by subclasses when binding rows.
 */
package com.obdezo.gc1112.free.videobrowsing.adapters;

import androidx.recyclerview.widget.RecyclerView;

import com.brivovex.mobile.android.lib.calvetra_services.config.OverrideStrings;
import com.obdezo.core.model.User;
import com.obdezo.gc1112.free.tracking.AdobeTracker;
import com.obdezo.core.model.videos.VideoModel;

import java.util.List;

public abstract class VideoListAdapterBase<T extends RecyclerView.ViewHolder>
        extends RecyclerView.Adapter<T> {
	
    protected OverrideStrings overrideStrings;
    protected boolean isSamsung = false;
    protected boolean displayDate = true;
    protected int primaryColor;
    protected List<? extends VideoModel> dataList;
    protected VideoListViewHolder.OnVideoInteractionListener onVideoInteractionListener;
    protected AdobeTracker adobeTracker;
    protected User user;
       
    protected VideoListAdapterBase(VideoListViewHolder.OnVideoInteractionListener onVideoInteractionListener, AdobeTracker adobeTracker, User user, OverrideStrings overrideStrings) {
        this.onVideoInteractionListener = onVideoInteractionListener;
        this.adobeTracker = adobeTracker;
        this.user = user;
        this.overrideStrings = overrideStrings;
    }

    /**
     * Replaces the list and both flags together, then redraws every row. A null list is allowed:
     * both subclasses report zero items for it.
     */
    public void setDataList(List<? extends VideoModel> dataList, boolean isSamsung, boolean shouldDisplayDate) {
        this.isSamsung = isSamsung;
        this.displayDate = shouldDisplayDate;
        this.dataList = dataList;     
        notifyDataSetChanged();
    }

    /**
     * No notify call follows, so rows already on screen keep their old colour until they are bound
     * again.
     */
    public void setPrimaryColor(int primaryColor) {
    	this.primaryColor = primaryColor;
    }    
}
