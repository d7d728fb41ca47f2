/*
 * Dispatches binder transactions for an app-visibility listener onto the AppVisibilityProxy
 * subclass. Code 1 replies with the proxy wrapped in an ObjectWrapper. Codes 2 and 3 log the
 * event, set visibilityState to 1 for foreground or 2 for background, and notify every registered
 * VisibilityListener. Code 4 replies with a fixed integer, and any other code returns false. Every
 * branch casts this to AppVisibilityProxy, so only that class may extend this stub.
 */
package app.cast2;

import android.os.Parcel;
import android.util.Log;

import java.util.Set;

import app.media.ui.AppVisibilityProxy;
import app.media.ui.BinderStub;
import app.media.ui.ParcelUtils;
import app.media.ui.VisibilityListener;
import dynamic.ObjectWrapper;

public abstract class AppStateListenerStub extends BinderStub {

  @Override
  public final boolean onTransact(int code, Parcel data, Parcel reply) {
      if ( code != 1) {
        if ( code != 2) {
          if ( code != 3) {
            if ( code != 4) return false;
            reply.writeNoException();
            reply.writeInt(12451000);
          } else {
            AppVisibilityProxy tmp = (AppVisibilityProxy) this;

            Object[] args3 = new Object[]{};
            String msg3 = AppVisibilityProxy.LOGGER.format("onAppEnteredBackground",args3);
            Log.i(AppVisibilityProxy.LOGGER.tag , msg3);

            // The state is stored before the listeners run, so a listener that reads
            // visibilityState inside onBackground already sees 2.
            tmp.visibilityState = 2;

            for (VisibilityListener listener : (Set<VisibilityListener>) tmp.listeners) {
              listener.onBackground();
            }

            reply.writeNoException();
          }
        } else {
          AppVisibilityProxy tmp = (AppVisibilityProxy) this;

          //记录日志
          Object[] args2 = new Object[]{};
          String msg2 = AppVisibilityProxy.LOGGER.format("onAppEnteredForeground",args2);
          Log.i(AppVisibilityProxy.LOGGER.tag , msg2);
          //修改状态
          tmp.visibilityState = 1;
          //通知变化
          for (VisibilityListener listener : (Set<VisibilityListener>) tmp.listeners) {
            listener.onForeground();
          }

          reply.writeNoException();
        }
      } else {
        AppVisibilityProxy tmp = (AppVisibilityProxy) this;


        ObjectWrapper wrapper = new ObjectWrapper(tmp);
        reply.writeNoException();
        ParcelUtils.writeParcelable(reply, wrapper);
      }

    return true;
  }

  public AppStateListenerStub(String descriptor) {
    super(descriptor);

  }
}
