/*
 * Gives a no-op body to every SessionManagerListener callback for CastSession, so a subclass
 * overrides only the session transitions it reacts to and other events are silently ignored.
 */
package com.calvetra.chromecast.events

import com.google.android.gms.cast.framework.CastSession as Session
import com.google.android.gms.cast.framework.SessionManagerListener

/**
 * Generic SessionManagerListener that does nothing. Subclass this to only override the methods you care about.
 */
abstract class AbstractCastSessionManagerListener : SessionManagerListener<Session> {

    override fun onSessionEnded(session: Session, error: Int) {}

    override fun onSessionEnding(session: Session) {}

    override fun onSessionResumeFailed(session: Session, error: Int) {}

    override fun onSessionResumed(session: Session, wasSuspended: Boolean) {}

    override fun onSessionResuming(session: Session, sessionId: String) {}

    override fun onSessionStartFailed(session: Session, error: Int) {}

    override fun onSessionStarted(session: Session, sessionId: String) {}

    /**
     * Starting comes before started or start-failed, so a subclass overriding this can react
     * before the connection completes.
     */
    override fun onSessionStarting(session: Session) {}

    override fun onSessionSuspended(session: Session, error: Int) {}
}
