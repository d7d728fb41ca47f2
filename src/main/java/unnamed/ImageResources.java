package unnamed;

import com.obdezo.gc1112.free.R;

/**
 * The images shown while a remote image loads.
 */
public final class ImageResources {

    public static final int DEFAULT = R.drawable.image_placeholder;

    private ImageResources() {
    }
}
