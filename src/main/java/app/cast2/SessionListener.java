/*
 * Callback contract for the session lifecycle of an EventTarget type, covering start, resume,
 * suspension and end; each failure method receives an int code.
 */
package app.cast2;

public interface SessionListener<T extends EventTarget> {
  void onSessionEnded(T session, String value);

  void onSessionEnding(T session);

  void onSessionEndFailed(T session, int code);

  void onSessionResumed(T session, String value);

  void onSessionResumeFailed(T session, int code);

  void onSessionStarted(T session, boolean value);

  void onSessionStarting(T session);

  void onSessionStartFailed(T session, int code);

  void onSessionSuspended(T session, int code);
}
