/*
 * Click handler for the expanded controller's play button. It acts only while the activity's R0
 * view is clickable and a media client exists, and it enqueues a play request only when that
 * client is connected.
 */
package cast.widget;

import android.view.View;

import com.google.android.gms.cast.framework.media.widget.ExpandedControllerActivity;
import com.google.android.gms.common.internal.Preconditions;

import cast.media.MediaClient;
import cast.media.PlayCallback;

public final class PlayButtonClickListener implements View.OnClickListener {

  public final ExpandedControllerActivity activity;

  public PlayButtonClickListener(final ExpandedControllerActivity activity) {
    super();
    this.activity = activity;
  }

  @Override
  public final void onClick(final View v) {

    final ExpandedControllerActivity activity = this.activity;

    if (activity.R0.isClickable()) {

      final MediaClient remoteMediaClient = activity.e();

      if (remoteMediaClient != null) {
        // Throws unless called on the main thread.
        Preconditions.checkMainThread("Must be called from the main thread.");

        // A disconnected client only builds a failed result, which is not used, so the click has
        // no effect.
        if (!remoteMediaClient.isConnected()) {
          MediaClient.createFailedResult();
        } else {
          MediaClient.enqueue(new PlayCallback(remoteMediaClient));
        }
      }
    }
  }
}
