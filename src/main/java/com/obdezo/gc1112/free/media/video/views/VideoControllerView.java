package com.obdezo.gc1112.free.media.video.views;

import android.app.Activity;
import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ProgressBar;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.mediarouter.app.MediaRouteButton;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.brivovex.mobile.android.lib.calvetra_services.config.OverrideStrings;
import com.fentatia.player.PlayerView;
import com.obdezo.core.model.User;
import com.obdezo.core.model.games.ContentItem;
import com.obdezo.core.model.games.Game;
import com.obdezo.core.model.games.GamePk;
import com.obdezo.core.model.video.VideoAssetBundle;
import com.obdezo.gc1112.free.R;
import com.obdezo.gc1112.free.ads.NHLAdsView;
import com.obdezo.gc1112.free.core.application.NHLApplication;
import com.obdezo.gc1112.free.media.video.adapters.VideoScoreboardAdapter;

import java.util.Arrays;
import java.util.List;

import javax.inject.Inject;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;
import unnamed.AdsView;
import unnamed.VideoControllerListener;

/**
 * The phone player's controls over the video (VideoPlayerFragment): the top bar (title, close,
 * picture-in-picture, feed picker, settings, cast), the bottom bar (live or archive controls, or
 * skip and share for a clip), the ad view, the overtime overlay and the out-of-town scoreboard
 * of the day's other games. The player engine draws on its video view.
 */
public class VideoControllerView extends FrameLayout implements PlayerView {

    @BindView(R.id.video_out_of_town_scoreboard)
    RecyclerView videoOutOfTownScoreboard;
    @BindView(R.id.video_controls)
    View controlView;
    @BindView(R.id.video_title)
    TextView videoTitleTextView;
    @BindView(R.id.nbc_promo_block)
    View nbcPromoBlock;
    @BindView(R.id.video_busy)
    ProgressBar progressBar;
    @BindView(R.id.video_view)
    View videoView;
    @BindView(R.id.ea_overlay)
    View eaOverlay;
    @BindView(R.id.ads_view)
    NHLAdsView adsView;
    @BindView(R.id.video_player_bottom_bar)
    VideoPlayerBottomBar videoPlayerBottomBar;
    @BindView(R.id.video_close_btn)
    ImageButton videoCloseBtn;
    @BindView(R.id.video_pip_btn)
    ImageButton videoPipStartButton;
    @BindView(R.id.video_feed_selector)
    ImageButton videoFeedSelector;
    @BindView(R.id.video_control_settings)
    ImageButton videoControlsSettings;
    @BindView(R.id.media_route_button)
    MediaRouteButton videoMediaRouteButton;
    @BindView(R.id.video_top_bar)
    View videoTopBar;

    @Inject
    OverrideStrings overrideStrings;
    @Inject
    User user;

    private final Unbinder unbinder;
    private VideoControllerListener listener;
    private VideoAssetBundle videoAssetBundle;
    private VideoScoreboardAdapter scoreboardAdapter;

