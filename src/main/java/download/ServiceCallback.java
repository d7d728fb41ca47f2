/*
 * Exposes a service's binder, and a way to stop that service, to other code.
 */
package download;

import android.os.IBinder;

public interface ServiceCallback {
  IBinder getBinder();
  
  void stopSelf();
}
