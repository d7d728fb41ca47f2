package unnamed;

import com.google.android.gms.ads.identifier.AdvertisingIdClient;

/**
 * The device's advertising id and its limit-tracking choice, for tracking parameters.
 */
public interface AdvertisingProvider {

    AdvertisingIdClient.Info getAdvertisingInfo();
}
