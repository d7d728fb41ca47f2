/*
 * Binder interface that turns a wrapped object into a transferable IBinder.
 */
package app.ads2;

import android.os.IBinder;
import android.os.IInterface;

import app.wrappers.ObjectWrapper;

public interface ObjectWrapperBinder extends IInterface {
    IBinder wrapAsBinder(ObjectWrapper obj);
}
