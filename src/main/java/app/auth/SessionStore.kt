/*
 * Turns cast session lifecycle callbacks into SessionEvent dispatches on a wrapped
 * CastSessionState, and separately serves member-info requests from a wrapped SessionBuilder.
 * Every callback except onSessionStarting builds an event with a code, may set its int or bool
 * payload, and dispatches it inside a SessionEventWrapper. The started, ending, resumed,
 * start-failed and ended callbacks then sync the state's span with the session and need that span
 * to be non-null; the other callbacks flush the state instead. Resume and end also bind the span
 * to the first session id they see.
 */
package app.auth

import android.text.TextUtils
import app.auth3.GeneralAuthComponent
import app.cast2.AppCastSession
import app.cast2.EventTarget
import app.cast2.SessionListener
import app.media.ui.SessionBuilder
import app.media.ui.SessionEvent
import app.media.ui.SessionEventWrapper
import app.media.ui.CastSessionState
import app.mfa.ApiError
import app.mfa.AuthResult
import app.prefs.KeyValueStore
import app.prefs.UserDetailsRepository
import app.user.api.UserServiceFactory
import app.userdetails.RequestHandler
import app.userdetails.UserDetailsSource
import com.google.android.gms.common.internal.Preconditions
import device.HeaderBuilder
import app.userdetails.fetchMemberInfo
import com.dranotix.authenticationsdk.TMMemberInfo
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

// Wraps either a session state (listener callbacks) or a session builder (member requests).
internal class SessionStore private constructor(wrapped: Any): RequestHandler, SessionListener<EventTarget>{

    /**
     * Holds either a CastSessionState or a SessionBuilder; each member casts it, so a listener
     * callback on a builder-backed store, or requestMemberInfo on a state-backed one, throws
     * ClassCastException.
     */
    private val wrapped = wrapped

    /**
     * The two constructors are the only way to set wrapped, so it always holds one of these two
     * types.
     */
    constructor(state: CastSessionState) : this(state as Any)

    constructor(builder: SessionBuilder) : this(builder as Any)

    override fun onSessionStarted(session: EventTarget, flag: Boolean) {
        // Unchecked cast: any EventTarget that is not an AppCastSession throws here, before any event
        // is dispatched.
        session as AppCastSession
        // This is the same event code that onSessionResumed dispatches.
        val out = SessionEventWrapper(SessionEvent(0x4));
        wrapped as CastSessionState;
        CastSessionState.dispatch(wrapped, out);
        // checkNotNull throws NullPointerException if the state has no span, and by then the event
        // has already been dispatched.
        Preconditions.checkNotNull(wrapped.span).sync(session);
    }

    override fun onSessionSuspended(session: EventTarget, reason: Int) {
        val event = SessionEvent(0x8)
        // The suspension reason travels as the event's int payload.
        event.defaultInt = reason
        val out = SessionEventWrapper(event);
        wrapped as CastSessionState;
        CastSessionState.dispatch(wrapped, out);
        // This path flushes the state and never reads the span, so it does not need a span.
        wrapped.flush();
    }

    override fun onSessionEnding(session: EventTarget) {
        session as AppCastSession;
        val event = SessionEvent(0x2)
        wrapped as CastSessionState;
        // The bool payload is true only when the session info state equals 0x2, and it is read
        // before the dispatch.
        event.defaultBool = wrapped.sessionInfo.state == 0x2;
        val out = SessionEventWrapper(event);
        CastSessionState.dispatch(wrapped, out);
        Preconditions.checkNotNull(wrapped.span).sync(session);
        // Hands the state's pending data to the session after the span sync.
        session.pendingData = wrapped.pending;
    }

    override fun onSessionResumed(session: EventTarget, sessionId: String) {
        session as AppCastSession;
        val out = SessionEventWrapper(SessionEvent(0x4));
        wrapped as CastSessionState;
        CastSessionState.dispatch(wrapped, out);
        Preconditions.checkNotNull(wrapped.span).sync(session);
        val span = Preconditions.checkNotNull(wrapped.span);
        // The first id seen names the span, and a later callback with a different id fails the
        // span with 0x4; for example, the name "a" followed by the id "b" fails it.
        if (span.name == null) {
            span.name = sessionId
        } else {
            if(!TextUtils.equals(sessionId, span.name)){
                span.fail(0x4);
            }
        }
    }

    /**
     * No event is dispatched for a starting session.
     */
    override fun onSessionStarting(session: EventTarget) {
    }

    override fun onSessionStartFailed(session: EventTarget, error: Int) {
        session as AppCastSession;
        val event = SessionEvent(0x6)
        // The error code becomes the int payload, and this failure path syncs the span rather than
        // flushing.
        event.defaultInt = error
        val out = SessionEventWrapper(event);
        wrapped as CastSessionState;
        CastSessionState.dispatch(wrapped, out);
        Preconditions.checkNotNull(wrapped.span).sync(session);
    }

    override fun onSessionResumeFailed(session: EventTarget, error: Int) {
        val event = SessionEvent(0x5)
        // The error code becomes the int payload, followed by a flush rather than a sync.
        event.defaultInt = error
        val out = SessionEventWrapper(event);
        wrapped as CastSessionState;
        CastSessionState.dispatch(wrapped, out);
        wrapped.flush();
    }

    override fun onSessionEnded(session: EventTarget, sessionId: String) {
        session as AppCastSession;
        val out = SessionEventWrapper(SessionEvent(0x7));
        wrapped as CastSessionState;
        CastSessionState.dispatch(wrapped, out);
        Preconditions.checkNotNull(wrapped.span).sync(session);
        val span = Preconditions.checkNotNull(wrapped.span);
        // This uses the same naming rule as onSessionResumed, so a mismatching id fails the span
        // with 0x4.
        if (span.name == null) {
            span.name = sessionId
        } else {
            if(!TextUtils.equals(sessionId, span.name)){
                span.fail(0x4);
            }
        }
    }

    override fun onSessionEndFailed(session: EventTarget, error: Int) {
        val event = SessionEvent(0x9)
        event.defaultInt = error
        wrapped as CastSessionState;
        // Like onSessionEnding, this carries the state-equals-0x2 flag as its bool, and it also
        // carries the error as its int.
        event.defaultBool = wrapped.sessionInfo.state == 0x2;
        val out = SessionEventWrapper(event);
        CastSessionState.dispatch(wrapped, out);
        wrapped.flush();
    }

    override suspend fun requestMemberInfo(id: String): AuthResult<ApiError, TMMemberInfo> {
        // Only a builder-backed store can serve this, and the whole service stack is rebuilt from
        // the component on every call.
        val builder = wrapped as SessionBuilder
        // The component must be a GeneralAuthComponent, or this cast throws.
        val component = builder.component as GeneralAuthComponent
        val userDetailsSource = UserDetailsSource(
            UserDetailsRepository.UserDetailsRepositoryImpl(
                UserServiceFactory.createService(component.scope),
                HeaderBuilder(
                    component.clientId,
                    component.sessionKey
                ),
                KeyValueStore.SharedPrefsKeyValueStore(component.context)
            ),
            component.createPreferences(),
            component.sessionKey
        )
        // The fetch runs on the IO dispatcher, and its result is returned as-is.
        return withContext(Dispatchers.IO) {
            userDetailsSource.fetchMemberInfo(id)
        }
    }

}
