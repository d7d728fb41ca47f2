/*
 * Binder interface receiving a result Bundle together with a ResultListener.
 */
package app.crypto;

import android.os.Bundle;
import android.os.IInterface;

public interface ResultCallback2 extends IInterface {
    void onResult(Bundle bundle, ResultListener listener);
}
