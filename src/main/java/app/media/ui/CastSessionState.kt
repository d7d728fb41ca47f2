package app.media.ui

import app.cast2.AppCastSession

/**
 * The recorded state of one cast session: the events reported for it, the session it was last
 * synced with, and the data to hand over when it ends.
 */
class CastSessionState {
    val events = mutableListOf<SessionEventWrapper>()
    var span: Span? = null
    val sessionInfo = SessionInfo()
    var pending: Any? = null

    /**
     * Drops the events recorded so far.
     */
    fun flush() {
        events.clear()
    }

    class SessionInfo {
        var state: Int = 0
    }

    /**
     * The session the state follows, named by its id; a failure keeps the last error code.
     */
    class Span {
        var name: String? = null
        var session: AppCastSession? = null
        var errorCode: Int = 0

        fun sync(session: AppCastSession) {
            this.session = session
        }

        fun fail(code: Int) {
            errorCode = code
        }
    }

    companion object {
        @JvmStatic
        fun dispatch(state: CastSessionState, event: SessionEventWrapper) {
            state.events.add(event)
        }
    }
}
