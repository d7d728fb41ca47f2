package unnamed;

import android.content.Context;

import com.google.android.gms.ads.identifier.AdvertisingIdClient;

import javax.inject.Inject;

/**
 * The application graph's {@link AdvertisingProvider}: the device's advertising id as Play
 * services reports it. Where it can't be read (no Play services, no id), the id is empty and ad
 * tracking counts as limited.
 */
public class AdvertisingIdInfoProvider implements AdvertisingProvider {

    private final Context context;

    @Inject
    public AdvertisingIdInfoProvider(Context context) {
        this.context = context;
    }

    @Override
    public AdvertisingIdClient.Info getAdvertisingInfo() {
        try {
            AdvertisingIdClient.Info info = AdvertisingIdClient.getAdvertisingIdInfo(context);
            if (info != null && info.getId() != null) {
                return info;
            }
        } catch (Exception e) {
            // Play services missing or not ready: reported as no id below.
        }
        return new AdvertisingIdClient.Info("", true);
    }
}
