package unnamed;

import android.app.Activity;

import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.admanager.AdManagerAdRequest;
import com.obdezo.core.model.club.Team;
import com.obdezo.core.model.config.AdMarketingConfig;

import io.reactivex.Single;

import javax.inject.Inject;
import javax.inject.Singleton;

/**
 * The screens' ads: the ads SDK is started when the first screen comes to the front, and a screen
 * asks for the banner of its stream (its ad section) and team over the ad config.
 */
@Singleton
public class AdManager {

    /** The ad unit to show and the request to load into it (no unit when the section shows no ad). */
    public static final class AdData {
        public final String adId;
        public final AdManagerAdRequest request;

        AdData(String adId, AdManagerAdRequest request) {
            this.adId = adId;
            this.request = request;
        }
    }

    private final AdLoader adLoader;
    private boolean started;

    @Inject
    public AdManager(AdLoader adLoader) {
        this.adLoader = adLoader;
    }

    public void onActivityResumed(Activity activity) {
        if (!started) {
            MobileAds.initialize(activity.getApplicationContext());
            started = true;
        }
    }

    public Single<AdData> requestAd(String stream, Team team, AdMarketingConfig config) {
        return Single.fromCallable(() -> {
            final AdLoader.Result result = adLoader.createRequest(stream, team, config);
            return new AdData(result.adUnitId, result.request);
        });
    }
}
