package com.obdezo.tv.videos.presenter;

import android.text.Html;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.leanback.widget.f0;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnFocusChange;

import com.bumptech.glide.Glide;
import com.obdezo.core.model.videos.VideoModel;
import com.obdezo.tv.R;

import java.text.SimpleDateFormat;

import unnamed.DateFormats;

/**
 * Presents one video card in a topic row, showing duration, headline, date and thumbnail.
 */
public class VideoTopicItemPresenter extends f0 {

    /**
     * SimpleDateFormat is not thread-safe; this instance is only used while binding on the UI
     * thread.
     */
    private SimpleDateFormat dateFormat = DateFormats.forPattern("MM/dd/yyyy");

    private final FocusListener focusListener;
    private long topicId;

    public VideoTopicItemPresenter(FocusListener focusListener, long topicId) {
        this.focusListener = focusListener;
        this.topicId = topicId;
    }

    @Override
    public void c(f0.a viewHolder, Object item) {
        VideoTopicViewHolder videoTopicViewHolder = (VideoTopicViewHolder) viewHolder;
        VideoModel video = (VideoModel) item;

        videoTopicViewHolder.durationText.setText(video.getDuration());
        // The blurb may contain HTML, so markup is stripped to plain text before display.
        videoTopicViewHolder.headlineText.setText(Html.fromHtml(video.getBlurb()).toString());

        // With no date the date text is left unchanged, so a recycled holder may still show the
        // previous video's date.
        if (video.getDate() != null) {
            videoTopicViewHolder.dateText.setText(dateFormat.format(video.getDate().toDate()));
        }

        // Prefers the 3x image and falls back to the base URL when it is null or empty.
        String image = video.getImageUrl3x();

        if (TextUtils.isEmpty(image)) {
            image = video.getImageUrl();
        }

        if (!TextUtils.isEmpty(image)) {
            Glide.with(videoTopicViewHolder.b.getContext()).load(image).into(videoTopicViewHolder.img);
        } else {
            // Without any image URL the whole card view is hidden, and no path in this method
            // makes it visible again.
            videoTopicViewHolder.b.setVisibility(View.GONE);
        }

    }

    @Override
    public void f(f0.a viewHolder) {}

    @Override
    public f0.a e(ViewGroup parent) {
        View layout = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_topic_video, parent, false);
        return new VideoTopicViewHolder(layout);
    }

    public interface FocusListener {
        void onFocused(long topicId);
    }

    class VideoTopicViewHolder extends f0.a {

        @BindView ImageView img;
        @BindView TextView headlineText;
        @BindView TextView durationText;
        @BindView TextView dateText;

        @BindView LinearLayout container;

        VideoTopicViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        @OnFocusChange
        void containerHasFocus() {
            // Reports only when focus is gained, not lost, and only if a listener was given.
            if (container.hasFocus() && focusListener != null) {
                focusListener.onFocused(topicId);
            }
        }
    }
}
