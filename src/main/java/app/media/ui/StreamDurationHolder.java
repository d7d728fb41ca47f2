/*
 * Keeps a TextView showing the stream duration formatted by the controller's k. It shows the
 * invalid-duration string when there is no media client or when j() returns false. The holder
 * registers for progress callbacks every 1000 ms on session start, and unregisters and drops the
 * client on session end. Each callback and each session change refreshes the text.
 */
package app.media.ui;

import android.widget.TextView;

import com.google.android.gms.cast.MediaInfo;
import com.obdezo.gc1112.free.R;

public final class StreamDurationHolder extends mg.a_2 implements kg.d_2.d_3 {
    public final TextView durationText;
    public final mg.c_2 controller;

    public StreamDurationHolder(TextView textView, mg.c_2 controller) {
        this.durationText = textView;
        this.controller = controller;
        // The invalid-duration text is shown until a session supplies a client.
        textView.setText(textView.getContext().getString(R.string.cast_invalid_stream_duration_text));
    }

    @Override
    public final void a() {
        this.updateDuration();
    }

    @Override
    public final void b() {
        this.updateDuration();
    }

    @Override
    public final void d(jg.c_2 session) {
        super.d(session);
        kg.d_2 remoteMediaClient = this.a;
        if (remoteMediaClient != null) {
            // Registers this holder for progress callbacks at a 1000 ms interval.
            remoteMediaClient.b(this, 1000L);
        }
        this.updateDuration();
    }

    @Override
    public final void e() {
        kg.d_2 remoteMediaClient = this.a;
        if (remoteMediaClient != null) {
            remoteMediaClient.t(this);
        }
        // Clearing the client makes the refresh below fall back to the invalid-duration text.
        this.a = null;
        this.updateDuration();
    }

    public final void updateDuration() {
        kg.d_2 remoteMediaClient = this.a;
        TextView textView = this.durationText;
        long l;
        if (remoteMediaClient != null && remoteMediaClient.j()) {
            l = remoteMediaClient.d();
            long l2 = l;
            // When d() returns the MediaInfo.Z value, the duration shown comes from i() instead.
            if (l == MediaInfo.Z) {
                l2 = remoteMediaClient.i();
            }
            textView.setText(this.controller.k(l2));
        } else {
            textView.setText(textView.getContext().getString(R.string.cast_invalid_stream_duration_text));
        }
    }
}
