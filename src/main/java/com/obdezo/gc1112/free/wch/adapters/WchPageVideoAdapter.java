/*
 * Feeds a RecyclerView from a list of video models. setVideos swaps the list and redraws every
 * row, onCreateViewHolder inflates a row into a WchVideoViewHolder, and onBindViewHolder fills it
 * from the video at that position. Each row holds its VideoModel as the view tag and uses the
 * inherited itemClickListener for clicks.
 */
package com.obdezo.gc1112.free.wch.adapters;

import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.bumptech.glide.Glide;
import com.obdezo.core.model.BaseViewHolder;
import com.obdezo.core.model.videos.VideoModel;
import com.obdezo.gc1112.free.R;

import java.util.List;

import com.bumptech.glide.request.RequestOptions;

public class WchPageVideoAdapter extends WchPageMediaAdapter {

    /**
     * Null until setVideos is called; getItemCount, getVideo and onBindViewHolder all treat null
     * as zero items.
     */
    private List<VideoModel> videos;

    public void setVideos(List<VideoModel> videoModels) {
        this.videos = videoModels;
        notifyDataSetChanged();
    }

    public VideoModel getVideo(int position) {
        // A null list, a negative position or one past the end gives null rather than throwing.
        if (videos != null && position >= 0 && position < videos.size()) {
            return videos.get(position);
        }
        return null;
    }

    @Override
    public int getItemCount() {
        return videos != null ? videos.size() : 0;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // With a null list the holder is left as it was.
        if (videos != null) {
            final VideoModel videoModel = videos.get(position);
            // The cast holds because onCreateViewHolder only creates WchVideoViewHolder rows.
            final WchVideoViewHolder videoHolder = (WchVideoViewHolder) holder;
            videoHolder.bindVideo(videoModel);
            videoHolder.itemView.setOnClickListener(itemClickListener);
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        final View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.wch_page_video_item, parent, false);
        return new WchVideoViewHolder(view);
    }

    static class WchVideoViewHolder extends BaseViewHolder {

        @BindView(R.id.videoImageView)
        ImageView thumbnailImageView;
        @BindView(R.id.titleTextView)
        TextView titleTextView;
        @BindView(R.id.durationTextView)
        TextView durationTextView;
        @BindView(R.id.watchLink)
        TextView watchLink;

        public WchVideoViewHolder(View itemView) {
            super(itemView);
        }

        public void bindVideo(VideoModel model) {
            Glide.with(thumbnailImageView.getContext())
                    .load(model.getImageUrl())
                    .apply(new RequestOptions())
                    .into(thumbnailImageView);
            // The blurb, not a title field, fills titleTextView, and Html.fromHtml renders any
            // markup in it as styled text.
            titleTextView.setText(Html.fromHtml(model.getBlurb()));
            // The duration string is shown as given, with no formatting; watchLink is not touched
            // here.
            durationTextView.setText(model.getDuration());
            itemView.setTag(model);
        }
    }
}
