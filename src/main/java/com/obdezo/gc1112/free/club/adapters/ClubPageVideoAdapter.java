/*
 * Lists a team's videos, with the first row in a header layout that can also host a sponsor ad
 * view. The data comes from bindVideoData, the count is capped by maxItemsToShow, and each row's
 * click goes to the inherited itemClickListener. Setting the sponsor view rebinds only the header
 * row, which moves the ad into that row's ad container.
 */
package com.obdezo.gc1112.free.club.adapters;

import androidx.recyclerview.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.google.android.gms.ads.admanager.AdManagerAdView;
import com.obdezo.gc1112.free.R;
import com.obdezo.core.model.club.Team;
import com.obdezo.core.model.videos.VideoModel;

import java.util.List;

public class ClubPageVideoAdapter extends ClubPageMediaAdapter {

    private static final int TYPE_HEADER = 0;
    private static final int TYPE_ITEM = 1;
    /**
     * Position 0 is always the header row.
     */
    private static final int TYPE_HEADER_POSITION = 0;

    private List<VideoModel> videoModelList;
    /**
     * A single ad view that is moved into the header row's container on each bind.
     */
    private AdManagerAdView sponsorView;

    public ClubPageVideoAdapter(Team team, int textColor, int maxItemsToShow) {
        super(team, textColor, maxItemsToShow);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view;
        // Inflate layout based on viewtype Header/item
        if(viewType == TYPE_HEADER) {
            view = LayoutInflater.from(parent.getContext()).inflate(R.layout.clubpage_video_item_0, parent, false);
        } else {
            view = LayoutInflater.from(parent.getContext()).inflate(R.layout.clubpage_video_item, parent, false);
        }

        return new TeamVideoViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The header is also a video item; it uses the same holder class and data as other rows.
        VideoModel videoModel = videoModelList.get(position);
        TeamVideoViewHolder videoHolder = (TeamVideoViewHolder) holder;

        videoHolder.bind(videoModel, textColor, null);

        // The listener is set on each bind because holders are recycled across positions.
        videoHolder.itemView.setOnClickListener(itemClickListener);

        // Only the header row hosts the ad, and only once a sponsor view has been set.
        if (holder.getItemViewType() == TYPE_HEADER && sponsorView != null) {
            videoHolder.adContainer.removeAllViews();
            // A view can have only one parent, so the ad is detached from any earlier container
            // before it is added here.
            if (sponsorView.getParent() instanceof ViewGroup) {
                ((ViewGroup) sponsorView.getParent()).removeView(sponsorView);
            }
            videoHolder.adContainer.addView(sponsorView);
        }
    }

    @Override
    public int getItemViewType(int position) {
        // Only position 0 uses the header layout; all other positions use the item layout.
        return position == TYPE_HEADER_POSITION  ? TYPE_HEADER : TYPE_ITEM;
    }

    public void bindVideoData(final List<VideoModel> newList) {
        videoModelList = newList;

        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        // Reads the list without a null check, so bindVideoData must run before the adapter is
        // asked for its count.
        int totalItems = videoModelList.size();

        // A limit of 0 means no cap. Example: 10 videos with a limit of 4 shows 4, and a limit of
        // 0 shows all 10.
        if(maxItemsToShow != 0 && totalItems > maxItemsToShow) {
            totalItems = maxItemsToShow;
        }

        return totalItems;
    }

    public VideoModel getItem(int position) {
        return (videoModelList != null && position >= 0 && position < videoModelList.size()) ? videoModelList.get(position) : null;
    }

    public void setSponsorView(AdManagerAdView sponsorView) {
        this.sponsorView = sponsorView;
        // Only the header row is rebound, since that is where the ad is attached.
        notifyItemChanged(TYPE_HEADER_POSITION);
    }
}
