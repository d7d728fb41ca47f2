/*
 * Binder stub that relays cast-state transactions to a wrapped StatusListener. Code 1 replies with
 * the listener wrapped in an ObjectWrapper. Code 2 reads one int state, checks the parcel end and
 * calls onStatusChanged. Code 3 replies with a fixed integer. Other codes return false.
 */
package app.cast2;

import android.os.Parcel;

import app.media.ui.BinderStub;
import app.media.ui.ParcelUtils;
import dynamic.ObjectWrapper;

public final class CastStateListenerStub extends BinderStub {
  public final StatusListener stateListener;

  public CastStateListenerStub(StatusListener stateListener) {
    super("com.google.android.gms.cast.framework.ICastStateListener");
    this.stateListener = stateListener;
  }

  @Override
  public final boolean onTransact(int code, Parcel data, Parcel reply) {
    StatusListener stateListener = this.stateListener;
    switch (code) {
      case 1:
        ObjectWrapper wrapper = new ObjectWrapper(stateListener);
        reply.writeNoException();
        ParcelUtils.writeParcelable(reply, wrapper);
        return true;
      case 2:
        int state = data.readInt();
        ParcelUtils.checkEnd(data);
        stateListener.onStatusChanged(state);
        reply.writeNoException();
        return true;
      case 3:
        reply.writeNoException();
        reply.writeInt(12451000);
        return true;
      default:
        return false;
    }
  }
}
