/*
 * Inflates the player layout into this FrameLayout and binds its four child views. Outside edit
 * mode it also injects the user and config dependencies and tells the ads view whether ads apply.
 * The player reaches those children only through the bridge returned by getPlayerView. Callers
 * drive the ad view with pauseAds and resumeAds, and they get control events from the controls'
 * startCountdown stream. On a configuration change the height switches between filling the parent
 * in landscape and a 16:9 height derived from the display width otherwise. That resizing needs
 * ConstraintLayout params on this view and an Activity context.
 */
package com.obdezo.gc1112.free.video.views;

import android.app.Activity;
import android.content.Context;
import android.content.res.Configuration;
import android.graphics.Point;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.Display;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.obdezo.core.model.User;
import com.obdezo.core.model.config.ConfigManager;
import com.obdezo.gc1112.free.R;
import com.obdezo.gc1112.free.core.application.NHLApplication;
import com.obdezo.gc1112.free.video.viewcontrollers.VodAdsView;

import java.util.Arrays;
import java.util.List;

import javax.inject.Inject;

import unnamed.AdsView;

/**
 * Hosts the video surface, ad view, playback controls and loading spinner, and exposes them to the
 * player through a com.fentatia.player.PlayerView bridge.
 */
public class VodPlayerLayout extends FrameLayout {

    /**
     * Set by injection in init and left null in edit mode, where injection is skipped.
     */
    @Inject
    User user;
    @Inject
    ConfigManager configManager;

    @BindView(R.id.vod_player_surface)
    View surfaceView;
    @BindView(R.id.vod_ads_view)
    VodAdsView adsView;
    @BindView(R.id.vod_controls)
    VodPlayerControls vodPlayerControls;
    @BindView(R.id.vod_loading_progress)
    ProgressBar vodPLoadingProgressBar;

    /**
     * Created by a field initializer before the constructor body runs. Its getters read the bound
     * fields at call time, so they return views only once init has bound them.
     */
    private com.fentatia.player.PlayerView playerView = new PlayerViewBridge();

    public VodPlayerLayout(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        // Both constructors call init once, so inflation, binding and injection happen for every
        // instance.
        init(context);
    }

    public VodPlayerLayout(Context context, AttributeSet attributeSet, int defStyleAttr) {
        super(context, attributeSet, defStyleAttr);
        init(context);
    }

    private void init(Context context) {
        // Inflating with this as the root makes the layout's views children of this FrameLayout,
        // so the bind call below can find them by id.
        inflate(getContext(), R.layout.vod_player_layout_view, this);
        ButterKnife.bind(this);
        // Skipped in edit mode, so user and configManager stay null there and the ads view keeps
        // its default state.
        if (!isInEditMode()) {
            ((NHLApplication) context.getApplicationContext()).getApplicationComponent().inject(this);
            // A null app config is treated as premium disabled rather than throwing.
            boolean isPremiumEnabled = configManager.getAppConfig() != null &&
                    configManager.getAppConfig().isPremiumEnabled();
            adsView.updateAdState(isPremiumEnabled, user.isRogersUser());
        }
    }

    private void setMatchParentHeight() {
        // The cast is unconditional, so this view must sit directly in a ConstraintLayout; params
        // of any other type throw ClassCastException.
        ConstraintLayout.LayoutParams params = (ConstraintLayout.LayoutParams) this.getLayoutParams();
        params.height = ViewGroup.LayoutParams.MATCH_PARENT;
    }

    private void setAspectRatioHeight() {
        // 16:9 aspect ratio
        ConstraintLayout.LayoutParams params = (ConstraintLayout.LayoutParams) this.getLayoutParams();
        // Needs an Activity context; any other context makes this cast throw.
        Display display = ((Activity) getContext()).getWindowManager().getDefaultDisplay();
        Point size = new Point();
        display.getSize(size);
        int width = size.x;
        // The width is divided by 16/9. For example, a display 1080 pixels wide gives 607.5, which
        // Math.round turns into 608.
        float height = width / (16f / 9f);
        params.height = Math.round(height);
    }

    public void pauseAds() {
        adsView.hideAd();
    }

    public void resumeAds() {
        adsView.showAd();
    }

    public io.reactivex.Observable<VodPlayerControls.PlayerAction> observeControlEvents(String startingVideoId) {
        // Returns whatever the controls' startCountdown produces for the given id; this layout
        // adds no events of its own.
        return vodPlayerControls.startCountdown(startingVideoId);
    }

    public com.fentatia.player.PlayerView getPlayerView() {
        return playerView;
    }

    public VodPlayerControls getVodPlayerControls() {
        return vodPlayerControls;
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig){
        // Every orientation other than landscape, including portrait and undefined, takes the 16:9
        // branch.
        if (newConfig.orientation == Configuration.ORIENTATION_LANDSCAPE) {
            setMatchParentHeight();
        } else {
            setAspectRatioHeight();
        }
    }

    /**
     * Maps the player's view slots onto this layout's bound views; slots this layout lacks are
     * resolved through the player view's defaults.
     */
    private class PlayerViewBridge implements com.fentatia.player.PlayerView {