    public VideoControllerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        inflate(context, R.layout.video_controller_view, this);
        unbinder = ButterKnife.bind(this);
        // Editor previews have no NHLApplication, so injection is skipped there.
        if (!isInEditMode()) {
            ((NHLApplication) context.getApplicationContext()).getApplicationComponent().inject(this);
        }
    }

    /** The screen the controls report to; the feed picker, settings, share and scoreboard lead there. */
    public void setVideoControllerListener(VideoControllerListener listener) {
        this.listener = listener;
        videoFeedSelector.setOnClickListener(v -> listener.showFeedSelector());
        videoControlsSettings.setOnClickListener(v -> listener.showSettingsDialog());
        videoPlayerBottomBar.videoShareView.setOnClickListener(v -> listener.shareVideo());
        videoCloseBtn.setOnClickListener(v -> ((Activity) getContext()).finish());
        scoreboardAdapter = new VideoScoreboardAdapter(overrideStrings, listener::openGameStream, user.getHideScores());
        videoOutOfTownScoreboard.setLayoutManager(new LinearLayoutManager(getContext(), RecyclerView.HORIZONTAL, false));
        videoOutOfTownScoreboard.setAdapter(scoreboardAdapter);
    }

    /**
     * The title of what plays; a game's stream gets the feed picker and its live or archive
     * controls, a clip the skip and share controls.
     */
    public void setVideoAssetBundle(VideoAssetBundle videoAssetBundle) {
        this.videoAssetBundle = videoAssetBundle;
        videoTitleTextView.setText(videoAssetBundle.getVideoAssetToPlay().getMediaTitle());
        boolean game = videoAssetBundle.isGameRelatedContent();
        videoFeedSelector.setVisibility(game ? View.VISIBLE : View.GONE);
        videoOutOfTownScoreboard.setVisibility(View.GONE);
        if (!game) {
            videoPlayerBottomBar.showSkipIcons();
        } else if (isLive()) {
            videoPlayerBottomBar.setLiveMode(false);
        } else {
            videoPlayerBottomBar.setArchiveMode(false);
        }
    }

    /** A stream without controls (a live look-in): only the captions button stays. */
    public void disablePlaybackControls() {
        videoPlayerBottomBar.hideAllControlsExceptCaptions();
    }

    /** Live-only controls show for a game's live stream only. */
    public boolean shouldHideLiveViews() {
        return videoAssetBundle == null || !videoAssetBundle.isGameRelatedContent() || !isLive();
    }

    public List<View> getLiveOnlyViews() {
        return Arrays.asList(videoPlayerBottomBar.videoLiveFrame, videoPlayerBottomBar.videoLiveView);
    }

    public boolean isEaOverlayVisible() {
        return eaOverlay.getVisibility() == View.VISIBLE;
    }

    public void setEaOverlayVisibility(boolean visible) {
        eaOverlay.setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    /** The live game ended and is archived: its archive controls show. */
    public void onMediaArchived() {
        videoPlayerBottomBar.setArchiveMode(false);
    }

    /** The day's other games to switch to (the one playing marked), shown when there are any. */
    public void updateGames(GamePk currentGamePk, List<Game> games) {
        scoreboardAdapter.setItems(currentGamePk, games);
        videoOutOfTownScoreboard.setVisibility(games == null || games.isEmpty() ? View.GONE : View.VISIBLE);
    }

    /** The anchor of the feed picker's popup. */
    public View getVideoFeedSelector() {
        return videoFeedSelector;
    }

    /** The bottom bar's constraints follow the orientation. */
    public void refreshLayout() {
        videoPlayerBottomBar.applyConstraints();
    }

    /** In picture-in-picture only the video shows. */
    public void setPictureInPictureMode(boolean inPictureInPicture) {
        int visibility = inPictureInPicture ? View.GONE : View.VISIBLE;
        controlView.setVisibility(visibility);
        videoTopBar.setVisibility(visibility);
        videoPlayerBottomBar.setVisibility(visibility);
    }

    public void release() {
        listener = null;
        videoOutOfTownScoreboard.setAdapter(null);
        unbinder.unbind();
    }

    /** The live extra (NHL extra) button: the feed picker lists the game's other feeds. */
    @OnClick(R.id.live_extra_button)
    void openOrGetLiveExtra() {
        if (listener != null) {
            listener.showFeedSelector();
        }
    }

    private boolean isLive() {
        ContentItem content = videoAssetBundle.getMediaData() != null ? videoAssetBundle.getMediaData().getContentToPlay() : null;
        return content != null && content.isLive();
    }

    // region PlayerView

    @Override
    public View getVideoView() {
        return videoView;
    }

    @Override
    public AdsView getAdsView() {
        return adsView;
    }

    @Override
    public View getShutterView() {
        return videoPlayerBottomBar.getShutterView();
    }

    @Override
    public TextView getTimeElapsedTextView() {
        return videoPlayerBottomBar.currentTimeTextView;
    }

    @Override
    public TextView getTotalTimeTextView() {
        return videoPlayerBottomBar.videoTotalTimeTextView;
    }

    @Override
    public SeekBar getTimeSeekBar() {
        return videoPlayerBottomBar.seekbar;
    }

    @Override
    public List<View> getControlViews() {
        return Arrays.asList(controlView, videoTopBar, videoPlayerBottomBar);
    }

    @Override
    public View getPlayPauseButton() {
        return videoPlayerBottomBar.videoPauseView;
    }

    @Override
    public View getJumpBackwardsButton() {
        return videoPlayerBottomBar.videoBackView;
    }

    @Override
    public View getJumpForwardButton() {
        return videoPlayerBottomBar.videoForwardView;
    }

    @Override
    public View getClosedCaptioningButton() {
        return videoPlayerBottomBar.videoClosedCaptionsView;
    }

    @Override
    public View getCloseButton() {
        return videoCloseBtn;
    }

    @Override
    public View getLoadingView() {
        return progressBar;
    }

    @Override
    public TextView getTitleTextView() {
        return videoTitleTextView;
    }

    @Override
    public View getLiveIndicatorView() {
        return videoPlayerBottomBar.videoLiveIndicator;
    }

    @Override
    public View getGoToLiveButton() {
        return videoPlayerBottomBar.videoLiveView;
    }

    @Override
    public View getPipMinimizeView() {
        return videoPipStartButton;
    }

    // endregion
}
