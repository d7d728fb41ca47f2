/*
 * Binder interface type for remote callbacks, adding no methods of its own.
 */
package app.media.ui;

import android.os.IInterface;

public interface RemoteCallback extends IInterface {
}
