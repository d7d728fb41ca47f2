/*
 * Shows one video in a list cell and routes the cell's taps. bind fills the image, duration,
 * blurb, title and date from a VideoModel, remembers the model and resets the cell to the
 * collapsed state; given null, it hides the cell instead. Tapping the info button expands the
 * blurb and logs the view, while tapping the blurb collapses it. Share and play taps go to the
 * VideoActionListener with the last model that was bound.
 */
package com.obdezo.gc1112.free.videobrowsing.adapters;

import android.text.Html;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.obdezo.core.model.BaseViewHolder;
import com.obdezo.core.model.videos.VideoModel;
import com.obdezo.gc1112.free.R;
import com.obdezo.gc1112.free.scores.views.HighlightImageView;

import org.joda.time.DateTimeZone;
import org.joda.time.format.DateTimeFormat;
import org.joda.time.format.DateTimeFormatter;

import unnamed.VideoTracker;

public class VideoListViewHolder extends BaseViewHolder {
    /**
     * Shared by all holders; the zone is read once when the class loads.
     */
    private static final DateTimeFormatter dateFormatter = DateTimeFormat.forPattern("EEE, MMM d, hh:mm a").withZone(DateTimeZone.getDefault());

    private VideoActionListener listener;
    private VideoTracker analyticsTracker;

    @BindView(R.id.video_cell_image)
    HighlightImageView videoImageView;
    @BindView(R.id.video_cell_info)
    TextView videoInfoTextView;
    @BindView(R.id.video_cell_info_button)
    View infoButton;
    @BindView(R.id.video_cell_share)
    View shareButton;
    @BindView(R.id.video_cell_title)
    TextView videoTitleTextView;
    @BindView(R.id.video_cell_date)
    TextView videoDateTextView;

    /**
     * Holds the last non-null model that was bound, since a null bind leaves it unchanged.
     */
    private VideoModel videoModel;

    public VideoListViewHolder(View itemView, VideoActionListener listener, VideoTracker analyticsTracker) {
        super(itemView);

        this.listener = listener;
        this.analyticsTracker = analyticsTracker;
    }

    public void bind(VideoModel videoModel) {
        if (videoModel != null) {
            itemView.setVisibility(View.VISIBLE);

            videoImageView.setImageUrlAndDuration(videoModel.getImageUrl(), videoModel.getDuration());
            videoInfoTextView.setText(videoModel.getBlurb());
            // The model is also stored as the blurb's tag, which showInfo reads to find the video
            // id it tracks.
            videoInfoTextView.setTag(videoModel);
            // The headline is parsed as HTML, so any markup in it is rendered rather than shown as
            // text.
            videoTitleTextView.setText(Html.fromHtml(videoModel.getHeadline()));
            videoDateTextView.setText(dateFormatter.print(videoModel.getDate()));

            this.videoModel = videoModel;

            // A holder may be rebound while expanded, so every bind collapses the info again.
            hideInfo();
        } else {
            // INVISIBLE rather than GONE, so the empty cell still takes up its space next to the
            // others.
            itemView.setVisibility(View.INVISIBLE);
        }
    }

    @OnClick(R.id.video_cell_info)
    public void hideInfo() {
        videoInfoTextView.setVisibility(View.GONE);
        infoButton.setVisibility(View.VISIBLE);
        shareButton.setVisibility(View.VISIBLE);
        videoImageView.setShowDuration(true);
        videoImageView.setShowPlayButton(true);
    }

    @OnClick(R.id.video_cell_share)
    public void shareVideo() {
        listener.onShareRequested(videoModel.getId(), videoModel.getHeadline());
    }

    @OnClick(R.id.video_cell_info_button)
    public void showInfo() {
        // Tracking is skipped until bind has set the tag.
        if (videoInfoTextView.getTag() != null) {
            VideoModel videoModel = (VideoModel) videoInfoTextView.getTag();
            analyticsTracker.trackVideoInfoShown(videoModel.getId());
        }
        videoInfoTextView.setVisibility(View.VISIBLE);
        // The share button is left as it is, so after a bind it stays visible beside the expanded
        // blurb.
        infoButton.setVisibility(View.GONE);
        videoImageView.setShowDuration(false);
        videoImageView.setShowPlayButton(false);
    }

    @OnClick(R.id.video_cell_play)
    public void viewVideo() {
        listener.onViewRequested(videoModel);
    }

    public interface VideoActionListener {
        void onShareRequested(long videoId, String title);
        void onViewRequested(VideoModel videoModel);
    }
}
