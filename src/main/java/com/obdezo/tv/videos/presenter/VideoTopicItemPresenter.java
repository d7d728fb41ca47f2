/*
 * Builds and fills the card views for single videos in a leanback row. onCreateViewHolder inflates
 * a card and binds its views. onBindViewHolder fills in the duration, the blurb as plain text, the
 * date and the image, which Glide loads. When a card's container gains focus, the holder reports
 * the presenter's topic id to the optional focus listener.
 */
package com.obdezo.tv.videos.presenter;

import android.text.Html;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.leanback.widget.Presenter;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnFocusChange;

import com.bumptech.glide.Glide;
import com.obdezo.core.model.videos.VideoModel;
import com.obdezo.tv.R;

import java.text.SimpleDateFormat;

import unnamed.DateFormats;

public class VideoTopicItemPresenter extends Presenter {

    /**
     * One formatter per presenter instance, shared by every holder this presenter binds.
     */
    private SimpleDateFormat dateFormat = DateFormats.getFormat("MM/dd/yyyy");

    private final FocusListener focusListener;
    /**
     * Passed unchanged to the listener on each focus, and not tied to the bound video.
     */
    private long topicId;

    public VideoTopicItemPresenter(FocusListener focusListener, long topicId) {
        this.focusListener = focusListener;
        this.topicId = topicId;
    }

    @Override
    public void onBindViewHolder(Presenter.ViewHolder viewHolder, Object item) {
        VideoTopicViewHolder videoTopicViewHolder = (VideoTopicViewHolder) viewHolder;
        VideoModel video = (VideoModel) item;

        videoTopicViewHolder.durationText.setText(video.getDuration());
        // Html.fromHtml turns the blurb's markup into text and toString drops the styling, so tags
        // never show in the headline.
        videoTopicViewHolder.headlineText.setText(Html.fromHtml(video.getBlurb()).toString());

        // With no date the date text is cleared, so a recycled holder does not show the
        // previous video's date.
        if (video.getDate() != null) {
            videoTopicViewHolder.dateText.setText(dateFormat.format(video.getDate().toDate()));
        } else {
            videoTopicViewHolder.dateText.setText("");
        }

        // The 3x image is preferred, and a null or empty value falls back to the plain image URL.
        String image = video.getImageUrl3x();

        if (TextUtils.isEmpty(image)) {
            image = video.getImageUrl();
        }

        if (!TextUtils.isEmpty(image)) {
            videoTopicViewHolder.view.setVisibility(View.VISIBLE);
            Glide.with(videoTopicViewHolder.view.getContext()).load(image).into(videoTopicViewHolder.img);
        } else {
            // Without any image URL the whole card view is hidden; binding a video with an
            // image makes it visible again.
            videoTopicViewHolder.view.setVisibility(View.GONE);
        }

    }

    /**
     * Nothing is reset here, because the next bind overwrites the texts and either loads a new
     * image or hides the card.
     */
    @Override
    public void onUnbindViewHolder(Presenter.ViewHolder viewHolder) {}

    @Override
    public Presenter.ViewHolder onCreateViewHolder(ViewGroup parent) {
        View layout = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_topic_video, parent, false);
        return new VideoTopicViewHolder(layout);
    }

    /**
     * Receives the topic id of the presenter whose card gained focus.
     */
    public interface FocusListener {
        void onFocused(long topicId);
    }

    class VideoTopicViewHolder extends Presenter.ViewHolder {

        @BindView(R.id.video_img) ImageView img;
        @BindView(R.id.headline) TextView headlineText;
        @BindView(R.id.duration) TextView durationText;
        @BindView(R.id.date) TextView dateText;

        @BindView(R.id.container) LinearLayout container;

        VideoTopicViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        @OnFocusChange(R.id.container)
        void containerHasFocus() {
            // Focus changes also fire on loss, so the hasFocus check limits reports to gains; with
            // a null listener nothing is reported.
            if (container.hasFocus() && focusListener != null) {
                focusListener.onFocused(topicId);
            }
        }
    }
}
