/*
 * A ConstraintLayout that holds the player's ad overlay. Through AdsView it hands out its ad views
 * (play/pause, remaining time, progress bar, visit-advertiser button and itself as container) so
 * other code can drive ad playback, while showAd and hideAd toggle its visibility. onFinishInflate
 * binds the child views and, outside the layout editor, injects the paywall launcher, so it must
 * have run before any other method is used. The close button backs out of the activity, and the
 * try-premium link opens the paywall.
 */
package com.obdezo.gc1112.free.video.viewcontrollers;

import com.obdezo.gc1112.free.R;
import android.app.Activity;
import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.obdezo.gc1112.free.core.application.NHLApplication;
import com.obdezo.gc1112.free.paywall.presenter.PayWallPresenter;

import javax.inject.Inject;

import unnamed.AdsView;
import unnamed.AdsViewDefaults;
import unnamed.PaywallIntentFactory;

public class VodAdsView extends ConstraintLayout implements AdsView {

    @BindView(R.id.visit_advertiser) TextView visitAdvertiser;
    @BindView(R.id.ad_label) TextView adLabel;
    @BindView(R.id.paused) View playPause;
    @BindView(R.id.zero_ads) TextView zeroAds;
    @BindView(R.id.try_premium) TextView tryPremium;
    @BindView(R.id.remaining_time) TextView remainingTime;
    @BindView(R.id.progress_bar) ProgressBar progressBar;
    @BindView(R.id.vod_player_controls) View controls;
    @BindView(R.id.close) View closeBtn;
    /**
     * Injected in onFinishInflate; it stays null in the layout editor preview.
     */
    @Inject PaywallIntentFactory paywallLauncher;

    public VodAdsView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public VodAdsView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public View getFullScreenToggle() {
        return AdsViewDefaults.getFullScreenToggle(this);
    }

    /**
     * Hides the overlay together with its time and label, so showAd must be called to bring all
     * three back.
     */
    public void hideAd() {
        setVisibility(GONE);
        remainingTime.setVisibility(INVISIBLE);
        adLabel.setVisibility(INVISIBLE);
    }

    public void showAd() {
        setVisibility(VISIBLE);
        remainingTime.setVisibility(VISIBLE);
        adLabel.setVisibility(VISIBLE);
    }

    @OnClick(R.id.close)
    void closeAd() {
        ((Activity) getContext()).onBackPressed();
    }

    /**
     * The zero-ads note and premium link show only for (true, false); for example (true, true) or
     * (false, either) hides both.
     */
    public void updateAdState(boolean adCuePointFetched, boolean isFreeAdOrMvpd) {
        if (adCuePointFetched && !isFreeAdOrMvpd) {
            zeroAds.setVisibility(View.VISIBLE);
            tryPremium.setVisibility(View.VISIBLE);
        } else {
            zeroAds.setVisibility(View.GONE);
            tryPremium.setVisibility(View.GONE);
        }
    }

    public View getControls() {
        return controls;
    }

    @Override
    public View getPlayPauseButton() {
        return playPause;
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
    public ViewGroup getAdContainer() {
        // The overlay itself is the container that ad content is placed in.
        return this;
    }

    @Override
    public View getVisitAdvertiserButton() {
        return visitAdvertiser;
    }

    @OnClick(R.id.try_premium)
    void launchPayWall() {
        // No extra data is passed; the last argument names the pre-roll entry point as the paywall
        // source.
        paywallLauncher.startPaywall(getContext(), PayWallPresenter.UIContext.NHLPaywallContextPremium, null, "NHLPaywallSourcePreRoll");
    }

    @Override protected void onFinishInflate() {
        super.onFinishInflate();
        // Binding needs the children to be inflated, so it runs here; the bound fields are null
        // before this.
        ButterKnife.bind(this);
        // isInEditMode is true in layout previews, so injection is skipped there and the preview
        // renders without the application component.
        if (!isInEditMode()) {
            ((NHLApplication) getContext().getApplicationContext()).getApplicationComponent().inject(this);
        }
    }
}
