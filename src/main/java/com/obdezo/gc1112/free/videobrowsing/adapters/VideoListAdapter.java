/*
 * A RecyclerView adapter that holds its own copy of the video list and binds each position's video
 * to a VideoListViewHolder. Subclasses only choose the cell layout through getItemLayout; the
 * listener and tracker given here are passed to every holder created.
 */
package com.obdezo.gc1112.free.videobrowsing.adapters;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.obdezo.core.model.videos.VideoModel;

import java.util.ArrayList;
import java.util.List;

import unnamed.VideoTracker;

/**
 * The Video tab's list of videos, one cell per video; phones and tablets differ in the cell's
 * layout.
 */
public abstract class VideoListAdapter extends RecyclerView.Adapter<VideoListViewHolder> {

    private final VideoListViewHolder.VideoActionListener listener;
    private final VideoTracker videoTracker;
    /**
     * Owned by the adapter; callers replace its contents only through setVideos.
     */
    private final List<VideoModel> videos = new ArrayList<>();

    protected VideoListAdapter(VideoListViewHolder.VideoActionListener listener, VideoTracker videoTracker) {
        this.listener = listener;
        this.videoTracker = videoTracker;
    }

    protected abstract int getItemLayout();

    public void setVideos(List<? extends VideoModel> videos) {
        this.videos.clear();
        // Elements are copied, so later changes to the caller's list don't reach the adapter; a
        // null list throws NullPointerException from addAll.
        this.videos.addAll(videos);
        // Redraws every row, since no per-item change information is kept.
        notifyDataSetChanged();
    }

    @Override
    public VideoListViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView attaches the cell itself.
        View view = LayoutInflater.from(parent.getContext()).inflate(getItemLayout(), parent, false);
        return new VideoListViewHolder(view, listener, videoTracker);
    }

    @Override
    public void onBindViewHolder(VideoListViewHolder holder, int position) {
        holder.bind(videos.get(position));
    }

    @Override
    public int getItemCount() {
        return videos.size();
    }
}
