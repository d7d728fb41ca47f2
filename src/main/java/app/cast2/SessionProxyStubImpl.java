/*
 * Binds an EventTarget session to the session-proxy descriptor so the base stub can dispatch
 * transactions to it.
 */
package app.cast2;

public final class SessionProxyStubImpl extends SessionProxyStub {
  public final EventTarget session;

  public SessionProxyStubImpl(EventTarget session) {
    super("com.google.android.gms.cast.framework.ISessionProxy");
    this.session = session;
  }
}
