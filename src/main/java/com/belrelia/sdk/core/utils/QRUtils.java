/*
 * Renders text as a QR code bitmap off the UI thread. ZXing first encodes the content into a
 * BitMatrix, and drawUnscaledBitmap then turns each matrix cell into one black or white pixel.
 * drawScaledBitmap stretches that image to the requested size without smoothing. The margin
 * argument sets ZXing's quiet zone, or with MARGIN_AUTOMATIC no hints are passed and ZXing uses
 * its default margin.
 */
package com.belrelia.sdk.core.utils;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.os.Looper;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.EncodeHintType;
import com.google.zxing.WriterException;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;

import java.util.EnumMap;
import java.util.Map;

public class QRUtils {

    /**
     * Sentinel margin value that makes generateBitmap pass null hints to the encoder.
     */
    public static int MARGIN_AUTOMATIC = -1;

    public static Bitmap generateBitmap(String content, int width, int height, int margin) throws WriterException, IllegalStateException {
        // Fails before doing any work when called on the main looper's thread, because encoding
        // and pixel drawing run synchronously.
        if (Looper.myLooper() == Looper.getMainLooper()) {
            throw new IllegalStateException("Should not be invoked from the UI thread");
        }

        Map<EncodeHintType, Object> hints = null;

        if (margin != MARGIN_AUTOMATIC) {
            hints = new EnumMap<>(EncodeHintType.class);
            hints.put(EncodeHintType.MARGIN, margin);
        }

        // The matrix is at least width by height and can be larger when the code needs more
        // modules, which is why it is fitted back to the requested size afterwards.
        BitMatrix codeMatrix = new QRCodeWriter().encode(content, BarcodeFormat.QR_CODE, width, height, hints);
        Bitmap unscaledBitmap = drawUnscaledBitmap(codeMatrix);

        return drawScaledBitmap(unscaledBitmap, width, height);
    }

    private static Bitmap drawUnscaledBitmap(BitMatrix codeMatrix) {
        int width = codeMatrix.getWidth();
        int height = codeMatrix.getHeight();
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);

        int pixels[] = new int[width * height];

        // Fills a row-major array where index y * width + x holds the pixel at (x, y), then writes
        // it with a single setPixels call.
        for (int y = 0; y < height; y++) {
            int offset = y * width;
            for (int x = 0; x < width; x++) {
                pixels[offset + x] = codeMatrix.get(x, y) ? Color.BLACK : Color.WHITE;
            }
        }

        bitmap.setPixels(pixels, 0, width, 0, 0, width, height);
        return bitmap;
    }

    public static Bitmap drawScaledBitmap(Bitmap unscaledBitmap, int width, int height) {
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);

        // The scale factors map the matrix size to the output size; for example, a 250-pixel
        // matrix drawn at 200 gives a scale of 0.8.
        float scaleWidth = width / (float) unscaledBitmap.getWidth();
        float scaleHeight = height / (float) unscaledBitmap.getHeight();

        float centerX = width / 2.0f;
        float centerY = height / 2.0f;

        Matrix matrix = new Matrix();
        // Scaling about the output centre, with the source drawn centred on that same point, keeps
        // the code centred in the result.
        matrix.setScale(scaleWidth, scaleHeight, centerX, centerY);

        Canvas canvas = new Canvas(bitmap);
        canvas.setMatrix(matrix);

        Paint paint = new Paint();
        // Filtering and anti-aliasing are off so module edges stay hard black and white instead of
        // blending into grey.
        paint.setAntiAlias(false);
        paint.setDither(false);
        paint.setFilterBitmap(false);

        // The halves use integer division, so an odd source size shifts the image by up to half a
        // pixel.
        canvas.drawBitmap(unscaledBitmap, centerX - (unscaledBitmap.getWidth() / 2), centerY - (unscaledBitmap.getHeight() / 2), paint);

        return bitmap;
    }
}
