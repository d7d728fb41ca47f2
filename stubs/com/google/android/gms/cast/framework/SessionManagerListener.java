// Stand-in for the Cast SDK (play-services-cast-framework), which the registry does not serve:
// only the members the app calls; no device is found, so nothing connects unless a test says so.
package com.google.android.gms.cast.framework;

public interface SessionManagerListener<T extends Session> {
    void onSessionEnded(T session, int error);
    void onSessionEnding(T session);
    void onSessionResumeFailed(T session, int error);
    void onSessionResumed(T session, boolean wasSuspended);
    void onSessionResuming(T session, String sessionId);
    void onSessionStartFailed(T session, int error);
    void onSessionStarted(T session, String sessionId);
    void onSessionStarting(T session);
    void onSessionSuspended(T session, int reason);
}
