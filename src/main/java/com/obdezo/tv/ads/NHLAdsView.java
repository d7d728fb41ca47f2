/*
 * An ad overlay view that inflates the ads layout into itself and hands its child views to callers
 * through the AdsView getters. ButterKnife fills the bound fields once inflation is done, and
 * setTitle writes to the bound title view. The ad container is looked up in the parent view rather
 * than in this view. The full-screen toggle and visit-advertiser getters always return null.
 */
package com.obdezo.tv.ads;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.obdezo.tv.R;

import unnamed.AdsView;

public class NHLAdsView extends ConstraintLayout implements AdsView {

    public NHLAdsView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public NHLAdsView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        LayoutInflater layoutInflater =
                (LayoutInflater)context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // Attaching to this view makes the layout's children its own, and that must happen before
        // ButterKnife.bind, which looks up the required ids in this hierarchy.
        layoutInflater.inflate(R.layout.view_ads, this, true);
        ButterKnife.bind(this);
    }

    @Override
    public ViewGroup getAdContainer() {
        // Only valid once this view is attached to a ViewGroup parent that holds
        // player_ads_container, because getParent() is null before attachment.
        return ((ViewGroup) getParent()).findViewById(R.id.player_ads_container);
    }

    @Override
    public View getPlayPauseButton() {
        return playPause;
    }

    @Override
    public View getFullScreenToggle() {
        // Always null, so callers must cope with a missing toggle.
        return null;
    }

    @Override
    public TextView getRemainingTimeTextView() {
        return remainingTime;
    }

    @Override
    public ProgressBar getTimeProgressBar() {
        return progressBar;
    }

    @Override
    public View getVisitAdvertiserButton() {
        return null;
    }

    public void setTitle(String title) {
        videoTitle.setText(title);
    }

    /**
     * These fields are package-private so the generated binding class can assign them directly.
     */
    @BindView(R.id.tv_remainingTime)
    TextView remainingTime;
    @BindView(R.id.pb_timeProgress)
    ProgressBar progressBar;
    @BindView(R.id.tv_videoTitle)
    TextView videoTitle;
    @BindView(R.id.bt_playPause)
    View playPause;
}
