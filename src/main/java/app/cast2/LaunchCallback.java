/*
 * Listener whose target type depends on which method fires. onComplete treats the target as a
 * ConnectionControllerStubImpl and reports the launch task to AppCastSession.handleTask. onFailure
 * treats it as a DelayedBannerAd: it maps the error using the loader's request info, notifies the
 * ad's listener and logs the error. onResult and onSuccess cast the result argument instead. A
 * target of the wrong type throws ClassCastException.
 */
package app.cast2;

import com.google.android.gms.ads.internal.client.zze;
import com.google.android.gms.internal.ads.zzbze;

import app.ads2.AdErrorMapper;
import app.ads2.AdLoaderCallbacks;
import app.ads2.AdLog;
import app.ads2.Cancelable;
import app.ads2.DelayedBannerAd;
import app.ads2.FailureListener;
import app.ads2.SuccessListener;
import tasks.CompletionListener;
import tasks.Task;

public final class LaunchCallback implements CompletionListener, SuccessListener, FailureListener {
  public final Object target;

  public LaunchCallback(Object target) {
    this.target = target;
  }

  @Override
  public void onComplete(Task task) {
    ConnectionControllerStubImpl impl = (ConnectionControllerStubImpl) this.target;
    AppCastSession.handleTask(impl.owner, "launchApplication", task);
  }

  @Override
  public void onFailure(Throwable error) {
    DelayedBannerAd ad = (DelayedBannerAd)this.target;
    zze adError = AdErrorMapper.map(error, ad.loader.getConfig().requestInfo);
    ad.listener.onAdFailed(adError);
    AdLog.error(adError.a, "DelayedBannerAd.onFailure", error);
  }

  @Override
  public void onResult(Object result) {
    ((AdLoaderCallbacks)result).showBanner((zzbze)this.target);
  }

  @Override
  public void onSuccess(Object result) {
    ((Cancelable)result).cancel();
  }
}
