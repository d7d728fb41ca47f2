// Stand-in for the Cast SDK (play-services-cast-framework), which the registry does not serve:
// only the members the app calls. It follows the cast session and the remote client's status and
// hands them to the bound controllers; the built-in bindings show the current item's metadata,
// position, duration and player state; images are not fetched (the placeholder shows).
package com.google.android.gms.cast.framework.media.uicontroller;

import android.app.Activity;
import android.graphics.drawable.Drawable;
import android.text.format.DateUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.SeekBar;
import android.widget.TextView;

import com.google.android.gms.cast.MediaInfo;
import com.google.android.gms.cast.MediaMetadata;
import com.google.android.gms.cast.MediaSeekOptions;
import com.google.android.gms.cast.framework.CastContext;
import com.google.android.gms.cast.framework.CastSession;
import com.google.android.gms.cast.framework.SessionManager;
import com.google.android.gms.cast.framework.SessionManagerListener;
import com.google.android.gms.cast.framework.media.ImageHints;
import com.google.android.gms.cast.framework.media.RemoteMediaClient;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class UIMediaController implements SessionManagerListener<CastSession> {
    private final SessionManager sessionManager;
    private final List<UIController> controllers = new ArrayList<>();
    private final RemoteMediaClient.Callback statusCallback = new RemoteMediaClient.Callback() {
        @Override
        public void onStatusUpdated() {
            for (UIController controller : new ArrayList<>(controllers)) {
                controller.onMediaStatusUpdated();
            }
        }
    };
    private CastSession session;

    public UIMediaController(Activity activity) {
        sessionManager = CastContext.getSharedInstance(activity).getSessionManager();
        sessionManager.addSessionManagerListener(this, CastSession.class);
        CastSession current = sessionManager.getCurrentCastSession();
        if (current != null && current.isConnected()) {
            connect(current);
        }
    }

    public void bindViewToUIController(View view, UIController controller) {
        controllers.add(controller);
        if (session != null) {
            controller.onSessionConnected(session);
            controller.onMediaStatusUpdated();
        }
    }

    public void bindTextViewToMetadataOfCurrentItem(TextView view, String key) {
        bindTextViewToMetadataOfCurrentItem(view, Collections.singletonList(key));
    }

    public void bindTextViewToMetadataOfCurrentItem(TextView view, List<String> keysForDisplay) {
        bindViewToUIController(view, new UIController() {
            @Override
            public void onMediaStatusUpdated() {
                MediaInfo info = getRemoteMediaClient() == null ? null : getRemoteMediaClient().getMediaInfo();
                MediaMetadata metadata = info == null ? null : info.getMetadata();
                String text = null;
                for (String key : keysForDisplay) {
                    if (text == null && metadata != null) {
                        text = metadata.getString(key);
                    }
                }
                view.setText(text);
            }
        });
    }

    /**
     * showSeconds is ignored here: the position is always formatted with seconds, unlike the Cast
     * SDK, which leaves them out when it is false.
     */
    public void bindTextViewToStreamPosition(TextView view, boolean showSeconds) {
        bindViewToUIController(view, new UIController() {
            @Override
            public void onMediaStatusUpdated() {
                RemoteMediaClient client = getRemoteMediaClient();
                view.setText(client == null ? null : DateUtils.formatElapsedTime(client.getApproximateStreamPosition() / 1000));
            }
        });
    }

    public void bindTextViewToStreamDuration(TextView view) {
        bindTextViewToStreamDuration(view, null);
    }

    /** A live stream shows the live indicator in place of its duration. */
    public void bindTextViewToStreamDuration(TextView view, View liveIndicator) {
        bindViewToUIController(view, new UIController() {
            @Override
            public void onMediaStatusUpdated() {
                RemoteMediaClient client = getRemoteMediaClient();
                boolean live = client != null && client.isLiveStream();
                view.setText(client == null ? null : DateUtils.formatElapsedTime(client.getStreamDuration() / 1000));
                if (liveIndicator != null) {
                    liveIndicator.setVisibility(live ? View.VISIBLE : View.GONE);
                    view.setVisibility(live ? View.GONE : View.VISIBLE);
                }
            }
        });
    }

    public void bindImageViewToPlayPauseToggle(ImageView view, Drawable playDrawable, Drawable pauseDrawable,
            Drawable stopDrawable, View loadingIndicator, boolean hideWhenLoading) {
        view.setOnClickListener(v -> {
            RemoteMediaClient client = session == null ? null : session.getRemoteMediaClient();
            if (client != null && client.isPlaying()) {
                client.pause();
            } else if (client != null) {
                client.play();
            }
        });
        bindViewToUIController(view, new UIController() {
            @Override
            public void onMediaStatusUpdated() {
                RemoteMediaClient client = getRemoteMediaClient();
                boolean loading = client == null || client.isBuffering() || !client.hasMediaSession();
                view.setImageDrawable(client != null && client.isPlaying()
                        ? (client.isLiveStream() ? stopDrawable : pauseDrawable) : playDrawable);
                view.setVisibility(loading && hideWhenLoading ? View.INVISIBLE : View.VISIBLE);
                if (loadingIndicator != null) {
                    loadingIndicator.setVisibility(loading ? View.VISIBLE : View.GONE);
                }
            }
        });
    }

    public void bindViewToLoadingIndicator(View view) {
        bindViewToUIController(view, new UIController() {
            @Override
            public void onMediaStatusUpdated() {
                RemoteMediaClient client = getRemoteMediaClient();
                boolean loading = client == null || client.isBuffering() || !client.hasMediaSession();
                view.setVisibility(loading ? View.VISIBLE : View.GONE);
            }
        });
    }

    public void bindImageViewToImageOfCurrentItem(ImageView view, ImageHints imageHints, int placeholderResId) {
        view.setImageResource(placeholderResId);
    }

    /**
     * Only the bar's progress and maximum follow the status here; dragging it does not seek,
     * unlike the Cast SDK's seek bar binding.
     */
    public void bindSeekBar(SeekBar seekBar) {
        bindProgressBar(seekBar);
    }

    /**
     * Progress changes only on status updates, such as a load, seek, play or pause, not while
     * playback moves on as in the Cast SDK.
     */
    public void bindProgressBar(ProgressBar view) {
        bindViewToUIController(view, new UIController() {
            @Override
            public void onMediaStatusUpdated() {
                RemoteMediaClient client = getRemoteMediaClient();
                view.setMax(client == null ? 1 : (int) Math.max(1, client.getStreamDuration()));
                view.setProgress(client == null ? 0 : (int) client.getApproximateStreamPosition());
            }
        });
    }

    /**
     * Only the view's enabled state follows the media session here; a click does not mute or
     * unmute and the icon never changes, unlike the Cast SDK.
     */
    public void bindImageViewToMuteToggle(ImageView view) {
        bindViewEnabledToMediaSession(view);
    }

    /** The stand-in's media has no text tracks. */
    public void bindViewToClosedCaption(View view) {
        view.setEnabled(false);
    }

    public void bindViewToForward(View view, long skipStepMs) {
        bindViewToSkip(view, skipStepMs);
    }

    public void bindViewToRewind(View view, long skipStepMs) {
        bindViewToSkip(view, -skipStepMs);
    }

    /** The stand-in plays single items, with no queue to skip through. */
    public void bindViewToSkipNext(View view, int invisibleState) {
        view.setVisibility(invisibleState);
    }

    public void bindViewToSkipPrev(View view, int invisibleState) {
        view.setVisibility(invisibleState);
    }

    public void bindViewVisibilityToMediaSession(View view, int invisibleState) {
        bindViewToUIController(view, new UIController() {
            @Override
            public void onMediaStatusUpdated() {
                RemoteMediaClient client = getRemoteMediaClient();
                view.setVisibility(client != null && client.hasMediaSession() ? View.VISIBLE : invisibleState);
            }
        });
    }

    private void bindViewToSkip(View view, long stepMs) {
        view.setOnClickListener(v -> {
            RemoteMediaClient client = session == null ? null : session.getRemoteMediaClient();
            if (client != null) {
                long position = Math.max(0L, client.getApproximateStreamPosition() + stepMs);
                client.seek(new MediaSeekOptions.Builder().setPosition(position).build());
            }
        });
        bindViewEnabledToMediaSession(view);
    }

    private void bindViewEnabledToMediaSession(View view) {
        bindViewToUIController(view, new UIController() {
            @Override
            public void onMediaStatusUpdated() {
                RemoteMediaClient client = getRemoteMediaClient();
                view.setEnabled(client != null && client.hasMediaSession());
            }
        });
    }

    public void dispose() {
        sessionManager.removeSessionManagerListener(this, CastSession.class);
        disconnect();
        controllers.clear();
    }

    private void connect(CastSession castSession) {
        session = castSession;
        if (castSession.getRemoteMediaClient() != null) {
            castSession.getRemoteMediaClient().registerCallback(statusCallback);
        }
        for (UIController controller : new ArrayList<>(controllers)) {
            controller.onSessionConnected(castSession);
            controller.onMediaStatusUpdated();
        }
    }

    private void disconnect() {
        if (session == null) {
            return;
        }
        if (session.getRemoteMediaClient() != null) {
            session.getRemoteMediaClient().unregisterCallback(statusCallback);
        }
        session = null;
        for (UIController controller : new ArrayList<>(controllers)) {
            controller.onSessionEnded();
        }
    }

    @Override
    public void onSessionStarted(CastSession castSession, String sessionId) {
        connect(castSession);
    }

    @Override
    public void onSessionResumed(CastSession castSession, boolean wasSuspended) {
        connect(castSession);
    }

    @Override
    public void onSessionEnded(CastSession castSession, int error) {
        disconnect();
    }

    @Override
    public void onSessionSuspended(CastSession castSession, int reason) {
        disconnect();
    }

    @Override
    public void onSessionEnding(CastSession castSession) {
    }

    @Override
    public void onSessionResumeFailed(CastSession castSession, int error) {
    }

    @Override
    public void onSessionResuming(CastSession castSession, String sessionId) {
    }

    @Override
    public void onSessionStartFailed(CastSession castSession, int error) {
    }

    @Override
    public void onSessionStarting(CastSession castSession) {
    }
}
