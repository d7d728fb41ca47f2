/*
 * Decodes connection-controller binder transactions into Cast device requests on the owning
 * AppCastSession. Code 1 joins an application by app id and session id, code 2 launches one with
 * LaunchOptions, code 3 issues a launch call with a single id, code 4 sets the session state and
 * code 5 replies with a fixed integer. Requests run only when the session's deviceSession exists
 * and reports isReady. Each branch casts this to ConnectionControllerStubImpl to reach the owner.
 */
package app.cast2;

import android.os.Parcel;

import com.google.android.gms.cast.LaunchOptions;
import com.google.android.gms.common.api.internal.TaskApiCall;

import app.media.ui.BinderStub;
import app.media.ui.ParcelUtils;
import cast.CastDeviceSession;
import cast.JoinCall;
import cast.LaunchCall;
import cast.LaunchWithOptionsCall;

public abstract class ConnectionControllerStub extends BinderStub {

  @Override
  public final boolean onTransact(int code, Parcel data, Parcel reply) {
      if (code != 1) {
          if (code != 2) {
              if (code != 3) {
                  if (code != 4) {
                      if (code != 5) {
                          return false;
                      }

                      reply.writeNoException();
                      reply.writeInt(12451000);
                  } else {
                      int state = data.readInt();
                      ParcelUtils.checkEnd(data);
                      ConnectionControllerStubImpl impl = (ConnectionControllerStubImpl) this;
                      AppCastSession.setState(impl.owner, state);
                      reply.writeNoException();
                  }
              } else {
                  String id = data.readString();
                  ParcelUtils.checkEnd(data);
                  ConnectionControllerStubImpl impl = (ConnectionControllerStubImpl) this;
                  AppCastSession ctx = impl.owner;
                  // When the device session is absent or not ready, the request is dropped: no
                  // task is created and no callback fires, but the caller still gets a normal
                  // reply.
                  if (ctx.deviceSession != null && ctx.deviceSession.isReady()) {
                      CastDeviceSession session = ctx.deviceSession;

                      // Unlike the join and launch-with-options calls, this one has no completion
                      // listener, so its outcome never reaches AppCastSession.handleTask.
                      session.doWrite(TaskApiCall.builder().run(new LaunchCall(session,id)).setMethodKey(8409).build());
                  }

                  reply.writeNoException();
              }
          } else {
              String appId = data.readString();
              LaunchOptions opts = (LaunchOptions) ParcelUtils.readParcelable(data, LaunchOptions.CREATOR);
              ParcelUtils.checkEnd(data);
              ConnectionControllerStubImpl impl = (ConnectionControllerStubImpl) this;
              AppCastSession ctx = impl.owner;
              if (ctx.deviceSession != null && ctx.deviceSession.isReady()) {
                  CastDeviceSession session = ctx.deviceSession;
                  // The result is passed to AppCastSession.handleTask as "launchApplication".
                  session.doWrite(TaskApiCall.builder().run(new LaunchWithOptionsCall(session,appId,opts)).setMethodKey(8406).build()).addOnCompleteListener(new LaunchCallback(impl));
              }

              reply.writeNoException();
          }
      } else {
          String appId = data.readString();
          String sessionId = data.readString();
          ParcelUtils.checkEnd(data);
          ConnectionControllerStubImpl impl = (ConnectionControllerStubImpl) this;
          AppCastSession ctx = impl.owner;
          if (ctx.deviceSession != null && ctx.deviceSession.isReady()) {
              CastDeviceSession session = ctx.deviceSession;
              // JoinCallback hands the finished task to AppCastSession.handleTask under the name
              // joinApplication; 8407 is this call's method key, as 8406 and 8409 are for the
              // launch calls.
              session.doWrite(TaskApiCall.builder().run(new JoinCall(session,appId,sessionId)).setMethodKey(8407).build()).addOnCompleteListener(new JoinCallback(impl));
          }

          reply.writeNoException();
      }

      return true;
  }

  public ConnectionControllerStub(String descriptor) {
    super(descriptor);
  }
}
