/*
 * Shows a loaded bitmap in a GameHighlight. It hides the highlight's loading view if it has one,
 * reveals the image view and sets the bitmap, then calls j() on the ExpandedControllerActivity
 * held by the image callback, if a callback is set. A null bitmap leaves every view as it was.
 */
package app.media.ui;

import android.graphics.Bitmap;

import com.google.android.gms.cast.framework.media.widget.ExpandedControllerActivity;

import hooks.ImageLoadedCallback;
import imaging.BitmapCallback;

public final class BitmapLoadListener implements BitmapCallback {
    public final GameHighlight target;

    public BitmapLoadListener(GameHighlight gameHighlight) {
        this.target = gameHighlight;
    }

    @Override
    public final void onBitmapLoaded(Bitmap bitmap) {
        if (bitmap != null) {
            if (this.target.loadingView != null) {
                // 4 is View.INVISIBLE, so the loading view stops drawing but keeps its layout
                // space.
                this.target.loadingView.setVisibility(4);
            }
            // 0 is View.VISIBLE; the bitmap is set right after the view is made visible.
            this.target.imageView.setVisibility(0);
            this.target.imageView.setImageBitmap(bitmap);
            ImageLoadedCallback callback;
            if (this.target.imageCallback != null) {
                callback = this.target.imageCallback;
                int activityState = ExpandedControllerActivity.b1;
                ((ExpandedControllerActivity) callback.activity).j();
            }
        }
    }
}
