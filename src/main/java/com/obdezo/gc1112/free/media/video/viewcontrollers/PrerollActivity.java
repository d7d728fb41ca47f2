/*
 * Plays a preroll ad before a video, then passes the same asset bundle on to VideoPlayerActivity.
 * onCreate reads the bundle and the optional next-video settings from the launching intent. If the
 * asset has preroll data and a content id, it asks the injected FreewheelController for the ad;
 * otherwise it goes straight to the player. The controller reports back through AdEventListener,
 * and onAdPlaybackFinished then starts the player and closes this screen. The adRequested flag is
 * kept in the saved state, so a recreated screen does not ask for the ad again.
 */
package com.obdezo.gc1112.free.media.video.viewcontrollers;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.FrameLayout;

import butterknife.BindView;

import com.brivovex.mobile.android.lib.calvetra_services.util.LogHelper;
import com.obdezo.gc1112.free.R;
import com.obdezo.gc1112.free.core.model.dagger.DaggerInjector;
import com.obdezo.gc1112.free.core.viewcontrollers.activities.BaseActivity;
import com.obdezo.core.model.games.MediaState;
import com.obdezo.gc1112.free.livenow.presenters.LiveNowAppBannerPresenter;
import com.obdezo.gc1112.free.media.model.CustomVideoListManager;
import com.obdezo.gc1112.free.media.video.FreewheelController;
import com.obdezo.gc1112.free.media.video.PrerollHelper;
import com.obdezo.core.model.video.VideoAsset;
import com.obdezo.core.model.video.VideoAssetBundle;
import com.obdezo.gc1112.free.tracking.Path;

import javax.inject.Inject;

public class PrerollActivity extends BaseActivity implements FreewheelController.AdEventListener {
    private static final String TAG = PrerollActivity.class.getSimpleName();
    /**
     * Intent key for the next-list flag; hasNextVideoList becomes true only when this extra is
     * present and true.
     */
    private static final String INTENT_SUGGESTED_VIDEO_LIST = "useCustomList";

    private static final String SAVED_KEY_ADREQUESTED = "adRequested";

    @BindView(R.id.adContainer) FrameLayout adContainer;

    @Inject FreewheelController freewheelController;
    @Inject CustomVideoListManager customVideoListManager;

    protected String contentId;
    /**
     * Set once the ad has been requested, and saved in onSaveInstanceState; a true value read back
     * after recreation sends onCreate to the player instead of making a new request.
     */
    private boolean adRequested = false;
    private PrerollHelper prerollHelper;
    private VideoAssetBundle videoAssetBundle;
    private String nextVideoType;
    private boolean hasNextVideoList;

    /**
     * Wraps a single asset in a bundle so it takes the same launch path as the bundle overload.
     */
    public static void startActivity(Context ctx, VideoAsset videoAsset) {
        startActivity(ctx, new VideoAssetBundle(videoAsset));
    }

    /**
     * Sends no next-list flag or type, so onCreate leaves hasNextVideoList false and nextVideoType
     * null.
     */
    public static void startActivity(Context ctx, VideoAssetBundle assetBundle) {
        Intent intent = new Intent(ctx, PrerollActivity.class);

        intent.putExtra(VideoPlayerActivity.INTENT_KEY_VIDEO_BUNDLE, assetBundle);
        ctx.startActivity(intent);
    }

