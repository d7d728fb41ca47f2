/*
 * Swaps the expanded controller's placeholder for loaded artwork: when a non-null bitmap arrives,
 * it hides the activity's placeholder view and shows the bitmap in the activity's image view. A
 * null bitmap changes nothing.
 */
package cast.widget;

import android.annotation.TargetApi;
import android.graphics.Bitmap;
import android.view.View;
import android.widget.ImageView;

import com.google.android.gms.cast.framework.media.widget.ExpandedControllerActivity;

import images.BitmapCallback;

public final class ArtworkCallback implements BitmapCallback {

  public final ExpandedControllerActivity activity;

  public ArtworkCallback(final ExpandedControllerActivity activity) {
    super();
    this.activity = activity;
  }

  @Override
  @TargetApi(23)
  public final void onBitmapLoaded(final Bitmap bitmap) {

    if (bitmap != null) {

      final ExpandedControllerActivity activity = this.activity;

      final View placeholder = activity.P0;
      if (placeholder != null) {
        // 8 is View.GONE and 0 below is View.VISIBLE.
        placeholder.setVisibility(8);
      }

      final ImageView imageView = activity.O0;
      if (imageView != null) {
        imageView.setVisibility(0);
        activity.O0.setImageBitmap(bitmap);
      }
    }
  }
}
