/*
 * A deprecated banner manager that adds nothing to BannerManagerBase; all four constructor
 * arguments go straight to the parent.
 */
package app.ads2;

import android.content.Context;

@Deprecated
public final class LegacyBannerManager extends BannerManagerBase {
    public LegacyBannerManager(BannerConfig mediationConfig, BannerListener callback, BannerRequester builder, Context context) {
        super(mediationConfig, callback, builder, context);
    }
}
