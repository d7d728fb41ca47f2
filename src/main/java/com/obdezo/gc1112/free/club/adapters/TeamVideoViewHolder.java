/*
 * Fills one video row from a VideoModel and sends taps to a VideoClickListener. bind is the entry
 * point: it sets the thumbnail and title, calls bindHeadline, attaches click lambdas that pass
 * through the static onItemClicked and onShareClicked helpers, then fills the date and colours the
 * watch link. The thumbnail and title are used without checks, while the headline, date, watch
 * link and share views are null-checked because a layout may lack them.
 */
package com.obdezo.gc1112.free.club.adapters;

import android.text.Html;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.BindView;

import com.obdezo.core.model.BaseViewHolder;
import com.obdezo.core.model.videos.VideoModel;
import com.obdezo.gc1112.free.R;
import com.obdezo.gc1112.free.scores.views.HighlightImageView;

import org.joda.time.DateTimeZone;
import org.joda.time.format.DateTimeFormat;
import org.joda.time.format.DateTimeFormatter;

public class TeamVideoViewHolder extends BaseViewHolder {

    public interface VideoClickListener {
        void onItemClick(VideoModel videoModel);

        void onShareClick(VideoModel videoModel);
    }

    @BindView(R.id.club_media_headline)
    TextView headlineTextView;

    @BindView(R.id.club_media_watch_link)
    TextView watchLink;

    @BindView(R.id.club_media_date)
    TextView dateTextView;

    @BindView(R.id.club_media_ad_container)
    ViewGroup adContainer;

    @BindView(R.id.club_media_thumbnail)
    HighlightImageView clubMediaThumbnail;

    @BindView(R.id.club_media_title)
    TextView titleTextView;

    @BindView(R.id.club_media_share)
    View share;

    /**
     * Prints abbreviated weekday and month, day of month and a 12-hour time with AM/PM marker, in
     * the device's default zone as read when the holder is built.
     */
    private DateTimeFormatter dateFormatter = DateTimeFormat.forPattern("EEE, MMM d, hh:mm a").withZone(DateTimeZone.getDefault());

    TeamVideoViewHolder(@NonNull View itemView) {
        super(itemView);
    }

    private static void onItemClicked(@NonNull VideoClickListener listener, @NonNull VideoModel videoModel, @Nullable View v) {
        listener.onItemClick(videoModel);
    }

    private static void onShareClicked(@NonNull VideoClickListener listener, @NonNull VideoModel videoModel, @Nullable View v) {
        listener.onShareClick(videoModel);
    }

    /**
     * Returns early when the layout has no headline view. A null or empty headline hides the view
     * and clears its text, so a recycled row keeps no earlier headline; otherwise the HTML is
     * reduced to plain text.
     */
    private void bindHeadline(@NonNull VideoModel item) {
        if (headlineTextView == null) {
            return;
        }
        String headline = item.getHeadline();
        headlineTextView.setVisibility(TextUtils.isEmpty(headline) ? View.GONE : View.VISIBLE);
        headlineTextView.setText(TextUtils.isEmpty(headline) ? null : Html.fromHtml(headline).toString());
    }

    void bind(@NonNull VideoModel videoModel, int colorId, @Nullable VideoClickListener listener) {
        clubMediaThumbnail.bindMedia(videoModel.getImageUrl(), videoModel.getDuration(), null, colorId, "");
        // The blurb is HTML reduced to plain text; a null blurb clears the title.
        titleTextView.setText(videoModel.getBlurb() != null ? Html.fromHtml(videoModel.getBlurb()).toString() : null);

        bindHeadline(videoModel);

        if (listener != null) {
            itemView.setOnClickListener(view -> onItemClicked(listener, videoModel, view));

            if (share != null) {
                share.setOnClickListener(view -> onShareClicked(listener, videoModel, view));
            }
        }

        if (dateTextView != null) {
            dateTextView.setVisibility(View.VISIBLE);
            dateTextView.setText(dateFormatter.print(videoModel.getDate()));
        }
        if (watchLink != null) {
            // colorId goes to setTextColor, so it must be a resolved colour value, not a resource
            // id; the thumbnail receives the same value.
            watchLink.setTextColor(colorId);
        }
    }

}
