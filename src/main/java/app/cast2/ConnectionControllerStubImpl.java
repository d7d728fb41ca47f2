package app.cast2;

/**
 * Binds a AppCastSession owner to the connection-controller descriptor.
 */
public final class ConnectionControllerStubImpl extends ConnectionControllerStub {
  public final AppCastSession owner;

  public ConnectionControllerStubImpl(AppCastSession owner) {
    super("com.google.android.gms.cast.framework.ICastConnectionController");
    this.owner = owner;
  }
}
