/*
 * Timer task that, on each run on the timer's thread, posts a kind-0 DeferredTask to the main
 * looper. This way the activity's g method is called with the stored media client on the main
 * thread.
 */
package cast.widget;

import android.os.Looper;

import com.google.android.gms.cast.framework.media.widget.ExpandedControllerActivity;

import app.media.ui.MainLooperHandler;

import cast.media.MediaClient;

import java.util.TimerTask;

public final class ProgressTimerTask extends TimerTask {

  public final ExpandedControllerActivity activity;
  public final MediaClient castSession;

  public ProgressTimerTask(final ExpandedControllerActivity activity,
                           final MediaClient castSession) {
    super();
    this.activity = activity;
    this.castSession = castSession;
  }

  @Override
  public final void run() {
    new MainLooperHandler(Looper.getMainLooper()).post(new DeferredTask(this));
  }
}
