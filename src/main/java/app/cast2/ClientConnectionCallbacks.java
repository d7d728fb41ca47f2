/*
 * Forwards connection lifecycle events to the owning AppCastSession's statusCallbacks. Each
 * handler does nothing when statusCallbacks is null. A RemoteException from the remote callback is
 * logged together with the method name instead of being propagated. On connect, any existing media
 * client is detached first, and if a session holder exists, a session event with code 3 is
 * dispatched to its state.
 */
package app.cast2;

import android.os.RemoteException;

import com.google.android.gms.common.ConnectionResult;

import app.media.ui.SessionEvent;
import app.media.ui.SessionEventWrapper;
import app.media.ui.SessionHolder;
import app.media.ui.CastSessionState;
import cast.BaseConnectionCallbacks;
import cast.media.RemoteMediaClient;

public final class ClientConnectionCallbacks extends BaseConnectionCallbacks {
  public final AppCastSession owner;

  public ClientConnectionCallbacks(AppCastSession owner) {
    super();
    this.owner = owner;
  }

  @Override
  public final void onConnected() {
    AppCastSession owner = this.owner;
    if (owner.statusCallbacks != null) {
      try {
        RemoteMediaClient client = owner.mediaClient;
        if (client != null) {
          // Because this call is inside the try, a RemoteException from it or from onConnected is
          // logged and execution still reaches the session-event dispatch below.
          client.detach();
        }

        owner.statusCallbacks.onConnected();
      } catch (RemoteException e) {
        AppCastSession.LOGGER.log(e, "Unable to call %s on %s.", "onConnected", CastStatusCallbacks.class.getSimpleName());
      }

      // The event is dispatched outside the try, but only when statusCallbacks was non-null,
      // because this whole block sits under that check.
      SessionHolder holder = owner.sessionHolder;
      if (holder != null) {
        SessionEvent event = new SessionEvent(3);
        SessionEventWrapper wrapper = new SessionEventWrapper(event);
        CastSessionState.dispatch(holder.state, wrapper);
      }
    }
  }

  @Override
  public final void onConnectionFailed(int code) {
    CastStatusCallbacks callbacks = this.owner.statusCallbacks;
    if (callbacks == null) {
      return;
    }

    try {
      callbacks.onConnectionFailed(new ConnectionResult(code));
    } catch (RemoteException e) {
      AppCastSession.LOGGER.log(e, "Unable to call %s on %s.", "onConnectionFailed", CastStatusCallbacks.class.getSimpleName());
    }
  }

  @Override
  public final void onConnectionSuspended(int reason) {
    CastStatusCallbacks callbacks = this.owner.statusCallbacks;
    if (callbacks == null) {
      return;
    }

    try {
      callbacks.onDisconnected(reason);
    } catch (RemoteException e) {
      AppCastSession.LOGGER.log(e, "Unable to call %s on %s.", "onConnectionSuspended", CastStatusCallbacks.class.getSimpleName());
    }
  }

  @Override
  public final void onDisconnected(int code) {
    CastStatusCallbacks callbacks = this.owner.statusCallbacks;
    if (callbacks == null) {
      return;
    }

    try {
      // The disconnect code is wrapped in a ConnectionResult and reported through
      // onConnectionFailed; the suspension handler is the one that calls
      // statusCallbacks.onDisconnected.
      callbacks.onConnectionFailed(new ConnectionResult(code));
    } catch (RemoteException e) {
      AppCastSession.LOGGER.log(e, "Unable to call %s on %s.", "onDisconnected", CastStatusCallbacks.class.getSimpleName());
    }
  }
}
