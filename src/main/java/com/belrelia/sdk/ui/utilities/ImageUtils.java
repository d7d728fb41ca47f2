/*
 * Puts images into an ImageView in three ways: tinting a drawable resource set as the view's
 * background with the SDK call-to-action color, loading a URL through Picasso, and a nested
 * AsyncTask that downloads a bitmap and stretches it to the view's bounds.
 */
package com.belrelia.sdk.ui.utilities;

import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.graphics.PorterDuff;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.os.AsyncTask;
import android.view.View;
import android.widget.ImageView;

import com.belrelia.sdk.ui.R;
import com.squareup.picasso.Picasso;

import java.io.InputStream;
import java.net.URL;

@Deprecated
public class ImageUtils {
    /**
     * doInBackground runs on a worker thread and only reads the first URL passed to execute; its
     * result is handed to onPostExecute on the UI thread.
     */
    private static class DownloadImageTask extends AsyncTask<String, Void, Bitmap> {
        ImageView bmImage;

        public DownloadImageTask(ImageView bmImage) {
            this.bmImage = bmImage;
        }

        @Override
        protected Bitmap doInBackground(String... urls) {
            String urldisplay = urls[0];
            // Stays null on any failure, such as a malformed URL, a network error or undecodable
            // data.
            Bitmap mIcon11 = null;
            try {
                InputStream in = new URL(urldisplay).openStream();
                mIcon11 = BitmapFactory.decodeStream(in);
            } catch (Exception e) {
                e.printStackTrace();
            }
            return mIcon11;
        }

        @Override
        protected void onPostExecute(Bitmap result) {
            if (result == null) {
                // A failed download hides the view and removes its space from the layout instead
                // of leaving it blank.
                bmImage.setVisibility(View.GONE);
                return;
            }
            bmImage.setImageBitmap(result);

            Drawable d = bmImage.getDrawable();
            RectF drawableRect = new RectF(0, 0, d.getIntrinsicWidth(), d.getIntrinsicHeight());
            RectF viewRect = new RectF(0, 0, bmImage.getWidth(), bmImage.getHeight());
            Matrix matrix = new Matrix();
            // FILL scales each axis on its own, so a 100x50 bitmap in a 300x300 view is scaled by
            // 3 and 6, changing its aspect ratio.
            matrix.setRectToRect(drawableRect, viewRect, Matrix.ScaleToFit.FILL);
            bmImage.setImageMatrix(matrix);
        }
    }

    public static void applyColorTheme(ImageView imageView, int imageId,
                                Resources resources) {
        imageView.setBackground(DrawableUtils.getDrawable(resources, imageId));
        // SRC_ATOP keeps the drawable's transparency but paints its visible pixels in the theme
        // color.
        imageView.getBackground().setColorFilter(ColorUtils.getColor(resources,R.color.axsSdkCtaColor), PorterDuff.Mode.SRC_ATOP);
    }

    public static void setImage(ImageView imageView, String imageUrl) {
        Picasso.get().load(imageUrl).into(imageView);
    }
}
