/*
 * Keeps a closed-captions button's enabled state and accessibility text in step with the connected
 * remote media session. MediaUiController callbacks drive it: connecting enables the button and
 * re-evaluates, status updates re-evaluate, a sent request disables it until the next status, and
 * ending the session disables it and drops the client. updateButtonState enables the button only
 * when loaded media has a qualifying track list and no ad is playing; every other path leaves it
 * disabled with the unavailable description.
 */
package app.media.ui;

import android.app.Activity;
import android.view.View;
import android.widget.ImageView;

import app.cast2.AppCastSession;
import cast.media.RemoteMediaClient;
import com.google.android.gms.cast.MediaInfo;
import com.google.android.gms.cast.MediaTrack;
import com.obdezo.gc1112.free.R;
import uicontrol.MediaUiController;

import java.util.List;

public final class ClosedCaptionsController extends MediaUiController {
    public final View button;
    public final String onText;
    public final String unavailableText;

    public ClosedCaptionsController(ImageView imageView, Activity activity) {
        this.button = imageView;
        this.onText = activity.getString(R.string.cast_closed_captions);
        this.unavailableText = activity.getString(R.string.cast_closed_captions_unavailable);
        // Starts disabled until a session connects.
        imageView.setEnabled(false);
    }

    @Override
    public final void onSessionEnded() {
        this.button.setEnabled(false);
        // With the client cleared, later updateButtonState calls fall through to the disabled
        // state.
        this.remoteMediaClient = null;
    }

    @Override
    public final void onRequestSent() {
        this.button.setEnabled(false);
    }

    @Override
    public final void onStatusUpdated() {
        updateButtonState();
    }

    @Override
    public final void onSessionConnected(AppCastSession session) {
        super.onSessionConnected(session);
        // Enabled first, then updateButtonState may disable it again when the media does not
        // qualify.
        this.button.setEnabled(true);
        updateButtonState();
    }

    public final void updateButtonState() {
        RemoteMediaClient remoteMediaClient = this.remoteMediaClient;
        View view = this.button;
        if (remoteMediaClient != null && remoteMediaClient.hasMediaSession()) {
            MediaInfo mediaInfo = remoteMediaClient.getMediaInfo();
            if (mediaInfo != null) {
                List<MediaTrack> arrayList = mediaInfo.r;
                if (!(arrayList == null || arrayList.isEmpty())) {
                    // Selectable when there is a type-1 track or more than one type-2 track
                    int count = 0;
                    boolean hasSelectableTrack = false;
                    for (MediaTrack track : arrayList) {
                        int type = track.c;
                        if (type == 2) {
                            count++;
                            // Example: track types 2, 3, 2 qualify on the second type-2 track,
                            // while a lone type-2 track with no type-1 track does not.
                            if (count > 1) {
                                hasSelectableTrack = true;
                                break;
                            }
                        } else if (type == 1) {
                            hasSelectableTrack = true;
                            break;
                        }
                    }
                    if (!hasSelectableTrack) {
                        view.setEnabled(false);
                        view.setContentDescription(this.unavailableText);
                        return;
                    }
                    // Qualifying tracks during ad playback fall through to the disabled state
                    // below.
                    if (!remoteMediaClient.isPlayingAd()) {
                        view.setEnabled(true);
                        view.setContentDescription(this.onText);
                        return;
                    }
                }
            }
        }
        // Reached with no client, no media session, no media info, a null or empty track list, or
        // while an ad plays.
        view.setEnabled(false);
        view.setContentDescription(this.unavailableText);
    }
}
