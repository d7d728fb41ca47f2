package app.cast2;

/**
 * Forwards session-manager events to a listener; sessions are always taken as AppCastSession.
 */
public final class SessionManagerListenerStub extends SessionCallbackStub {
  public final SessionListener listener;
  public final Class sessionClass;
  public SessionManagerListenerStub(SessionListener listener) {
    super("com.google.android.gms.cast.framework.ISessionManagerListener");
    this.listener = listener;
    this.sessionClass = AppCastSession.class;
  }
}
