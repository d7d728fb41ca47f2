/*
 * Keeps a CastSeekBar in step with the attached session and a ProgressSource. Attaching hands this
 * updater and the 1000 ms interval to the session's b, and detaching hands it to t and then clears
 * the session. Both then call updateAdBreakMarkers, which recomputes the enabled flag and progress
 * state, then the markers, and finally the range. refreshSeekBar redoes only the state and the
 * range. Each step writes seek bar fields and then asks the bar to redraw.
 */
package app.media.ui;

import com.google.android.gms.cast.AdBreakClipInfo;
import com.google.android.gms.cast.AdBreakInfo;
import com.google.android.gms.cast.MediaInfo;
import com.google.android.gms.cast.MediaStatus;
import com.google.android.gms.cast.framework.media.widget.CastSeekBar;

import app.cast2.AppCastSession;
import controller.ProgressBinding;
import controller.ProgressSource;
import cast.media.d_2;
import seekbar.AdBreakMarker;
import seekbar.ProgressRange;
import seekbar.ProgressState;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;

public final class AdBreakSeekBarUpdater extends ProgressBinding implements d_2.d_3 {
    public final CastSeekBar seekBar;
    public final long refreshIntervalMs;
    public final ProgressSource progressSource;

    public AdBreakSeekBarUpdater(CastSeekBar seekBar, ProgressSource progressSource) {
        this.seekBar = seekBar;
        this.refreshIntervalMs = 1000L; // 1 sec.
        this.progressSource = progressSource;

        // The bar starts disabled, with markers passed as null and the range in e cleared, so
        // nothing session-based is drawn until a session attaches.
        seekBar.setEnabled(false);
        seekBar.a(null);
        seekBar.e = null;
        seekBar.postInvalidate();
    }

    @Override
    public final void refreshSeekBar() {
        updateSeekBarState();
        updateProgressRange();
    }

    @Override
    public final void onMediaChanged() {
        updateAdBreakMarkers();
    }

    @Override
    public final void attachSession(AppCastSession session) {
        super.attachSession(session);

        final d_2 client = this.session;
        if (client != null) {
            client.b(this, this.refreshIntervalMs);
        }
        updateAdBreakMarkers();
    }

    @Override
    public final void detachSession() {
        final d_2 client = this.session;
        if (client != null) {
            client.t(this);
        }
        // The session is cleared before the rebuild so that updateAdBreakMarkers sees no session:
        // the bar is disabled and its markers and range are cleared.
        this.session = null;
        updateAdBreakMarkers();
    }

    // Updaters
    public final void updateProgressRange() {
        final d_2 client = this.session;
        final CastSeekBar seekBar = this.seekBar;

        // With no session, or when p() is false, the range is removed rather than drawn.
        if (client == null || !client.p()) {
            seekBar.e = null;
            seekBar.postInvalidate();
            return;
        }

        // Start comes from c() and end from the current clip's d, both cast to int. With no status
        // or clip, end equals start.
        int start = (int) client.c();
        MediaStatus status = client.g();
        AdBreakClipInfo clipInfo = status == null ? null : status.L0();
        int end = clipInfo == null ? start : (int) clipInfo.d;

        // Clamping keeps the range non-negative and never inverted: start -5 with end -3 becomes 0
        // to 1, and start 30 with end 10 becomes 30 to 30.
        if (start < 0) {
            start = 0;
        }
        if (end < 0) {
            end = 1;
        }
        if (start > end) {
            end = start;
        }

        seekBar.e = new ProgressRange(start, end);
        seekBar.postInvalidate();
    }

    public final void updateSeekBarState() {
        final d_2 client = this.session;
        final CastSeekBar seekBar = this.seekBar;

        // The bar is enabled only when a session exists, j() is true and p() is false.
        if (client == null || !client.j() || client.p()) {
            seekBar.setEnabled(false);
        } else {
            seekBar.setEnabled(true);
        }

        ProgressState state = new ProgressState();
        state.start = progressSource.getStart();
        state.end = progressSource.getEnd();
        // The offset is the negated start time, so a start time of 5000 gives -5000.
        state.offset = (int) -progressSource.getStartTime();
        // Ad start and end come from the source only when a session exists and both j() and E()
        // are true. Otherwise both equal getStart(). The same condition sets seekable.
        state.adStart = (client != null && client.j() && client.E()) ? progressSource.getAdStart() : progressSource.getStart();
        state.adEnd = (client != null && client.j() && client.E()) ? progressSource.getAdEnd() : progressSource.getStart();
        state.seekable = (client != null && client.j() && client.E());

        // The new state is applied only while the bar's c flag is false, and is otherwise
        // discarded. When applied, a copy goes into a, d is cleared, and any listener in r gets
        // the current progress with false before the redraw.
        if (!seekBar.c) {
            ProgressState currentState = new ProgressState();
            currentState.start = state.start;
            currentState.end = state.end;
            currentState.offset = state.offset;
            currentState.adStart = state.adStart;
            currentState.adEnd = state.adEnd;
            currentState.seekable = state.seekable;
            
            seekBar.a = currentState;
            seekBar.d = null;
            SeekProgressCallback progressListener = seekBar.r;
            if (progressListener != null) {
                progressListener.onProgressChanged(seekBar.getProgress(), false);
            }
            seekBar.postInvalidate();
        }
    }

    public final void updateAdBreakMarkers() {
        updateSeekBarState();

        d_2 client = this.session;
        MediaInfo mediaInfo = client == null ? null : client.f();
        CastSeekBar seekBar = this.seekBar;

        // Markers are built only when there is a session, j() is true, m() is false and media info
        // exists; otherwise a(null) clears them.
        if (client != null && client.j() && !client.m() && mediaInfo != null) {
            List adBreaks = mediaInfo.w == null ? null : Collections.unmodifiableList(mediaInfo.w);
            List<AdBreakMarker> markers = null;

            if (adBreaks != null) {
                markers = new ArrayList<>();
                Iterator iterator = adBreaks.iterator();
                
                while (iterator.hasNext()) {
                    AdBreakInfo adBreak = (AdBreakInfo) iterator.next();
                    if (adBreak != null) {
                        int position;
                        // A break at -1000 sits at the source's end. Any other break sits at its a
                        // minus the start time, capped at the end: a=65000, start time 5000 and
                        // end 120000 give 60000, while a=3000 gives -2000, which is dropped below.
                        if(adBreak.a == -1000L) {
                            position = progressSource.getEnd();
                        } else {
                            position = Math.min((int)(adBreak.a - progressSource.getStartTime()), progressSource.getEnd());
                        }

                        // Non-negative positions only.
                        if (position >= 0) {
                            AdBreakMarker marker = new AdBreakMarker(position, (int)adBreak.d, adBreak.s);
                            markers.add(marker);
                        }
                    }
                }
            }

            seekBar.a(markers);
        } else {
            seekBar.a(null);
        }
        updateProgressRange();
    }
}
