/*
 * Exposes a SessionProvider over binder. Code 1 creates a session and replies with its remote
 * interface. Code 2 reports availability, code 3 returns the app id and code 4 replies with a
 * fixed integer. Other codes return false.
 */
package app.cast2;

import android.os.Parcel;
import android.os.RemoteException;

import app.media.ui.BinderStub;
import app.media.ui.ParcelUtils;
import dynamic.IObjectWrapper;

public final class SessionProviderStub extends BinderStub {
  public final SessionProvider provider;

  public SessionProviderStub(SessionProvider provider) {
    super("com.google.android.gms.cast.framework.ISessionProvider");
    this.provider = provider;
  }

  @Override
  public final boolean onTransact(int code, Parcel data, Parcel reply) {
    SessionProvider provider = this.provider;
    String value;
    boolean available;
    switch(code) {
      case 1:
        value = data.readString();
        ParcelUtils.checkEnd(data);
        EventTarget session = provider.createSession(value);
        IObjectWrapper wrapper = null;
        RemoteSessionService service = session.service;
        // If the service is null or getRemoteInterface fails, wrapper stays null, and null is
        // still written as the reply instead of failing the transaction.
        if (service != null) {
          try {
            wrapper = service.getRemoteInterface();
          } catch (RemoteException e) {
            Object[] args = new Object[]{"getWrappedObject", RemoteSessionService.class.getSimpleName()};
            EventTarget.LOGGER.log(e, "Unable to call %s on %s.", args);
          }
        }

        reply.writeNoException();
        ParcelUtils.writeParcelable(reply, wrapper);
        return true;
      case 2:
        available = provider.isSessionAvailable();
        reply.writeNoException();
        int flags = ParcelUtils.FLAGS;
        // The boolean is sent as an int: true is written as 1 and false as 0.
        reply.writeInt(available ? 1 : 0);
        return true;
      case 3:
        value = provider.appId;
        reply.writeNoException();
        reply.writeString(value);
        return true;
      case 4:
        reply.writeNoException();
        reply.writeInt(12451000);
        return true;
      default:
        return false;
    }
  }
}
