/*
 * Adapter whose target type depends on the callback. onSuccess takes the result as a Bundle and
 * checks it for the cast status-code mapping extra, with the target cast to CastContext. onResult
 * asks AdLoaderCallbacks to load the target as an AdUnitRequest.
 */
package app.cast2;

import android.os.Bundle;

import app.ads2.AdLoaderCallbacks;
import app.ads2.AdUnitRequest;
import app.ads2.SuccessListener;
import app.media.ui.BundleUtils;
import tasks.TaskListener;

public final class StatusCallbackAdapter implements TaskListener, SuccessListener {
  public final Object target;

  public StatusCallbackAdapter(Object target) {
    this.target = target;
  }

  @Override
  public void onSuccess(Object result) {
    Bundle bundle = (Bundle) result;
    CastContext context = (CastContext) this.target;
    String key = "com.google.android.gms.cast.MAP_CAST_STATUS_CODES_TO_CAST_REASON_CODES";
    context.getClass();
    BundleUtils.checkExtra(bundle, key);
  }

  @Override
  public void onResult(Object result) {
    AdLoaderCallbacks callbacks = (AdLoaderCallbacks) result;
    callbacks.loadAd((AdUnitRequest)this.target);
  }
}