    public static void startActivity(Context ctx, VideoAssetBundle assetBundle, Boolean useNextVideoList, String nextVideoType) {
        Intent intent = new Intent(ctx, PrerollActivity.class);

        intent.putExtra(VideoPlayerActivity.INTENT_KEY_VIDEO_BUNDLE, assetBundle);
        intent.putExtra(INTENT_SUGGESTED_VIDEO_LIST, useNextVideoList);
        // onCreate reads this literal "nextVideoType" key back with the same spelling, so the two
        // must change together.
        intent.putExtra("nextVideoType", nextVideoType);
        ctx.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        super.setContentView(R.layout.activity_freewheelvideoplayer);

        if (savedInstanceState != null) {
            // A missing key reads as true here; the preroll branch below reads the key again with
            // a false default, and that value wins whenever preroll data and a content id are
            // present.
            adRequested = savedInstanceState.getBoolean(SAVED_KEY_ADREQUESTED, true);
        }

        if (getIntent() != null) {
            videoAssetBundle = getIntent().getParcelableExtra(VideoPlayerActivity.INTENT_KEY_VIDEO_BUNDLE);
            nextVideoType = getIntent().getStringExtra("nextVideoType");
            if (getIntent().hasExtra(INTENT_SUGGESTED_VIDEO_LIST) && getIntent().getBooleanExtra(INTENT_SUGGESTED_VIDEO_LIST, false)) {
                hasNextVideoList = true;
            }
        }

        // Finishing inside onCreate makes Android skip onStart and onResume, so neither
        // getVideoAssetToPlay below nor trackState sees a null bundle.
        if (videoAssetBundle == null) {
            LogHelper.d(TAG, "Missing video asset bundle");
            finish();
            return;
        }

        VideoAsset mediaToPlay = videoAssetBundle.getVideoAssetToPlay();

        // An ad is requested only when there is preroll data and a non-empty content id; without
        // either, the screen goes straight to the player through onAdPlaybackFinished.
        if (mediaToPlay.getPrerollHelper() != null && !TextUtils.isEmpty(mediaToPlay.getContentId())) {
            if (savedInstanceState != null) {
                adRequested = savedInstanceState.getBoolean(SAVED_KEY_ADREQUESTED);
            }

            contentId = mediaToPlay.getContentId();
            prerollHelper = new PrerollHelper(mediaToPlay.getPrerollHelper());

            if (!adRequested) {
                // The listener is set before the request so the controller's start and finish
                // callbacks reach this activity.
                freewheelController.setAdEventListener(this);
                freewheelController.requestPreroll(this, adContainer, contentId, prerollHelper, 0, videoAssetBundle.isGameRelatedContent());
                // Set right after the request, so any state saved from here on records that the ad
                // was already requested.
                adRequested = true;
            } else {
                // A restored screen's controller has no request to finish it, so the video starts.
                onAdPlaybackFinished();
            }
        } else {
            LogHelper.d(TAG, "Missing content id");
            onAdPlaybackFinished();
        }
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        outState.putBoolean(SAVED_KEY_ADREQUESTED, adRequested);
        super.onSaveInstanceState(outState);
    }

    @Override
    protected void onStart() {
        super.onStart();
        // Each lifecycle step is passed to the controller after the framework callback; onStop,
        // onRestart, onResume and onPause follow the same pattern.
        freewheelController.onStart();
    }

    @Override
    protected void onStop() {
        super.onStop();
        freewheelController.onStopped();
    }

    @Override
    protected void onRestart() {
        super.onRestart();
        freewheelController.onRestart();
    }

    @Override
    protected void onResume() {
        super.onResume();
        freewheelController.onResume();
        // Runs on every resume, so the state is tracked again each time the screen comes back to
        // the foreground.
        trackState();
    }

    @Override
    protected void onPause() {
        super.onPause();
        freewheelController.onPaused();
    }

    @Override
    public void injectDaggerMembers() {
        DaggerInjector.getInstance().getComponent().inject(this);
    }

    protected boolean useDynamicOrientation() {
        return false;
    }

    private void trackState() {
        // Game-related content is tracked by the media state of the content to play: MEDIA_ON as
        // live and MEDIA_ARCHIVE as archived, with nothing tracked for any other state. All other
        // content is tracked as VOD with the bundle attached.
        if (videoAssetBundle.isGameRelatedContent()) {
            MediaState mediaState = videoAssetBundle.getMediaData().getContentToPlay().getMediaState();
            if (mediaState == MediaState.MEDIA_ON) {
                adobeTracker.trackState("Live Video Player");
            } else if (mediaState == MediaState.MEDIA_ARCHIVE) {
                adobeTracker.trackState("Archived Video Player");
            }
        } else {
            adobeTracker.trackState(new Path("VOD Video Player"), videoAssetBundle);
        }
    }

    @Override
    public void onAdPlaybackStarted() {
        //no-op
    }

    @Override
    public void onAdPlaybackFinished() {
        // Passes on the bundle, the next-list flag and the next-video type unchanged, whether the
        // call comes from the ad controller or from the skip paths in onCreate.
        VideoPlayerActivity.startActivity(this, videoAssetBundle, hasNextVideoList, nextVideoType);
        // Closing this screen after starting the player means that backing out of the player does
        // not return to the ad.
        finish();
    }

    @Override
    protected LiveNowAppBannerPresenter createLiveNowAppBannerPresenter() {
        // Supplies no banner presenter for this screen.
        return null;
    }
}
