/*
 * Reports video progress milestones (start, 25, 50, 75 and 100 percent) as tracker actions while a
 * video plays. Every tenth poll it also sends a recon request with position, bitrate and stream
 * details to the content API. start() fixes the milestone positions from the player duration,
 * sends the start action and runs the first poll. Each run() then reposts itself on the controller
 * view until playback ends. currentProgress holds the last milestone sent, so a milestone is sent
 * again only when the position moves into a different bucket. stop() clears tracking, which makes
 * any queued run() do nothing.
 */
package com.obdezo.gc1112.free.tracking;

import com.brivovex.mobile.android.lib.calvetra_services.controlplane.UserAccessToken;
import com.brivovex.mobile.android.lib.calvetra_services.util.LogHelper;
import com.brivovex.mobile.android.lib.media.request.Conviva;
import com.google.android.exoplayer.ExoPlayer;
import com.google.android.exoplayer.upstream.BandwidthMeter;
import com.obdezo.gc1112.free.core.content.IContentApi;
import com.obdezo.gc1112.free.media.MediaPlayer;
import com.obdezo.core.model.video.VideoAssetBundle;
import com.obdezo.gc1112.free.media.video.views.VideoControllerView;

public class MediaTrackingHelper implements Runnable {
    private static final String TAG = "AdobeMediaProgHelper";
    /**
     * Used when a fifth of the duration is 0, that is when the duration is 0 or below 5.
     */
    private static final int REFRESH_INTERVAL_MS = 10000;
    /**
     * Every tenth run sends a recon request. Example: a 60000 duration gives a 12000 delay, so a
     * request goes out about every 120000 units of player time.
     */
    private static final int RECON_REQUEST_TIME = 10;

    private int reconCounter = 0;

    private VideoControllerView view;
    private MediaPlayer player;
    /**
     * tracking gates every run() and its reposting. trackedVideoEnd stops stop() from sending a
     * second 100 percent action after the ended state already sent one.
     */
    private boolean tracking;
    private boolean trackedVideoEnd;

    ParameterBuilder.VideoProgress currentProgress;
    /**
     * Milestone positions are in the same units as getDuration. Example: a duration of 200000
     * gives 50000, 100000 and 150000.
     */
    private int _25;
    private int _50;
    private int _75;
    private int _100;

    private AdobeTracker adobeTracker;
    private VideoAssetBundle videoAssetBundle;
    private Conviva conviva;
    private UserAccessToken userAccessToken;
    private IContentApi contentApi;

    public MediaTrackingHelper(AdobeTracker adobeTracker,
                               Conviva conviva,
                               VideoControllerView view,
                               MediaPlayer player,
                               VideoAssetBundle videoAssetBundle,
                               UserAccessToken userAccessToken,
                               IContentApi contentApi) {
        this.adobeTracker = adobeTracker;
        this.conviva = conviva;
        this.view = view;
        this.player = player;
        this.videoAssetBundle = videoAssetBundle;
        this.userAccessToken = userAccessToken;
        this.contentApi = contentApi;
    }

