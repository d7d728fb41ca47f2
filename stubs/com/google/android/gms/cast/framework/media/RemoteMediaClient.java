// Stand-in for the Cast SDK (play-services-cast-framework), which the registry does not serve:
// only the members the app calls. It holds the loaded media and plays it at once; no device. As
// from a receiver, the status updates reach the listeners on the main thread after the request.
package com.google.android.gms.cast.framework.media;

import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.cast.MediaInfo;
import com.google.android.gms.cast.MediaLoadOptions;
import com.google.android.gms.cast.MediaLoadRequestData;
import com.google.android.gms.cast.MediaSeekOptions;
import com.google.android.gms.cast.MediaStatus;
import com.google.android.gms.common.api.PendingResult;
import com.google.android.gms.common.api.Result;
import com.google.android.gms.common.api.ResultCallback;
import com.google.android.gms.common.api.Status;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

public class RemoteMediaClient {
    private final List<Listener> listeners = new ArrayList<>();
    private final List<Callback> callbacks = new ArrayList<>();
    private final List<ProgressListener> progressListeners = new ArrayList<>();
    private MediaInfo mediaInfo;
    private int playerState = MediaStatus.PLAYER_STATE_IDLE;
    private long position;

    public interface Listener {
        void onStatusUpdated();

        default void onMetadataUpdated() {
        }

        default void onQueueStatusUpdated() {
        }

        default void onPreloadStatusUpdated() {
        }

        default void onSendingRemoteMediaRequest() {
        }
    }

    public abstract static class Callback {
        public void onStatusUpdated() {
        }
    }

    public interface ProgressListener {
        void onProgressUpdated(long progressMs, long durationMs);
    }

    public interface MediaChannelResult extends Result {
    }

    public void addListener(Listener listener) {
        if (listener != null) {
            listeners.add(listener);
        }
    }

    public void removeListener(Listener listener) {
        listeners.remove(listener);
    }

    public void registerCallback(Callback callback) {
        if (callback != null) {
            callbacks.add(callback);
        }
    }

    public void unregisterCallback(Callback callback) {
        callbacks.remove(callback);
    }

    /**
     * The period is ignored: progress reaches listeners only with each status update, not every
     * periodMs as in the Cast SDK.
     */
    public boolean addProgressListener(ProgressListener listener, long periodMs) {
        return listener != null && progressListeners.add(listener);
    }

    public void removeProgressListener(ProgressListener listener) {
        progressListeners.remove(listener);
    }

    public MediaInfo getMediaInfo() {
        return mediaInfo;
    }

    public boolean hasMediaSession() {
        return mediaInfo != null;
    }

    public int getPlayerState() {
        return playerState;
    }

    public long getApproximateStreamPosition() {
        return position;
    }

    public long getStreamDuration() {
        return mediaInfo == null ? 0L : mediaInfo.getStreamDuration();
    }

    public boolean isLiveStream() {
        return mediaInfo != null && mediaInfo.getStreamType() == MediaInfo.STREAM_TYPE_LIVE;
    }

    /** No ads are played. */
    public boolean isPlayingAd() {
        return false;
    }

    public boolean isBuffering() {
        return playerState == MediaStatus.PLAYER_STATE_BUFFERING;
    }

    public boolean isPlaying() {
        return playerState == MediaStatus.PLAYER_STATE_PLAYING;
    }

    public boolean isPaused() {
        return playerState == MediaStatus.PLAYER_STATE_PAUSED;
    }

    /**
     * Fixed at IDLE_REASON_NONE here, where the Cast SDK reports the receiver's last idle reason.
     */
    public int getIdleReason() {
        return MediaStatus.IDLE_REASON_NONE;
    }

    public PendingResult<MediaChannelResult> load(MediaLoadRequestData request) {
        notifySendingRequest();
        mediaInfo = request.getMediaInfo();
        position = 0L;
        return setState(MediaStatus.PLAYER_STATE_PLAYING);
    }

    public PendingResult<MediaChannelResult> load(MediaInfo mediaInfo, MediaLoadOptions options) {
        notifySendingRequest();
        this.mediaInfo = mediaInfo;
        position = Math.max(0L, options.getPlayPosition());
        return setState(options.getAutoplay() ? MediaStatus.PLAYER_STATE_PLAYING : MediaStatus.PLAYER_STATE_PAUSED);
    }

    public PendingResult<MediaChannelResult> load(MediaInfo mediaInfo, boolean autoplay, long playPosition) {
        return load(mediaInfo, new MediaLoadOptions.Builder().setAutoplay(autoplay).setPlayPosition(playPosition).build());
    }

    private void notifySendingRequest() {
        for (Listener listener : new ArrayList<>(listeners)) {
            listener.onSendingRemoteMediaRequest();
        }
    }

    public PendingResult<MediaChannelResult> seek(MediaSeekOptions options) {
        position = options.isSeekToInfinite() ? getStreamDuration() : options.getPosition();
        return setState(playerState);
    }

    public PendingResult<MediaChannelResult> play() {
        return setState(mediaInfo == null ? playerState : MediaStatus.PLAYER_STATE_PLAYING);
    }

    public PendingResult<MediaChannelResult> pause() {
        return setState(mediaInfo == null ? playerState : MediaStatus.PLAYER_STATE_PAUSED);
    }

    private PendingResult<MediaChannelResult> setState(int state) {
        playerState = state;
        new Handler(Looper.getMainLooper()).post(this::notifyStatus);
        return new DoneResult(() -> Status.RESULT_SUCCESS);
    }

    private void notifyStatus() {
        for (Listener listener : new ArrayList<>(listeners)) {
            listener.onStatusUpdated();
        }
        for (Callback callback : new ArrayList<>(callbacks)) {
            callback.onStatusUpdated();
        }
        for (ProgressListener listener : new ArrayList<>(progressListeners)) {
            listener.onProgressUpdated(position, getStreamDuration());
        }
    }

    private static final class DoneResult extends PendingResult<MediaChannelResult> {
        private final MediaChannelResult result;

        DoneResult(MediaChannelResult result) {
            this.result = result;
        }

        @Override
        public MediaChannelResult await() {
            return result;
        }

        @Override
        public MediaChannelResult await(long time, TimeUnit unit) {
            return result;
        }

        @Override
        public void cancel() {
        }

        @Override
        public boolean isCanceled() {
            return false;
        }

        @Override
        public void setResultCallback(ResultCallback<? super MediaChannelResult> callback) {
            // The callback runs at once, inside this call, whereas the Cast SDK delivers the
            // result on the main thread.
            callback.onResult(result);
        }

        @Override
        public void setResultCallback(ResultCallback<? super MediaChannelResult> callback, long time, TimeUnit unit) {
            callback.onResult(result);
        }
    }
}
