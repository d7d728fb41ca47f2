/*
 * Runnable that dispatches on kind. Kind 0, set by the ProgressTimerTask constructor, calls the
 * activity's g with that task's media client. Any other kind, including 1 from the no-argument
 * constructor, treats target as a BackgroundTask and records that the app went to the background.
 * The no-argument constructor leaves target null, so target must be assigned before run.
 */
package cast.widget;

import android.os.Bundle;

import com.google.android.gms.cast.framework.media.widget.ExpandedControllerActivity;

import analytics.internal.ProcessState;
import analytics.internal.ProcessStateHolder;

import app.measurement.AppConfig;
import app.measurement.BackgroundTask;
import app.measurement.MeasurementController;
import app.measurement.MeasurementService;
import app.measurement.SkaterGroup;

/** Runs the action selected by {@code kind} on {@code target}. */
public final class DeferredTask implements Runnable {

  public final int kind;
  public Runnable target;

  public DeferredTask() {
    this.kind = 1;
  }

  public DeferredTask(final ProgressTimerTask target) {
    this.kind = 0;
    this.target = target;
  }

  @Override
  public final void run() {

    switch (kind) {
      case 0:
        final ProgressTimerTask progressTimerTask = (ProgressTimerTask) target;
        final ExpandedControllerActivity activity = progressTimerTask.activity;
        int i = ExpandedControllerActivity.b1;
        activity.g(progressTimerTask.castSession);
        break;
      default:
        final BackgroundTask backgroundTask = (BackgroundTask) target;
        final MeasurementService service = backgroundTask.service;
        service.measurement.checkInitialized();

        final MeasurementController measurement = service.measurement;
        measurement.getLogger().info.log("Application going to the background");
        // Records the background state in shared preferences and in memory before any session
        // handling runs.
        measurement.getSharedPrefs().backgroundFlag.set(true);
        measurement.checkInitialized();
        measurement.inBackground = true;

        // Ending the session and starting the timer happen only when isEnabled is false;
        // DEFER_SCREEN_EVENT only decides which of the two happens first.
        if (!((AppConfig) measurement.config).flags.isEnabled()) {

          if (((AppConfig) measurement.config).flags.getBoolean(null,
              SkaterGroup.DEFER_SCREEN_EVENT)) {
            measurement.sessionManager.endSession(backgroundTask.startTime, false, false);
            measurement.sessionManager.timer.start();
          } else {
            measurement.sessionManager.timer.start();
            measurement.sessionManager.endSession(backgroundTask.startTime, false, false);
          }
        }

        ((ProcessState) ProcessStateHolder.instance.get()).getClass();
        final long timestamp = backgroundTask.timestamp;

        // With AUTO_BACKGROUND_LOG on, the timestamp is only written to the log. Otherwise an _ab
        // event with origin auto and an empty bundle is logged at that timestamp.
        if (((AppConfig) measurement.config).flags.getBoolean(null,
            SkaterGroup.AUTO_BACKGROUND_LOG)) {
          measurement.getLogger().timestamps.logTimestamp(timestamp,
              "Application backgrounded at: timestamp_millis");
        } else {
          measurement.getAnalytics().logEvent(timestamp, "auto", "_ab", new Bundle());
        }

        break;
    }
  }
}
