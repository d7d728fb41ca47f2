/*
 * Shows a time from the PlaybackTimeline in a TextView and refreshes it when the media client
 * reports session or metadata changes. With no client or no media session, the view shows the
 * invalid-duration text. A live stream whose timeline has no stream duration hides the view.
 * onSessionConnected adds this as a progress listener with 1000L as the interval argument, and
 * onSessionEnded removes it and drops the client.
 */
package app.media.ui;

import android.view.View;
import android.widget.TextView;

import com.obdezo.gc1112.free.R;

public final class StreamDurationText extends controls.ViewController implements media.MediaClient.Listener {
    public final TextView textView;
    public final controls.PlaybackTimeline streamPosition;

    public StreamDurationText(TextView textView, controls.PlaybackTimeline streamPosition) {
        this.textView = textView;
        this.streamPosition = streamPosition;
        // Shows the invalid-duration text until a session supplies data.
        textView.setText(textView.getContext().getString(R.string.cast_invalid_stream_duration_text));
    }

    @Override
    public final void onSessionUpdated() {
        updateDurationText();
    }

    @Override
    public final void onMetadataUpdated() {
        updateDurationText();
    }

    @Override
    public final void onSessionConnected(session.CastingSession castSession) {
        super.onSessionConnected(castSession);
        if (this.mediaClient != null)
            this.mediaClient.addProgressListener(this, 1000L);
        updateDurationText();
    }

    @Override
    public final void onSessionEnded() {
        // The listener is removed while the client reference is still held, before the field is
        // cleared.
        if (this.mediaClient != null) {
            this.mediaClient.removeProgressListener(this);
        }
        // Clearing mediaClient before the refresh sends updateDurationText into the
        // invalid-duration branch.
        this.mediaClient = null;
        updateDurationText();
    }

    public final void updateDurationText() {
        media.MediaClient remoteMediaClient = this.mediaClient;
        if (remoteMediaClient == null || !remoteMediaClient.hasMediaSession()) {
            this.textView.setText(
                    textView.getContext().getString(R.string.cast_invalid_stream_duration_text));
            return;
        }
        // Hides the view only for a live stream with no known duration; a non-live stream, or a
        // live one with a duration, goes on to show a time.
        if (remoteMediaClient.isLiveStream() && this.streamPosition.getStreamDuration() == null) {
            this.textView.setVisibility(View.GONE);
            return;
        }
        // Visibility is restored here because an earlier live-stream update may have set it to
        // GONE.
        this.textView.setVisibility(View.VISIBLE);
        // The displayed time is getStart plus getOffset. Example: a start of 10000 and an offset
        // of 5000 are formatted from 15000.
        long streamDuration = this.streamPosition.getOffset();
        TextView textViewToUpdate = this.textView;
        controls.PlaybackTimeline streamPosition = this.streamPosition;
        textViewToUpdate.setText(streamPosition.formatTime(streamPosition.getStart() + streamDuration));
    }
}
