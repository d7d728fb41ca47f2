/*
 * Decodes image bytes to a bitmap at a given display density, optionally in RGB_565. When a flag
 * enables it, the image is first measured so that large images can be subsampled down toward a
 * pixel limit taken from another flag.
 */
package app.ads2;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import rf.FlagStore;

public final class ScaledBitmapDecoder implements Mapper {
    public final BitmapDecoderSource decoder;
    public final double density;
    public final boolean useDefaultConfig;

    public ScaledBitmapDecoder(BitmapDecoderSource decoder, double density, boolean useDefaultConfig) {
        this.decoder = decoder;
        this.density = density;
        this.useDefaultConfig = useDefaultConfig;
    }

    @Override
    public final Object apply(Object obj) {
        ImageResponse response = (ImageResponse) obj;
        BitmapDecoderSource bitmapDecoderSource = this.decoder;
        byte[] bytes = response.data;
        BitmapFactory.Options options = new BitmapFactory.Options();
        // Density is a scale factor against the 160 dpi baseline; for example, 2.0 gives inDensity
        // 320.
        options.inDensity = (int) (this.density * 160.0d);
        if (!this.useDefaultConfig) {
            options.inPreferredConfig = Bitmap.Config.RGB_565;
        }
        BooleanFlag sampleSizeEnabled = AdConfigMapping.SAMPLE_SIZE_ENABLED;
        FlagStore flagStore = FlagStore.instance;
        if ((Boolean) flagStore.flags.get(sampleSizeEnabled)) {
            // With inJustDecodeBounds set, a BitmapFactory decode fills outWidth and outHeight
            // without allocating pixels; the flag is cleared before the real decode.
            options.inJustDecodeBounds = true;
            bitmapDecoderSource.decode(bytes, options);
            options.inJustDecodeBounds = false;
            int w = options.outWidth * options.outHeight;
            // A zero pixel count, as from bytes that could not be measured, keeps the default
            // sample size.
            if (w > 0) {
                IntegerFlag sampleSizeLimit = AdConfigMapping.SAMPLE_SIZE_LIMIT;
                int limit = (Integer) flagStore.flags.get(sampleSizeLimit);
                // Trace with a limit of 1000000 and a 4000 x 3000 image: w is 11999999 and w /
                // limit is 11. numberOfLeadingZeros(11) is 28 and (33 - 28) / 2 is 2, so
                // inSampleSize is 4 and about 750000 pixels are decoded. Below the limit the
                // quotient is 0, which gives 32 zeros and a size of 1.
                w--;
                // Power-of-two sample size so the decoded pixel count stays near the limit.
                options.inSampleSize = 1 << (33 - Integer.numberOfLeadingZeros(w / limit)) / 2;
            }
        }
        return bitmapDecoderSource.decode(bytes, options);
    }
}
