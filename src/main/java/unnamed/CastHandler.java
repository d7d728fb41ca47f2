package unnamed;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;

import com.obdezo.core.model.config.CountryEntitlement;

import javax.inject.Inject;

/**
 * Hands a country's partner entitlement to the partner's app: its deep link when the app is
 * installed, else the fallback link or the partner app's store page. The screens that name no
 * entitlement act on the partner entitlement of the user's country.
 */
public class CastHandler {

    private final AnalyticsTracker4 entitlementSource;

    @Inject
    public CastHandler(AnalyticsTracker4 entitlementSource) {
        this.entitlementSource = entitlementSource;
    }

    /**
     * Opens the store page at storeUrl, or the partner app's store page of the user's country
     * when storeUrl is null.
     */
    public void launch(Activity activity, String storeUrl) {
        CountryEntitlement entitlement = entitlementSource.getEntitlement();
        open(activity, storeUrl != null ? storeUrl : entitlement != null ? entitlement.getPlayStoreURL() : null);
    }

    /** Whether the partner app of the user's country is there to take the content (externalId may be null). */
    public boolean isShown(Activity activity, String externalId) {
        CountryEntitlement entitlement = entitlementSource.getEntitlement();
        return entitlement != null && isEntitled(activity, entitlement);
    }

    /**
     * Hands the content with the given external id to the partner app of the user's country
     * (its deep link followed by the id); false when there is no such app.
     */
    public boolean handle(Activity activity, String externalId) {
        CountryEntitlement entitlement = entitlementSource.getEntitlement();
        if (entitlement == null || !isEntitled(activity, entitlement)) {
            return false;
        }
        return open(activity, externalId != null ? entitlement.getDeeplinkScheme() + externalId : entitlement.getDeeplinkScheme());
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
