/*
 * Turns cast callbacks into SessionEvent objects posted to the shared CastSessionState. Each event
 * is marked active only when the session settings mode is 2. Route status changes are also
 * recorded in the session log.
 */
package app.media.ui;

import app.cast2.CastCallbacks;

public final class CastMediaCallback extends CastCallbacks {
    public final CastSessionState session;

    public CastMediaCallback(CastSessionState sessionState) {
        this.session = sessionState;
    }

    @Override
    public final void onCastStateChanged(int state) {
    }

    @Override
    public final void onVolumeChanged(int code, int value) {
        // Type 11 carries the new volume value; the code argument is not used.
        SessionEvent event = new SessionEvent(11);
        event.value = value;
        event.active = this.session.settings.mode == 2;
        CastSessionState.postEvent(this.session, new SessionEventWrapper(event));
    }

    @Override
    public final void onRouteStatusChanged(int status) {
        SessionEvent event = new SessionEvent(10);
        event.active = this.session.settings.mode == 2;
        CastSessionState.postEvent(this.session, new SessionEventWrapper(event));
        // The status entry takes the log's current id as its parent before it is appended, linking
        // it to whatever entry is current at that moment.
        SessionLog log = this.session.getLog();
        StatusValue statusValue = new StatusValue(status);
        LogEntry entry = new LogEntry(statusValue);
        entry.parentId = log.currentId;
        log.entries.add(entry);
    }
}