        @Override
        public View getVideoView() {
            return surfaceView;
        }

        @Override
        public ViewGroup getAdsParentLayout() {
            // The ads view serves both as the parent group for ad content and as the AdsView, so
            // this getter and the next return the same object.
            return adsView;
        }

        @Override
        public AdsView getAdsView() {
            return adsView;
        }

        @Override
        public View getShutterView() {
            // Returns null instead of deferring to the interface default.
            return null;
        }

        @Override
        public TextView getTimeElapsedTextView() {
            // The time texts, seek bar and buttons come from the controls' getters on each call,
            // so the bridge holds no copies of them.
            return vodPlayerControls.getTimeElapsedTextView();
        }

        @Override
        public TextView getTotalTimeTextView() {
            return vodPlayerControls.getTotalTimeTextView();
        }

        @Override
        public SeekBar getTimeSeekBar() {
            return vodPlayerControls.getSeekBar();
        }

        @Override
        public List<View> getControlViews() {
            // Holds two entries: the controls and the ad view's own controls. Arrays.asList gives
            // a fixed-size list, so callers cannot add or remove entries.
            return Arrays.asList(vodPlayerControls, adsView.getControls());
        }

        @Override
        public View getPlayPauseButton() {
            return vodPlayerControls.getPlayPauseButton();
        }

        @Override
        public View getJumpBackwardsButton() {
            return vodPlayerControls.getJumpBackwardButton();
        }

        @Override
        public View getJumpForwardButton() {
            return vodPlayerControls.getJumpForwardButton();
        }

        @Override
        public View getFullScreenToggle() {
            return vodPlayerControls.getFullScreenButton();
        }

        @Override
        public View getClosedCaptioningButton() {
            return vodPlayerControls.getClosedCaptioningButton();
        }

        @Override
        public View getCloseButton() {
            return vodPlayerControls.getCloseButton();
        }

        @Override
        public View getLoadingView() {
            return vodPLoadingProgressBar;
        }

        @Override
        public View getBackButton() {
            // From here to the end, each getter explicitly calls the interface's default method,
            // so these slots behave as if they were not overridden.
            return com.fentatia.player.PlayerView.super.getBackButton();
        }

        @Override
        public ImageView getBrandLogoImageView() {
            return com.fentatia.player.PlayerView.super.getBrandLogoImageView();
        }

        @Override
        public TextView getTitleTextView() {
            return com.fentatia.player.PlayerView.super.getTitleTextView();
        }

        @Override
        public View getLiveIndicatorView() {
            return com.fentatia.player.PlayerView.super.getLiveIndicatorView();
        }

        @Override
        public View getGoToLiveButton() {
            return com.fentatia.player.PlayerView.super.getGoToLiveButton();
        }

        @Override
        public View getRewindButton() {
            return com.fentatia.player.PlayerView.super.getRewindButton();
        }

        @Override
        public View getFastForwardButton() {
            return com.fentatia.player.PlayerView.super.getFastForwardButton();
        }

        @Override
        public Drawable getTimeSeekBarPlayingScrubberDrawable() {
            return com.fentatia.player.PlayerView.super.getTimeSeekBarPlayingScrubberDrawable();
        }

        @Override
        public Drawable getTimeSeekBarSeekingScrubberDrawable() {
            return com.fentatia.player.PlayerView.super.getTimeSeekBarSeekingScrubberDrawable();
        }

        @Override
        public SeekBar getVolumeSeekBar() {
            return com.fentatia.player.PlayerView.super.getVolumeSeekBar();
        }

        @Override
        public View getMuteView() {
            return com.fentatia.player.PlayerView.super.getMuteView();
        }

        @Override
        public ProgressBar getTimeProgressBar() {
            return com.fentatia.player.PlayerView.super.getTimeProgressBar();
        }

        @Override
        public TextView getRemainingTimeTextView() {
            return com.fentatia.player.PlayerView.super.getRemainingTimeTextView();
        }

        @Override
        public TextView getDebugTextView() {
            return com.fentatia.player.PlayerView.super.getDebugTextView();
        }

        @Override
        public View getPipMinimizeView() {
            return com.fentatia.player.PlayerView.super.getPipMinimizeView();
        }

        @Override
        public View getTrickPlayViewGroup() {
            return com.fentatia.player.PlayerView.super.getTrickPlayViewGroup();
        }

        @Override
        public ImageView getTrickPlayImageView() {
            return com.fentatia.player.PlayerView.super.getTrickPlayImageView();
        }

        @Override
        public TextView getTrickPlayTimeTextView() {
            return com.fentatia.player.PlayerView.super.getTrickPlayTimeTextView();
        }

        @Override
        public ImageView getTrickPlayForwardRateIndicator() {
            return com.fentatia.player.PlayerView.super.getTrickPlayForwardRateIndicator();
        }

        @Override
        public ImageView getTrickPlayBackwardRateIndicator() {
            return com.fentatia.player.PlayerView.super.getTrickPlayBackwardRateIndicator();
        }
    }
}
