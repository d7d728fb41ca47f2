package unnamed;

import android.view.View;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.admanager.AdManagerAdView;

/**
 * Shows a banner once its ad has loaded and keeps it hidden when loading fails; the name tells the
 * log which banner (ad, sponsorship) it was.
 */
public class AdListenerAdapter extends AdListener {

    private final AdManagerAdView adView;
    private final String name;

    public AdListenerAdapter(AdManagerAdView adView, String name) {
        this.adView = adView;
        this.name = name;
    }

    @Override
    public void onAdLoaded() {
        adView.setVisibility(View.VISIBLE);
    }

    @Override
    public void onAdFailedToLoad(LoadAdError error) {
        adView.setVisibility(View.GONE);
        Logger.debug("%s failed to load: %s", name, error.getMessage());
    }
}
