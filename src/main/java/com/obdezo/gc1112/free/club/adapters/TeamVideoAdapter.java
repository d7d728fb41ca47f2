package com.obdezo.gc1112.free.club.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.brivovex.mobile.android.lib.calvetra_services.config.Platform;
import com.obdezo.core.model.club.Team;
import com.obdezo.core.model.videos.VideoModel;
import com.obdezo.gc1112.free.R;

import java.util.List;

/**
 * The videos of a club page video section. On tablets the first row also holds the section's
 * sponsor ad; phones show the ad outside the list. A column count of 0 shows every video, any other
 * count caps the rows at it.
 */
public class TeamVideoAdapter extends RecyclerView.Adapter<TeamVideoViewHolder> {

    private static final int TYPE_HEADER = 0;
    private static final int TYPE_ITEM = 1;
    private static final int HEADER_POSITION = 0;

    private final Context context;
    private final int textColor;
    private final int maxItemsToShow;
    private final Platform deviceType;

    /**
     * The list given to setVideos is kept, not copied: the section appends later pages to it and
     * then calls notifyDataSetChanged.
     */
    private List<VideoModel> videos;
    private View adView;
    private TeamVideoViewHolder.VideoClickListener clickListener;

    public TeamVideoAdapter(Context context, Team team, int textColor, int maxItemsToShow, Platform deviceType) {
        this.context = context;
        this.textColor = textColor;
        this.maxItemsToShow = maxItemsToShow;
        this.deviceType = deviceType;
    }

    public void setVideos(List<VideoModel> videos) {
        this.videos = videos;
        notifyDataSetChanged();
    }

    public VideoModel getVideo(int position) {
        return videos.get(position);
    }

    /**
     * Only the first row is redrawn to show the new ad view, or to drop it when null.
     */
    public void setAdView(View adView) {
        this.adView = adView;
        notifyItemChanged(HEADER_POSITION);
    }

    public void setClickListener(TeamVideoViewHolder.VideoClickListener clickListener) {
        this.clickListener = clickListener;
        notifyDataSetChanged();
    }

    @Override
    public int getItemViewType(int position) {
        return deviceType == Platform.Tablet && position == HEADER_POSITION ? TYPE_HEADER : TYPE_ITEM;
    }

    @NonNull
    @Override
    public TeamVideoViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        int layout = viewType == TYPE_HEADER ? R.layout.clubpage_video_item_0 : R.layout.clubpage_video_item;
        View view = LayoutInflater.from(context).inflate(layout, parent, false);
        return new TeamVideoViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull TeamVideoViewHolder holder, int position) {
        holder.bind(videos.get(position), textColor, clickListener);

        if (holder.getItemViewType() == TYPE_HEADER && holder.adContainer != null) {
            // The ad view is taken out of the container before it is added again, so a rebind does
            // not place it twice.
            holder.adContainer.removeAllViews();
            if (adView != null) {
                if (adView.getParent() instanceof ViewGroup) {
                    ((ViewGroup) adView.getParent()).removeView(adView);
                }
                holder.adContainer.addView(adView);
            }
        }
    }

    @Override
    public int getItemCount() {
        if (videos == null) {
            return 0;
        }
        int totalItems = videos.size();
        if (maxItemsToShow != 0 && totalItems > maxItemsToShow) {
            totalItems = maxItemsToShow;
        }
        return totalItems;
    }
}
