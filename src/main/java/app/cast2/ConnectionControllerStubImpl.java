package app.cast2;

/**
 * Binds a CastContext2 owner to the connection-controller descriptor.
 */
public final class ConnectionControllerStubImpl extends ConnectionControllerStub {
  public final CastContext2 owner;

  public ConnectionControllerStubImpl(CastContext2 owner) {
    super("com.google.android.gms.cast.framework.ICastConnectionController");
    this.owner = owner;
  }
}
