/*
 * Runnable whose kind picks the action. Kind 0 makes the CastSeekBar target send a view-selected
 * accessibility event; any other kind reports error code 3, a signal collection timeout, to the
 * AdSignalCollector target.
 */
package cast.widget;

import android.view.accessibility.AccessibilityEvent;

import com.google.android.gms.cast.framework.media.widget.CastSeekBar;

import app.ads2.AdSignalCollector;

/** Runs the action selected by {@code kind} on {@code target}. */
public final class ViewTask implements Runnable {

  public final int kind;
  public final Object target;

  public ViewTask(final Object target, final int kind) {
    this.kind = kind;
    this.target = target;
  }


  @Override
  public final void run() {

    switch (kind) {
      case 0:
        ((CastSeekBar) target).sendAccessibilityEvent(AccessibilityEvent.TYPE_VIEW_SELECTED);
        break;
      default:
        final AdSignalCollector adSignalCollector = (AdSignalCollector) target;

        // Holds the collector's monitor while reporting, so the report is serialized with other
        // code synchronized on the same collector.
        synchronized (adSignalCollector) {
          adSignalCollector.reportError(3, "Signal collection timeout.");
        }

        break;
    }
  }
}