    @Override
    public void run() {
        if (tracking) {
            long pos = this.player.getCurrentPosition();
            // Buckets are half-open ranges. Example: with a duration of 200000, position 120000 is
            // not below _50 (100000) but is below _75 (150000), so the 50 percent action is sent.
            // A position at or beyond _100 sends nothing here.
            if (pos < _25) {
                // start() has already set START, so the first run() does not repeat the start
                // action.
                if (ParameterBuilder.VideoProgress.START != currentProgress) {
                    currentProgress = ParameterBuilder.VideoProgress.START;
                    adobeTracker.trackAction("Video Start", videoAssetBundle, currentProgress);
                    LogHelper.d(TAG, "Video Start " + pos);
                }
            } else if (pos < _50) {
                if (ParameterBuilder.VideoProgress._25 != currentProgress) {
                    currentProgress = ParameterBuilder.VideoProgress._25;
                    adobeTracker.trackAction("Video 25 Percent Complete", videoAssetBundle, currentProgress);
                    LogHelper.d(TAG, "Video 25 Percent Complete " + pos);
                }
            } else if (pos < _75) {
                if (ParameterBuilder.VideoProgress._50 != currentProgress) {
                    currentProgress = ParameterBuilder.VideoProgress._50;
                    adobeTracker.trackAction("Video 50 Percent Complete", videoAssetBundle, currentProgress);
                    LogHelper.d(TAG, "Video 50 Percent Complete " + pos);
                }
            } else if (pos < _100) {
                if (ParameterBuilder.VideoProgress._75 != currentProgress) {
                    currentProgress = ParameterBuilder.VideoProgress._75;
                    adobeTracker.trackAction("Video 75 Percent Complete", videoAssetBundle, currentProgress);
                    LogHelper.d(TAG, "Video 75 Percent Complete " + pos);
                }
            }
            // The ended state, not the position, triggers the 100 percent action, which is sent
            // once and then polling stops.
            if (player.getPlaybackState() != ExoPlayer.STATE_ENDED) {
                // Poll at a fifth of the duration, or the default interval when the duration is unknown.
                long delay = _100 / 5;
                if (delay == 0) {
                    delay = REFRESH_INTERVAL_MS;
                }
                LogHelper.d(TAG, "Post delay:  " + delay);
                view.postDelayed(this, delay);
            } else if (ParameterBuilder.VideoProgress._100 != currentProgress) {
                trackedVideoEnd = true;
                currentProgress = ParameterBuilder.VideoProgress._100;
                adobeTracker.trackAction("Video 100 Percent Complete", videoAssetBundle, currentProgress);
                LogHelper.d(TAG, "Video 100 Percent Complete " + pos);
            }

           // The counter also advances on the final run after playback ends.
           reconCounter++;
            LogHelper.d(TAG, "Recon counter: " + reconCounter);
            if(reconCounter >= RECON_REQUEST_TIME) {
                reconCounter = 0;
                sendReconRequest();
            }
        }
    }

    public void start() {
        currentProgress = ParameterBuilder.VideoProgress.START;
        // With a duration of 0, every threshold is 0, so no bucket matches and polling falls back
        // to REFRESH_INTERVAL_MS.
        this._100 = player.getPlayerControl().getDuration();
        this._25 = (int) (0.25f * _100);
        this._50 = (int) (0.50f * _100);
        this._75 = (int) (0.75f * _100);

        tracking = true;

        // The start action is sent here directly. The run() that follows counts as the first poll
        // and the first recon tick.
        adobeTracker.trackAction("Video Start", videoAssetBundle, currentProgress);
        run();
    }

    public void stop() {

        // Sends the final milestone only if the ended state never did and the position has reached
        // the duration. Otherwise stopping early sends nothing.
        if (!trackedVideoEnd && player != null && player.getCurrentPosition() >= player.getPlayerControl().getDuration()) {
            adobeTracker.trackAction("Video 100 Percent Complete", videoAssetBundle, ParameterBuilder.VideoProgress._100);
            LogHelper.d(TAG, "Video 100 Percent Complete " + player.getCurrentPosition());
        }

        // No callback is removed; a run() already posted sees tracking false and neither tracks
        // nor reposts.
        tracking = false;
    }

    /**
     * fguid and cdnName stay empty when conviva is null, and the bitrate stays 0 when the player
     * has no bandwidth meter.
     */
    private void sendReconRequest() {
        LogHelper.d(TAG, "Recon request");
        String fguid = "";
        String cdnName = "";

        if(conviva != null) {
            fguid = conviva.getFguid();
            cdnName = conviva.getCdnName();
        }
        BandwidthMeter bandwidthMeter = player.getBandwidthMeter();
        long bitrate = 0;
        if(bandwidthMeter != null)
            bitrate = bandwidthMeter.getBitrateEstimate();

        // Any failure while building or sending the request is only logged, so polling carries on.
        try {
            ReconRequest reconRequest = new ReconRequest(userAccessToken.decodeUserId(),
                                                        videoAssetBundle.getVideoAssetToPlay().getContentId(),
                                                        videoAssetBundle.getVideoAssetToPlay().getResponse().getUserVerifiedEvent().getUserVerifiedContent().getUserVerifiedMediaItem().getMediaItem().getPlaybackScenario(),
                                                        player.getCurrentPosition(),
                                                        bitrate,
                                                        fguid,
                                                        cdnName,
                                                        videoAssetBundle.getVideoAssetToPlay().getResponse().getUserVerifiedEvent().getUserVerifiedContent().getGuid()
            );

            contentApi.sendReconRequest(reconRequest);
        } catch(Exception e) {
            LogHelper.e(TAG, "RECON FAILURE", e);
        }
    }
}
