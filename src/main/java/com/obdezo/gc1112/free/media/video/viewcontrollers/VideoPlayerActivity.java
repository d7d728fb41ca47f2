/*
 * Hosts a video player fragment full-screen, either building it from the intent's asset bundle or
 * restoring it from saved state, and tells the access policy that the player is open and which
 * game is active. A close-signal subscription made in onCreate finishes the activity on any
 * emitted signal, and onDestroy disposes it and clears the policy's flags. Picture-in-picture
 * changes are forwarded to the fragment and recorded, which makes finish remove the whole task and
 * launch the app state if needed.
 */
package com.obdezo.gc1112.free.media.video.viewcontrollers;

import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.os.Bundle;

import com.obdezo.core.model.video.MediaData;
import com.obdezo.core.model.video.VideoAssetBundle;
import com.obdezo.gc1112.free.R;
import com.obdezo.gc1112.free.core.application.AppLifecycleState;
import com.obdezo.gc1112.free.core.viewcontrollers.activities.BaseActivity;

import java.util.Objects;

import javax.inject.Inject;

import org.joda.time.LocalDate;

import unnamed.AccessPolicy;
import unnamed.CloseSignalSource;
import io.reactivex.disposables.Disposable;
import unnamed.PlaybackSessionManager;

public class VideoPlayerActivity extends BaseActivity implements VideoPlayerFragment.Host {

    /** The intent's extra that holds the asset bundle to play. */
    public static final String INTENT_KEY_VIDEO_BUNDLE = "videoAssetBundle";

    @Inject
    CloseSignalSource closeSignalSource;
    @Inject
    AppLifecycleState appLifecycleState;
    @Inject
    AccessPolicy accessPolicy;
    @Inject
    PlaybackSessionManager playbackSessionManager;

    private Disposable disposable;
    private VideoPlayerFragment videoPlayerFragment;
    private boolean restoreFromPip = false;

    /**
     * The date goes under "scoreboardDate" only when non-null; loadVideo reads it back as a
     * LocalDate, so a missing date becomes null there.
     */
    public static void start(Context context, VideoAssetBundle videoAssetBundle, LocalDate date) {
        Intent intent = new Intent(context, VideoPlayerActivity.class);
        intent.putExtra(INTENT_KEY_VIDEO_BUNDLE, videoAssetBundle);
        if (date != null) {
            intent.putExtra("scoreboardDate", date);
        }
        context.startActivity(intent);
    }

    /**
     * Opens the player for a bundle after its preroll, with no scoreboard date. This player keeps
     * no list of next videos, so the next-video flag and type are not used.
     */
    public static void startActivity(Context context, VideoAssetBundle videoAssetBundle, Boolean useNextVideoList, String nextVideoType) {
        start(context, videoAssetBundle, null);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_video_player);

        // On recreation the fragment is taken from the fragment manager under the key written in
        // onSaveInstanceState instead of being built again.
        if (savedInstanceState != null) {
            restoreFromPip = savedInstanceState.getBoolean("restoreFromPipState", false);

            videoPlayerFragment = (VideoPlayerFragment)
                getSupportFragmentManager().getFragment(savedInstanceState, "SavedVideoPlayerFragment");
            VideoAssetBundle restoredBundle = getIntent().getParcelableExtra(INTENT_KEY_VIDEO_BUNDLE);
            // The game key is set only when the bundle carries media data.
            if (restoredBundle.getMediaData() != null) {
                accessPolicy.setActiveGamePk(restoredBundle.getMediaData().getGamePk());
            }
            showFragment();
        } else {
            loadVideo(getIntent());
        }

        accessPolicy.setVideoPlayerOpen(true);
        // Any emitted signal closes the activity; the string value itself is ignored.
        disposable = closeSignalSource.closeSignals().subscribe(this::onCloseSignal);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (disposable != null) {
            disposable.dispose();
        }
        accessPolicy.setVideoPlayerOpen(false);
        // Clearing the game key here undoes what loadVideo or the restore path set.
        accessPolicy.setActiveGamePk(null);
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // setIntent must come before loadVideo, because loadVideo reads the date from getIntent()
        // rather than from its argument; otherwise the previous intent's date would be used.
        setIntent(intent);
        loadVideo(intent);
    }

    @Override
    public void onPictureInPictureModeChanged(boolean isInPictureInPictureMode, Configuration configuration) {
        // The flag is set on every mode change, entering or leaving, and stays true until
        // resetAndFinish clears it.
        restoreFromPip = true;
        videoPlayerFragment.onPictureInPictureModeChanged(isInPictureInPictureMode);
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putBoolean("restoreFromPipState", restoreFromPip);
        getSupportFragmentManager().putFragment(outState, "SavedVideoPlayerFragment", videoPlayerFragment);
    }

    @Override
    public void onUserLeaveHint() {
        // Shrinks to picture-in-picture when the user leaves, only once a fragment exists.
        if (null != videoPlayerFragment) {
            videoPlayerFragment.minimizeToPip();
        }
    }

    @Override
    public void onNavigateBack() {
        // Only ends the active session; finishing the activity is left to onHostFinish.
        playbackSessionManager.getActiveSession().end();
    }

    @Override
    public void onHostFinish() {
        finish();
    }

    @Override
    public void finish() {
        // After picture-in-picture the activity runs in its own task, so remove that task
        if (restoreFromPip) {
            finishAndRemoveTask();
            // Launches the app state once, when it is not already launched, so closing the player
            // from its own task does not leave the app unlaunched.
            if (!appLifecycleState.isLaunched()) {
                appLifecycleState.launch();
            }
        } else {
            super.finish();
        }
    }

    private void closeActivity() {
        finish();
    }

    private void showFragment() {
        // replace swaps out any fragment already in the container, so each loadVideo from
        // onNewIntent leaves a single player.
        getSupportFragmentManager()
            .beginTransaction()
            .replace(R.id.video_player_activity_container, videoPlayerFragment, "VideoPlayerFragment")
            .commit();
    }

    private void onCloseSignal(String signal) throws Exception {
        closeActivity();
    }

    private void loadVideo(Intent intent) {
        VideoAssetBundle videoAssetBundle = intent.getParcelableExtra(INTENT_KEY_VIDEO_BUNDLE);

        videoPlayerFragment = VideoPlayerFragment.newInstance(videoAssetBundle,
                                                              (LocalDate) getIntent().getSerializableExtra("scoreboardDate"));

        // Throws NullPointerException when the intent carried no bundle.
        Objects.requireNonNull(videoAssetBundle);
        MediaData mMediaData = videoAssetBundle.getMediaData();
        boolean preview = false;
        if (mMediaData != null) {
            // For example, live look-in media, or an asset with playback controls disabled, gives
            // preview true; a bundle without media data keeps preview false and leaves the game
            // key unchanged.
            preview = mMediaData.isLiveLookIn()
                || videoAssetBundle.getVideoAssetToPlay().isDisablePlaybackControls();
            accessPolicy.setActiveGamePk(mMediaData.getGamePk());
        }
        videoPlayerFragment.setPreview(preview);
        showFragment();
    }

    public void resetAndFinish() {
        // Clearing the flag first sends finish down the plain super.finish() path even after
        // picture-in-picture.
        restoreFromPip = false;
        finish();
    }
}
