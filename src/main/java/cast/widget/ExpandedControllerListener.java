/*
 * Cast API callback that calls the expanded controller activity's h method on each status update,
 * using the activity given at construction.
 */
package cast.widget;

import com.google.android.gms.cast.framework.media.widget.ExpandedControllerActivity;

import cast.CastApi;

public final class ExpandedControllerListener extends CastApi.Callback {

  public final ExpandedControllerActivity activity;

  public ExpandedControllerListener(final ExpandedControllerActivity activity) {
    super();
    this.activity = activity;
  }

  @Override
  public final void onStatusUpdated() {

    int i;

    i = ExpandedControllerActivity.b1;

    this.activity.h();
  }
}
