package cast.media;

import android.graphics.Bitmap;
import android.net.Uri;

import com.google.android.gms.common.images.WebImage;

/**
 * Image holder implementation.
 * <p>Holds image URL and decoded Bitmap.
 */
public final class ImageHolder {

    public final Uri url;
    public Bitmap bitmap;

    public ImageHolder(WebImage image) {
        // A null image gives a null url and no exception.
        url = image == null ? null : image.getUrl();
    }
}
