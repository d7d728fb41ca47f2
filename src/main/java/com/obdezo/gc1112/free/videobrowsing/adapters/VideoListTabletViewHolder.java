/*
 * Presents a tablet row of three video cells. The constructor inflates one video list item per
 * slot, wraps it in its own VideoListViewHolder that shares the same listener and tracker, and
 * adds it to that slot. bind passes one model to each cell. A null model affects only its own
 * cell, because each inner holder handles null itself.
 */
package com.obdezo.gc1112.free.videobrowsing.adapters;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import butterknife.BindView;

import com.obdezo.core.model.BaseViewHolder;
import com.obdezo.core.model.videos.VideoModel;

import com.obdezo.gc1112.free.R;
import unnamed.VideoTracker;

public class VideoListTabletViewHolder extends BaseViewHolder {
    @BindView(R.id.video_list_slot_one)
    FrameLayout slotOne;
    @BindView(R.id.video_list_slot_two)
    FrameLayout slotTwo;
    @BindView(R.id.video_list_slot_three)
    FrameLayout slotThree;

    private VideoListViewHolder viewHolderOne;
    private VideoListViewHolder viewHolderTwo;
    private VideoListViewHolder viewHolderThree;

    public VideoListTabletViewHolder(View itemView, VideoListViewHolder.VideoActionListener listener, VideoTracker analyticsTracker) {
        super(itemView);

        LayoutInflater layoutInflater = LayoutInflater.from(itemView.getContext());
        View videoListItem;

        // Inflated with a null parent, so the item is not yet attached and its XML root layout
        // params are not applied; addView attaches it below.
        videoListItem = layoutInflater.inflate(R.layout.video_list_item, null);
        viewHolderOne = new VideoListViewHolder(videoListItem, listener, analyticsTracker);
        slotOne.addView(videoListItem);

        videoListItem = layoutInflater.inflate(R.layout.video_list_item, null);
        viewHolderTwo = new VideoListViewHolder(videoListItem, listener, analyticsTracker);
        slotTwo.addView(videoListItem);

        videoListItem = layoutInflater.inflate(R.layout.video_list_item, null);
        viewHolderThree = new VideoListViewHolder(videoListItem, listener, analyticsTracker);
        slotThree.addView(videoListItem);
    }

    /**
     * Each position maps to a fixed slot: videoOne fills slot one, videoTwo slot two and
     * videoThree slot three.
     */
    public void bind(VideoModel videoOne, VideoModel videoTwo, VideoModel videoThree) {
        viewHolderOne.bind(videoOne);
        viewHolderTwo.bind(videoTwo);
        viewHolderThree.bind(videoThree);
    }
}
