/*
 * Forwards media client callbacks to the expanded controller activity. Media info and player state
 * updates call its j and i methods, and the start of loading shows the loading string. Status
 * updates either run h and j, or close the activity. Queue and ad break updates are ignored.
 */
package cast.widget;

import com.google.android.gms.cast.framework.media.widget.ExpandedControllerActivity;
import com.obdezo.gc1112.free.R;

import cast.media.MediaClient;

public final class ExpandedControllerCallbacks implements MediaClient.Callback {

  public final ExpandedControllerActivity activity;

  public ExpandedControllerCallbacks(final ExpandedControllerActivity activity) {
    this.activity = activity;
  }

  @Override
  public final void onMediaInfoUpdated() {

    int i;

    i = ExpandedControllerActivity.b1;

    this.activity.j();
  }

  @Override
  public final void onPlayerStateUpdated() {

    int i;

    i = ExpandedControllerActivity.b1;

    this.activity.i();
  }

  @Override
  public final void onQueueUpdated() {
  }

  @Override
  public final void onLoadingStarted() {
    final ExpandedControllerActivity activity = this.activity;
    activity.G0.setText(activity.getResources().getString(R.string.cast_expanded_controller_loading));
  }

  @Override
  public final void onAdBreaksUpdated() {
  }

  @Override
  public final void onStatusUpdated() {

    int i;

    i = ExpandedControllerActivity.b1;

    final ExpandedControllerActivity activity = this.activity;
    final MediaClient remoteMediaClient = activity.e();

    // With media status present, X0 is cleared and h then j run. Without it, the activity finishes
    // unless X0 is already true, so a set X0 keeps it open.
    if (remoteMediaClient != null && remoteMediaClient.hasMediaStatus()) {

      activity.X0 = false;

      activity.h();
      activity.j();
    } else if (!activity.X0) {
      activity.finish();
    }
  }
}
