/*
 * Requests a playable audio stream for a game content item from the media framework, either
 * synchronously or as a task on the shared scheduler that reports through the base class listener.
 * Both paths store the item in contentItemToPlay and the request builder reads it from there, so
 * the field must be set before a request is built. The request uses a fixed subject, audio
 * playback scenario and platform, plus the media session key and, when present, the user access
 * token; no location is added.
 */
package com.obdezo.gc1112.free.media.mediaflow;

import com.brivovex.mobile.android.lib.calvetra_services.config.OverrideStrings;
import com.brivovex.mobile.android.lib.calvetra_services.controlplane.ControlPlane;
import com.brivovex.mobile.android.lib.calvetra_services.controlplane.UserAccessToken;
import com.brivovex.mobile.android.lib.calvetra_services.exception.CalvetraException;
import com.brivovex.mobile.android.lib.calvetra_services.util.LogHelper;
import com.brivovex.mobile.android.lib.calvetra_services.util.ThreadHelper;
import com.brivovex.mobile.android.lib.media.flows.MFFlow;
import com.brivovex.mobile.android.lib.media.request.CalvetraMediaFrameworkUtil;
import com.obdezo.core.mf.request.MFRequestData;
import com.brivovex.mobile.android.lib.media.request.UserVerifiedMediaResponse;
import com.obdezo.gc1112.free.R;
import com.obdezo.core.model.club.ClubListManager;
import com.obdezo.core.model.games.ContentItem;

import java.util.concurrent.Future;
import java.util.concurrent.TimeUnit;

public class NHLAudioFlow extends NHLMediaFrameworkFlow {

    private static final String TAG = NHLMediaFrameworkFlow.class.getSimpleName();
    // Request constants
    private static final String SUBJECT = "LIVE_EVENT_COVERAGE";
    private static final String PLATFORM = "ANDROID";
    private static final String PLAYBACK_SCENARIO = "HTTP_CLOUD_AUDIO";
    /**
     * Item for the pending or running request; a second start call replaces it, and a scheduled
     * task reads it only when it runs.
     */
    private ContentItem contentItemToPlay;

    public NHLAudioFlow(ControlPlane controlPlane, ClubListManager clubListManager,
            OverrideStrings overrideStrings) {
        super(controlPlane, clubListManager, overrideStrings);
    }

    /**
     * Runs the request synchronously on the calling thread. The argument is stored in the
     * contentItemToPlay field, from which the request is built.
     */
    public UserVerifiedMediaResponse startFlow(ContentItem contentItemToPlay)
            throws CalvetraException {
        this.contentItemToPlay = contentItemToPlay;
        MFRequestData requestData = createMediaFrameworkRequest();
        CalvetraMediaFrameworkUtil calvetraMediaFrameworkUtil = new CalvetraMediaFrameworkUtil();
        // The progress text is sent before fetchMediaUrl, which this method waits on; with no
        // listener set it is dropped.
        sendUpdateMessage(overrideStrings.getString(R.string.nhlTvLoadingMediaMessage));
        UserVerifiedMediaResponse userVerifiedMediaResponse =
                calvetraMediaFrameworkUtil.fetchMediaUrl(requestData);

        return userVerifiedMediaResponse;
    }

    public Future startFlowWithCallbacks(ContentItem contentItemToPlay,
            FlowUpdateListener listener) {
        this.contentItemToPlay = contentItemToPlay;
        setFlowUpdateListener(listener);
        // Zero delay, so the task runs as soon as a scheduler thread is free; the returned Future
        // is the caller's only handle on it.
        return ThreadHelper.getScheduler().schedule(nhlTvFlowRunnable, 0, TimeUnit.SECONDS);
    }

    /**
     * Task behind startFlowWithCallbacks; it reuses the synchronous startFlow with the stored
     * item, so both paths send the same loading message and request, and any exception from the
     * request ends in onFailed.
     */
    private Runnable nhlTvFlowRunnable = new Runnable() {
        @Override
        public void run() {
            try {
                // A runtime exception, such as an item without a media playback id, reaches the
                // failure callback too, wrapped in a CalvetraException.
                UserVerifiedMediaResponse response = startFlow(contentItemToPlay);
                sendSuccessMessage("MF Request success", response);
            } catch (CalvetraException e) {
                sendFailedMessage("MF Request Failed", e);
            } catch (RuntimeException e) {
                sendFailedMessage("MF Request Failed", new CalvetraException("MF Request Failed", e));
            }
        }
    };

    private MFRequestData createMediaFrameworkRequest() {
        MFRequestData requestData = new MFRequestData();
        requestData.setContentId(contentItemToPlay.getMediaPlaybackId().getValue());
        requestData.setEventId(contentItemToPlay.getEventId());
        requestData.setSubject(SUBJECT);
        requestData.setPlaybackScenario(PLAYBACK_SCENARIO);
        requestData.setPlatform(PLATFORM);
        // The session key comes from the shared media framework state, not from the item.
        requestData.setSessionKey(MFFlow.getMediaSessionKey());

        UserAccessToken userAccesToken = controlPlane.getUserAccesToken();
        // Without a token the request is still built and sent, just without a user token; the log
        // line is the only trace.
        if (null != userAccesToken) {
            // User Token
            requestData.setUserToken(userAccesToken.toString());
        } else {
            LogHelper.e(TAG, "Use token was not set.");
        }

        return requestData;
    }
}
