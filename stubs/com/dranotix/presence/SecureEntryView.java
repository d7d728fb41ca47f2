// Stand-in for the secure-entry barcode library's view (not served): only the members the tickets
// SDK calls. It keeps the token it is given and, once started, draws it as a plain PDF417 barcode
// with the subtitle under it; no rotating token is computed.
package com.dranotix.presence;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.util.AttributeSet;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.WriterException;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.pdf417.PDF417Writer;

public class SecureEntryView extends LinearLayout {
    private final ImageView barcode;
    private final TextView subtitle;
    private String token;

    public SecureEntryView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        barcode = new ImageView(context);
        subtitle = new TextView(context);
        addView(barcode);
        addView(subtitle);
    }

    public void setPdf417Subtitle(String text) {
        subtitle.setText(text);
    }

    public void setToken(String token) {
        this.token = token;
    }

    public void setToken3PA(String token) {
        this.token = token;
    }

    public String getToken() {
        return token;
    }

    /** Shows the barcode of the token set last. */
    public void start() {
        try {
            BitMatrix matrix = new PDF417Writer().encode(token, BarcodeFormat.PDF_417, 400, 120);
            Bitmap bitmap = Bitmap.createBitmap(matrix.getWidth(), matrix.getHeight(), Bitmap.Config.ARGB_8888);
            for (int x = 0; x < matrix.getWidth(); x++) {
                for (int y = 0; y < matrix.getHeight(); y++) {
                    bitmap.setPixel(x, y, matrix.get(x, y) ? Color.BLACK : Color.WHITE);
                }
            }
            barcode.setImageBitmap(bitmap);
        } catch (WriterException e) {
            barcode.setImageDrawable(null);
        }
    }
}
