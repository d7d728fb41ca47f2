package app.ads2;

import android.os.IInterface;

/**
 * Binder callback interface that receives one ServiceResult per call.
 */
public interface ResultCallback2 extends IInterface {
    void onResult(ServiceResult result);
}
