/*
 * Turns a section name, an optional team and the ad config into an ad unit id with a targeted
 * request, or into the shared empty Result. createRequest runs the build at once, with no section
 * id, no sponsorship and no extras. fetchAd wraps the same build in a Single that runs only when
 * subscribed, and buildAdRequest just hands off to fetchAd. The whitelist check comes first, so a
 * hidden section gets no id builder and no request. The injected User is read on every build, so a
 * change in the user's purchases shows up in the next request.
 */
package unnamed;

import android.os.Bundle;

import com.brivovex.mobile.android.lib.calvetra_services.config.Platform;
import com.google.android.gms.ads.admanager.AdManagerAdRequest;
import com.obdezo.core.model.User;
import com.obdezo.core.model.club.Team;
import com.obdezo.core.model.config.AdMarketingConfig;
import com.obdezo.core.model.config.AdSectionWhitelist;
import com.obdezo.gc1112.free.core.ads.AdIdBuilder;
import com.obdezo.gc1112.free.core.ads.TeamAdIdBuilder;

import io.reactivex.Single;

import java.util.Locale;

import javax.inject.Inject;

/**
 * Builds the banner request of a screen section: the ad unit id from the section, the team and the
 * user's market and package, and the targeting of the user's purchases. A section the ad config
 * doesn't list for this user gets an empty result, and no banner is shown.
 */
public class AdLoader {

    /**
     * The ad unit and the request to load into it; empty when the section shows no ad.
     */
    public static final class Result {
        /**
         * One shared empty instance whose request is null as well; isEmpty tests only adUnitId, so
         * callers must check it before using request.
         */
        private static final Result EMPTY = new Result(null, null);

        public final String adUnitId;
        public final AdManagerAdRequest request;

        Result(String adUnitId, AdManagerAdRequest request) {
            this.adUnitId = adUnitId;
            this.request = request;
        }

        public boolean isEmpty() {
            return adUnitId == null;
        }
    }

    private final User user;
    private final Platform platform;

    @Inject
    public AdLoader(User user, Platform platform) {
        this.user = user;
        this.platform = platform;
    }

    public Result createRequest(String section, Team team, AdMarketingConfig config) {
        return build(team, section, null, false, null, config);
    }

    public Single<Result> fetchAd(Team team, String section, String sectionId, boolean sponsored, Bundle extras, AdMarketingConfig config) {
        return Single.fromCallable(() -> build(team, section, sectionId, sponsored, extras, config));
    }

    public Single<Result> buildAdRequest(Team team, String section, String sectionId, boolean sponsored, Bundle extras, AdMarketingConfig config) {
        return fetchAd(team, section, sectionId, sponsored, extras, config);
    }

    private Result build(Team team, String section, String sectionId, boolean sponsored, Bundle extras, AdMarketingConfig config) {
        final boolean rogers = user.isRogersUser();
        final boolean paid = user.isPaidUser();
        // A null config or a config without a whitelist counts as not listed, so the section gets
        // no ad.
        final AdSectionWhitelist whitelist = config != null ? config.getAdSectionWhitelist() : null;
        if (whitelist == null || !whitelist.shouldDisplayAd(rogers, paid, section)) {
            return Result.EMPTY;
        }

        // Locale.US keeps the lowercasing independent of the device language, so an abbreviation
        // such as "TOR" always becomes "tor". Only TeamAdIdBuilder receives the sponsored flag, so
        // without a team that flag is ignored.
        final String teamCode = team != null ? team.getAbbreviation().toLowerCase(Locale.US) : null;
        final AdIdBuilder idBuilder = team != null
                ? new TeamAdIdBuilder(platform).setSponsored(sponsored)
                : new AdIdBuilder(platform);
        final String adUnitId = idBuilder.setTeam(teamCode)
                .setSection(section)
                .setUs(!rogers)
                .setFree(!paid)
                .setIsFrench(user.isUserLanguageFrench())
                .build();

        // Both targeting values are the literal strings "YES" or "NO", not booleans.
        final AdManagerAdRequest.Builder request = new AdManagerAdRequest.Builder()
                .addCustomTargeting("PremiumPurchased", paid ? "YES" : "NO")
                .addCustomTargeting("tvPurchased", user.hasNHLTVFeature() ? "YES" : "NO");
        if (sectionId != null) {
            request.addCustomTargeting("id", sectionId);
        }
        // Each extra whose value is non-null becomes a string pair (an Integer 3 becomes "3");
        // keys with null values are skipped.
        if (extras != null) {
            for (String key : extras.keySet()) {
                final Object value = extras.get(key);
                if (value != null) {
                    request.addCustomTargeting(key, String.valueOf(value));
                }
            }
        }
        return new Result(adUnitId, request.build());
    }
}
