/*
 * Routes session-proxy binder transactions to the EventTarget held by SessionProxyStubImpl. Each
 * lifecycle code reads one Bundle, checks the parcel end and calls the matching session method: 2
 * started, 3 starting, 7 ended, 8 ending, 9 resumed. Code 1 replies with the session wrapped in an
 * ObjectWrapper, 4 reads an int and sets the active flag, 5 returns the elapsed value as a long,
 * and 6 replies with a fixed integer. Unmatched codes return false.
 */
package app.cast2;

import android.os.Bundle;
import android.os.Parcel;

import app.media.ui.BinderStub;
import app.media.ui.ParcelUtils;
import dynamic.ObjectWrapper;

public abstract class SessionProxyStub extends BinderStub {
  // base class for SessionProxyStubImpl
  @Override
  public final boolean onTransact(int code, Parcel data, Parcel reply) {
    Bundle bundle;
    boolean active;
    switch(code) {
      case 1:
          // impl is declared in this case but is visible in the whole switch, so the later cases
          // assign it again; this cast means only SessionProxyStubImpl may extend this class.
          SessionProxyStubImpl impl = (SessionProxyStubImpl)this;
          ObjectWrapper wrapper = new ObjectWrapper(impl.session);
          reply.writeNoException();
          ParcelUtils.writeParcelable(reply, wrapper);
          break;
      case 2:
          bundle = (Bundle)ParcelUtils.readParcelable(data, Bundle.CREATOR);
          ParcelUtils.checkEnd(data);
          impl = (SessionProxyStubImpl)this;
          impl.session.onStarted(bundle);
          reply.writeNoException();
          break;
      case 3:
          bundle = (Bundle)ParcelUtils.readParcelable(data, Bundle.CREATOR);
          ParcelUtils.checkEnd(data);
          impl = (SessionProxyStubImpl)this;
          impl.session.onStarting(bundle);
          reply.writeNoException();
          break;
      case 4:
          int flags = ParcelUtils.FLAGS;
          int value = data.readInt();
          // Any nonzero int counts as active, so 1, 2 or -1 each set true; only 0 sets false.
          if (value != 0) {
            active = true;
          } else {
            active = false;
          }

          ParcelUtils.checkEnd(data);
          impl = (SessionProxyStubImpl)this;
          impl.session.setActive(active);
          reply.writeNoException();
          break;
      case 5:
          // Like cases 1 and 6, this case reads no arguments, so it has no checkEnd call.
          long elapsed = ((SessionProxyStubImpl)this).session.getElapsed();
          reply.writeNoException();
          reply.writeLong(elapsed);
          break;
      case 6:
          reply.writeNoException();
          reply.writeInt(12451000);
          break;
      case 7:
          bundle = (Bundle)ParcelUtils.readParcelable(data, Bundle.CREATOR);
          ParcelUtils.checkEnd(data);
          impl = (SessionProxyStubImpl)this;
          impl.session.onEnded(bundle);
          reply.writeNoException();
          break;
      case 8:
          bundle = (Bundle)ParcelUtils.readParcelable(data, Bundle.CREATOR);
          ParcelUtils.checkEnd(data);
          impl = (SessionProxyStubImpl)this;
          impl.session.onEnding(bundle);
          reply.writeNoException();
          break;
      case 9:
          bundle = (Bundle)ParcelUtils.readParcelable(data, Bundle.CREATOR);
          ParcelUtils.checkEnd(data);
          impl = (SessionProxyStubImpl)this;
          impl.session.onResumed(bundle);
          reply.writeNoException();
          break;
      default:
          // no match
          return false;
    }
    return true;
  }

  public SessionProxyStub(String descriptor) {
    super(descriptor);
  }
}
