/*
 * Fills a description panel for on-demand video with the title, blurb, date and duration of the
 * asset that the bundle marks for playback. The share icon's click is handed to a listener from
 * the caller. The layout is inflated and bound in every constructor, so bind can be called as soon
 * as the view exists.
 */
package com.obdezo.gc1112.free.video.views;

import com.obdezo.gc1112.free.R;
import android.content.Context;
import android.text.Html;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.obdezo.core.model.video.VideoAsset;
import com.obdezo.core.model.video.VideoAssetBundle;

import unnamed.DateFormatter;

/**
 * Layout for showing structured description of VOD content.
 */
public class VodDescriptionLayout extends ConstraintLayout {

    @BindView(R.id.vod_desc_title)
    TextView vodDescTitle;
    @BindView(R.id.vod_desc_description)
    TextView vodDescDescription;
    @BindView(R.id.vod_desc_duration)
    TextView vodDescDuration;
    @BindView(R.id.vod_desc_share)
    ImageView vodDescShare;
    @BindView(R.id.vod_desc_date)
    TextView vodDescDate;

    public VodDescriptionLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public VodDescriptionLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        inflate(getContext(), R.layout.vod_description_layout, this);
        ButterKnife.bind(this);
    }

    /**
     * Reads only the asset returned by getVideoAssetToPlay; the other assets in the bundle are not
     * used here.
     */
    public void bind(VideoAssetBundle videoAssetBundle, View.OnClickListener onFacebookShareButtonClick) {
        VideoAsset videoToPlay = videoAssetBundle.getVideoAssetToPlay();

        // Html.fromHtml decodes markup and entities, and toString drops the styling, so the title
        // and blurb are shown as plain text.
        vodDescTitle.setText(Html.fromHtml(videoToPlay.getMediaTitle()).toString());

        vodDescDescription.setText(Html.fromHtml(videoToPlay.getBlurb()).toString());
        vodDescDate.setText(DateFormatter.format(videoToPlay.getDate(), "EEE, MMM d, hh:mm a"));
        vodDescShare.setOnClickListener(onFacebookShareButtonClick);


        // An empty or null duration hides the duration view, while any other value shows it again.
        // For example, "" gives GONE and "2:15" gives VISIBLE, which also matters when the view is
        // bound a second time.
        String duration = videoToPlay.getDuration();
        vodDescDuration.setText(duration);
        vodDescDuration.setVisibility(TextUtils.isEmpty(duration) ? View.GONE : View.VISIBLE);
    }
}
