package unnamed;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;

import com.obdezo.core.model.config.CountryEntitlement;

import javax.inject.Inject;

/**
 * Hands a country's partner entitlement to the partner's app: its deep link when the app is
 * installed, else the fallback link or the partner app's store page.
 */
public class CastHandler {

    @Inject
    public CastHandler() {
    }

    /** Whether the partner's app is there to open the entitlement's deep link. */
    public boolean isEntitled(Context context, CountryEntitlement entitlement) {
        return !TextUtils.isEmpty(entitlement.getDeeplinkScheme())
                && viewIntent(entitlement.getDeeplinkScheme()).resolveActivity(context.getPackageManager()) != null;
    }

    /** Opens the entitlement's deep link; false when no app takes it. */
    public boolean openDeeplink(Context context, CountryEntitlement entitlement) {
        return isEntitled(context, entitlement) && open(context, entitlement.getDeeplinkScheme());
    }

    /** Opens the fallback link, or the store page when there is none or nothing takes it. */
    public void openFallback(Context context, CountryEntitlement entitlement) {
        if (TextUtils.isEmpty(entitlement.getFallbackDeeplink()) || !open(context, entitlement.getFallbackDeeplink())) {
            open(context, entitlement.getPlayStoreURL());
        }
    }

    /** The deep link when the partner's app can take it, else the fallback. */
    public void requestEntitlement(Context context, CountryEntitlement entitlement) {
        if (!openDeeplink(context, entitlement)) {
            openFallback(context, entitlement);
        }
    }

    private static Intent viewIntent(String url) {
        return new Intent(Intent.ACTION_VIEW, Uri.parse(url));
    }

    private static boolean open(Context context, String url) {
        if (TextUtils.isEmpty(url)) {
            return false;
        }
        try {
            context.startActivity(viewIntent(url).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
            return true;
        } catch (ActivityNotFoundException e) {
            Logger.error(e, "Nothing opens %s", url);
            return false;
        }
    }
}
