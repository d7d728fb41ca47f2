/*
 * Hosts video playback, leaving playback decisions to the injected presenter and drawing through
 * the bound controller view. In onViewCreated the presenter creates the player, and the controller
 * view is then attached to it. Each onStart reads the asset bundle from the activity intent and
 * hands it to the presenter. playBundle, part of the view interface, titles the ads view, starts
 * playback and applies score hiding. Pause, resume, stop and destroy are forwarded to the
 * presenter. getPlayer is null until a player exists, so position and duration read 0 before then.
 */
package com.obdezo.tv.player.viewcontrollers.fragments;

import com.obdezo.tv.R;

import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;

import com.obdezo.core.media.mediaflow.MediaFlow;
import com.obdezo.core.model.User;
import com.obdezo.core.model.games.Game;
import com.obdezo.core.model.video.VideoAssetBundle;
import com.obdezo.tv.core.viewcontrollers.BaseViewControllerFragment;
import com.obdezo.tv.player.presenter.VideoPlayerPresenter;
import com.obdezo.tv.player.view.VideoControllerView;

import java.util.Objects;

import javax.inject.Inject;

import unnamed.VideoPlayer;
import unnamed.VideoPlayerView;
import com.calvetra.config.strings.StringProvider;

public class VideoPlayerFragment extends BaseViewControllerFragment implements VideoPlayerView {

    @Inject
    VideoPlayerPresenter presenter;
    @Inject
    User user;
    @Inject
    MediaFlow mediaFlow;
    @Inject
    StringProvider overrideStrings;
    @BindView(R.id.video_controller_view)
    VideoControllerView videoControllerView;

    /**
     * Runs as the completion callback that playBundle passes to startPlayback; it binds that same
     * bundle to the controller view whenever the presenter invokes it.
     */
    private void resumeAfterAds(VideoAssetBundle bundleToPlay) {
        showBundle(bundleToPlay);
    }

    private void showBundle(VideoAssetBundle bundle) {
        videoControllerView.bindVideoAsset(bundle);
    }

    private void loadIntentBundle() {
        Intent intent = requireActivity().getIntent();

        // requireNonNull throws NullPointerException if the activity was started without the asset
        // bundle extra; a missing playlist topic extra is passed on as null.
        VideoAssetBundle bundle = Objects.requireNonNull(intent.getParcelableExtra("extra_videoAssetBundle"));
        presenter.playBundle(bundle, intent.getParcelableExtra("extra_playListTopic"));
    }

    /**
     * Not an override; it returns the presenter's answer so the caller can tell whether the key
     * was consumed.
     */
    public boolean handleKeyEvent(KeyEvent keyEvent) {
        return presenter.handleKeyEvent(keyEvent);
    }

    @Override
    public void showGameScores(Game game) {
        videoControllerView.setScores(game);
    }

    @Override
    public void hideOverlay() {
        videoControllerView.hideScoresView();
    }

    @Override
    public long getCurrentPosition() {
        VideoPlayer player = getPlayer();
        // Falls back to 0 while no player has been created, e.g. before onViewCreated has run.
        return player != null ? player.getCurrentPosition() : 0;
    }

    @Override
    public long getDuration() {
        VideoPlayer player = getPlayer();
        return player != null ? player.getDuration() : 0;
    }

    @Override
    public void showGameDetails(Game game) {
        videoControllerView.setGameInfo(game);
    }

    @Override
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup container, Bundle bundle) {
        return inflateView(layoutInflater, container, bundle, R.layout.tv_fragment_video_player);
    }

    @Override
    public void onDestroy() {
        // The presenter is torn down before the superclass finishes destroying the fragment.
        presenter.destroy();
        super.onDestroy();
    }

    @Override
    public void onDestroyView() {
        // The controller view is released before the superclass drops the view hierarchy it
        // belongs to.
        videoControllerView.release();
        super.onDestroyView();
    }

    @Override
    public void onPause() {
        super.onPause();
        presenter.pausePlayback();
    }

    @Override
    public void onResume() {
        super.onResume();
        presenter.resumePlayback();
    }

    @Override
    public void onStart() {
        super.onStart();
        // Runs on every start, so the intent's bundle is sent to the presenter again each time the
        // fragment comes back from onStop.
        loadIntentBundle();
    }

    @Override
    public void onStop() {
        // Playback is stopped before the superclass completes onStop.
        presenter.stop();
        super.onStop();
    }

    /**
     * createPlayer must run before attachPlayer, because the player handed to the controller view
     * comes from the presenter.
     */
    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The tag is read through the string provider, so an override can replace the resource
        // value before it reaches createPlayer.
        String adViewTag = overrideStrings.getString(R.string.tv_player_view_tag);
        presenter.createPlayer(requireActivity(), getLifecycle(), adViewTag, videoControllerView);
        videoControllerView.attachPlayer(this, presenter.getPlaybackControls());
    }

    // Null until the presenter has a player ready.
    @Override
    public VideoPlayer getPlayer() {
        return presenter.isPlayerCreated() ? presenter.getPlaybackControls() : null;
    }

    @Override
    public void playBundle(VideoAssetBundle bundle) {
        videoControllerView.setAdsViewTitle(bundle.getVideoAssetToPlay().getMediaTitle());

        // resumeAfterAds captures this bundle, so the controller view binds the same asset later.
        presenter.startPlayback(bundle, false, () -> resumeAfterAds(bundle));

        // Example: game content with the user's hide-scores setting on gives true; any non-game
        // content gives false whatever the setting is.
        boolean disableScoreVisibility = bundle.isGameRelatedContent() && user.getHideScoresConnectedDevice();

        videoControllerView.setHideScoresState(disableScoreVisibility);
    }
}
