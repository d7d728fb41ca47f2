/*
 * Starts a media flow for either a video asset or NHL TV data and relays the flow's progress,
 * success and failure callbacks to a single MediaLoadingListener. The asynchronous requests keep
 * the Future returned by NHLTvFlow. stop() cancels that Future, and each callback checks it before
 * posting to the listener on the injected Handler's thread. The synchronous variant instead blocks
 * and returns the response or the exception in a Pair. The listener must be set before results
 * arrive, since callbacks with no listener are dropped.
 */
package com.obdezo.gc1112.free.video.interactors;

import android.os.Handler;
import androidx.core.util.Pair;

import com.brivovex.mobile.android.lib.calvetra_services.exception.CalvetraException;
import com.brivovex.mobile.android.lib.media.request.UserVerifiedMediaResponse;
import com.obdezo.gc1112.free.media.mediaflow.NHLMediaFrameworkFlow;
import com.obdezo.gc1112.free.media.mediaflow.NHLTvFlow;
import com.obdezo.core.model.video.VideoAsset;
import com.obdezo.gc1112.free.video.NHLTvMediaData;
import com.obdezo.gc1112.free.video.presenters.MediaLoadingListener;

import java.util.concurrent.Future;

import javax.inject.Inject;

public class MediaLoadingInteractor implements NHLMediaFrameworkFlow.FlowUpdateListener {

    private static final String TAG = MediaLoadingInteractor.class.getSimpleName();
    private MediaLoadingListener mediaLoadingListener;
    private NHLTvFlow nhlTvFlow;
    private Handler handler;
    /**
     * The Future of the latest asynchronous flow; each request overwrites it, so stop() and the
     * callback guards only see the most recent one.
     */
    private Future request;

    @Inject
    public MediaLoadingInteractor(NHLTvFlow nhlTvFlow, Handler handler) {
        this.nhlTvFlow = nhlTvFlow;
        this.handler = handler;
    }

    public void setMediaLoadingListener(MediaLoadingListener listener) {
        mediaLoadingListener = listener;
    }

    public void stop() {
        if (request != null && !request.isCancelled()) {
            // cancel(true) allows the running flow to be interrupted; afterwards isCancelled() is
            // true and the callbacks below stop posting.
            request.cancel(true);
        }
    }

    public void requestNHLTvMedia(NHLTvMediaData data){
        // Passing this as the FlowUpdateListener is what routes the flow's results into
        // onOperationUpdate, onSuccess and onFailed.
        request = nhlTvFlow.startFlowWithCallbacks(data, this);
    }

    public void requestMedia(VideoAsset videoAsset) {
        request = nhlTvFlow.startFlowWithCallbacks(videoAsset, this);
    }

    /**
     * Blocks the calling thread. Exactly one side of the pair is non-null: the response on
     * success, or the CalvetraException on failure.
     */
    public Pair<UserVerifiedMediaResponse, CalvetraException> requestMediaSync(VideoAsset videoAsset){
        Pair<UserVerifiedMediaResponse, CalvetraException> result;
        try{
            // Does not set request, so stop() has no effect on a synchronous call.
            result = new Pair<>(nhlTvFlow.startFlowSync(videoAsset), null);
        }catch (CalvetraException exception){
            result = new Pair<>(null, exception);
        }
        return result;
    }

    /*
        Media Flow Callbacks
    */
    @Override
    public void onOperationUpdate(final String message) {
        // The guard is evaluated when the flow calls back, not when the posted Runnable runs, so a
        // stop() landing between the two still lets this update through.
        if(mediaLoadingListener != null && request != null && !request.isCancelled()) {
            handler.post(new Runnable() {
                @Override
                public void run() {
                    mediaLoadingListener.onMediaFrameworkFlowUpdate(message);
                }
            });
        }

    }

    @Override
    public void onSuccess(final String message, final UserVerifiedMediaResponse response) {
        if(mediaLoadingListener != null && request != null && !request.isCancelled()) {
            handler.post(new Runnable() {
                @Override
                public void run() {
                    mediaLoadingListener.onMediaFrameworkFlowSuccess(message, response);
                }
            });
        }

    }

    @Override
    public void onFailed(final String message, final CalvetraException calvetraException) {
        if(mediaLoadingListener != null && request != null && !request.isCancelled()) {
            handler.post(new Runnable() {
                @Override
                public void run() {
                    // Only the exception is passed on; the flow's message is not forwarded to the
                    // listener.
                    mediaLoadingListener.onMediaFrameworkError(calvetraException);
                }
            });
        }
    }
}
