// Stand-in for the Cast SDK (play-services-cast-framework), which the registry does not serve:
// only the members the app calls. It holds the loaded media and plays it at once; no device.
package com.google.android.gms.cast.framework.media;

import com.google.android.gms.cast.MediaInfo;
import com.google.android.gms.cast.MediaLoadRequestData;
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
    private MediaInfo mediaInfo;
    private int playerState = MediaStatus.PLAYER_STATE_IDLE;

    public interface Listener {
        void onStatusUpdated();
    }

    public interface MediaChannelResult extends Result {
    }

    public void addListener(Listener listener) {
        if (listener != null) {
            listeners.add(listener);
        }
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

    public PendingResult<MediaChannelResult> load(MediaLoadRequestData request) {
        mediaInfo = request.getMediaInfo();
        return setState(MediaStatus.PLAYER_STATE_PLAYING);
    }

    public PendingResult<MediaChannelResult> play() {
        return setState(mediaInfo == null ? playerState : MediaStatus.PLAYER_STATE_PLAYING);
    }

    private PendingResult<MediaChannelResult> setState(int state) {
        playerState = state;
        for (Listener listener : new ArrayList<>(listeners)) {
            listener.onStatusUpdated();
        }
        return new DoneResult(() -> Status.RESULT_SUCCESS);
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
            callback.onResult(result);
        }

        @Override
        public void setResultCallback(ResultCallback<? super MediaChannelResult> callback, long time, TimeUnit unit) {
            callback.onResult(result);
        }
    }
}
