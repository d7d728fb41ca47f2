/*
 * Turns a page section and an optional team into an Observable that emits one ad unit id paired
 * with a Google Ad Manager request. Each public build method starts from getLocation, which reads
 * the country code from the content API. It then maps that flag to an ad unit id and flat-maps the
 * id into an AdRequest. Ad unit ids come from AdIdBuilder or TeamAdIdBuilder and are gated by the
 * config whitelist. Targeting comes from favorite and followed teams and from the user's
 * purchases. Nothing is looked up until a subscriber subscribes.
 */
package com.obdezo.gc1112.free.core.ads;

import android.content.Context;
import android.os.Bundle;
import android.provider.Settings;

import com.brivovex.mobile.android.lib.calvetra_services.config.OverrideStrings;
import com.brivovex.mobile.android.lib.calvetra_services.config.Platform;
import com.brivovex.mobile.android.lib.calvetra_services.util.LogHelper;
import com.google.android.gms.ads.admanager.AdManagerAdRequest;
import com.obdezo.gc1112.free.BuildConfig;
import com.obdezo.gc1112.free.R;
import com.obdezo.core.model.club.ClubListManager;
import com.obdezo.core.model.club.Team;
import com.obdezo.gc1112.free.core.content.IContentApi;
import com.obdezo.core.model.User;
import com.obdezo.core.model.config.ConfigManager;

import rx.Observable;
import rx.Subscriber;
import rx.functions.Func1;
import rx.schedulers.Schedulers;
import javax.inject.Inject;

public class AdLoadObservableBuilder {

    private ClubListManager clubListManager;
    private Platform platform;
    private User user;
    private ConfigManager configManager;
    private Context context;
    private OverrideStrings overrideStrings;
    private IContentApi contentApi;

    private static final String TAG = "RxAdLoadBuilder";

    @Inject
    public AdLoadObservableBuilder(final ClubListManager clubListManager,
                                   final Platform platform,
                                   final User user,
                                   final ConfigManager configManager,
                                   final Context context,
                                   final OverrideStrings overrideStrings,
                                   final IContentApi contentApi) {
        this.clubListManager = clubListManager;
        this.platform = platform;
        this.user = user;
        this.configManager = configManager;
        this.context = context;
        this.overrideStrings = overrideStrings;
        this.contentApi = contentApi;
    }

    /**
     * Club page variant: a sponsored request skips the whitelist check, and non-null extras are
     * attached to the request as network extras.
     */
    public Observable<AdRequest> buildClubPageAd(final Team team, final String section, final boolean sponsored, final Bundle extras) {
        // subscribeOn runs the country lookup on the io scheduler, and observeOn moves id mapping
        // and request building to the computation scheduler, so neither runs on the subscribing
        // thread.
        return getLocation()
                .subscribeOn(Schedulers.io())
                .observeOn(Schedulers.computation())
                .map(new Func1<Boolean, String>() {
                    @Override
                    public String call(Boolean aBoolean) {
                        return getTeamAdUnitId(section, team, sponsored, aBoolean);
                    }
                })
                .flatMap(new Func1<String, Observable<AdRequest>>() {
                    @Override
                    public Observable<AdRequest> call(final String adUnitId) {
                        return Observable.create(new Observable.OnSubscribe<AdRequest>() {
                            @Override
                            public void call(Subscriber<? super AdRequest> subscriber) {
                                getAdUnitRequest(adUnitId, subscriber, extras);
                            }
                        });
                    }
                });

    }

    /**
     * General variant with no extras: a null team selects a section-only id, and a non-null team
     * adds the team prefix.
     */
    public Observable<AdRequest> buildFor(final String section, final Team team) {
        return getLocation()
                .subscribeOn(Schedulers.io())
                .observeOn(Schedulers.computation())
                .map(new Func1<Boolean, String>() {
                    @Override
                    public String call(Boolean aBoolean) {
                        return getAdUnitId(aBoolean, section, team);
                    }
                })
                .flatMap(new Func1<String, Observable<AdRequest>>() {
                    @Override
                    public Observable<AdRequest> call(final String adUnitId) {
                        return Observable.create(new Observable.OnSubscribe<AdRequest>() {
                            @Override
                            public void call(Subscriber<? super AdRequest> subscriber) {
                                getAdUnitRequest(adUnitId, subscriber, null);
                            }
                        });
                    }
                });

    }

    /**
     * Emits one AdRequest and completes only for a non-null id. A null id comes from a section the
     * whitelist rejected, and in that case no item is produced.
     */
    private void getAdUnitRequest(String adUnitId, Subscriber<? super AdRequest> subscriber, Bundle extras) {
        LogHelper.d(TAG, "AdUnitId=" + adUnitId);

        if (adUnitId != null) {
            // Favorite and followed team abbreviations, plus the user's paid and TV flags, become
            // custom targeting keys in AdRequestBuilder.build().
            AdRequestBuilder builder = new AdRequestBuilder().setFavoriteTeams(clubListManager.getFavoriteTeamAbbreviations())
                    .setFollowingTeams(clubListManager.getFollowedTeamAbbreviations())
                    .setTestDeviceId("YOUR_TEST_DEVICE_ID")
                    .setPremiumPurchased(user.isPaidUser())
                    .setTvPurchased(user.hasNHLTVFeature());

            if (extras != null) {
                builder.setExtras(extras);
            }

            final String buildType = BuildConfig.BUILD_TYPE;

            // Any build type other than release replaces the test device id with this device's
            // ANDROID_ID. AdRequestBuilder then registers that id with the Mobile Ads SDK.
            if (!"release".equals(buildType)) {
                final String deviceId = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
                LogHelper.d(TAG, "Test device Id = " + deviceId);
                builder.setTestDeviceId(deviceId);
            }

            // Debug builds swap the computed id for the example ad id from override strings but
            // keep the same targeting. Every other build type uses the computed id.
            if ("debug".equals(buildType)) {
                subscriber.onNext(new AdRequest(overrideStrings.getString(R.string.ads_example_ad_id),
                        builder.build()));
            } else {
                subscriber.onNext(new AdRequest(adUnitId, builder.build()));
            }
            subscriber.onCompleted();
        }
    }


    /**
     * isUs carries the getLocation flag, which is true for a CA country code. It is negated before
     * setUs, so a CA location passes us as false.
     */
    private String getTeamAdUnitId(String section, Team team, boolean isSponsor, boolean isUs) {
        String adUnitId = null;

        // Sponsored ids are built without consulting the whitelist and without the free flag,
        // because TeamAdIdBuilder writes sponsored in place of the tier.
        if (isSponsor) {
            LogHelper.d(TAG, "building sponsored team ad unit id");

            adUnitId = new TeamAdIdBuilder(platform)
                    .setSponsored(true)
                    .setUs(!isUs)
                    .setSection(section)
                    .setTeam(team.getAbbreviation().toLowerCase())
                    .setIsFrench(user.isUserLanguageFrench())
                    .build();


        } else if (shouldDisplayAd(section)) {
            // Non-sponsored team ids need the section itself to be whitelisted. The tier is free
            // for users who have not paid.
            LogHelper.d(TAG, "building regular team ad unit id");

            adUnitId = new TeamAdIdBuilder(platform)
                    .setFree(!user.isPaidUser())
                    .setUs(!isUs)
                    .setSection(section)
                    .setTeam(team.getAbbreviation().toLowerCase())
                    .setIsFrench(user.isUserLanguageFrench())
                    .build();
        }
        return adUnitId;
    }

    /**
     * isInUS is the getLocation flag, true for a CA country code, and it is negated before it
     * reaches AdIdBuilder, which then appends _ca. Example: section "scores", no team, a CA
     * location and an unpaid user on a phone gives /2605/nhl_app_ca_free/scores/android_hh.
     */
    private String getAdUnitId(boolean isInUS, String section, Team team) {
        if (team == null) {
            if (shouldDisplayAd(section)) {
                LogHelper.d(TAG, "building ad unit id team is null");
                return new AdIdBuilder(platform)
                        .setSection(section)
                        .setUs(!isInUS)
                        .setFree(!user.isPaidUser())
                        .setIsFrench(user.isUserLanguageFrench())
                        .build();
            }
        } else if (shouldDisplayAd(section + "/team")) {
            // With a team, the whitelist is checked under the key section plus "/team", for
            // example news/team, but the id itself still uses the plain section.
            LogHelper.d(TAG, "building ad unit id team is " + team.getAbbreviation());

            return new AdIdBuilder(platform)
                    .setSection(section)
                    .setTeam(team.getAbbreviation().toLowerCase())
                    .setUs(!isInUS)
                    .setFree(!user.isPaidUser())
                    .setIsFrench(user.isUserLanguageFrench())
                    .build();
        }
        // Reached when the relevant whitelist key is rejected, after which getAdUnitRequest emits
        // nothing.
        return null;
    }

    /**
     * Emits true only when the application location's country code is exactly CA, and false for
     * any other code, including null. An exception during the lookup is passed to onError.
     */
    private Observable<Boolean> getLocation() {
        return Observable.create(new Observable.OnSubscribe<Boolean>() {
            @Override
            public void call(Subscriber<? super Boolean> subscriber) {
                try {
                    subscriber.onNext("CA".equals(contentApi.getApplicationLocation()
                            .getCountryCode()));
                } catch (Exception ex) {
                    subscriber.onError(ex);
                }
                subscriber.onCompleted();
            }
        });
    }

    /**
     * Checks the adSectionWhiteList and returns true if the current selected ad section case matches somewhere
     *
     * @param adSection Section to String that is testing for in the whiteList
     * @return true if it should or false if the section or team section should not get ads.
     */
    private boolean shouldDisplayAd(String adSection) {
        // Delegates to the app config whitelist, passing two user flags and the section key, so
        // the answer for the same section can differ between users.
        return configManager.getAppConfig().getAdSectionWhitelist().shouldDisplayAd(user.isRogersUser(),
                user.isPaidUser(), adSection);
    }


    /**
     * Result item pairing the ad unit id to load with its built Ad Manager request. The
     * constructor is package-private, so only code in this package creates one.
     */
    public static class AdRequest {
        public String adId;
        public AdManagerAdRequest request;

        AdRequest(String adId, AdManagerAdRequest request) {
            this.adId = adId;
            this.request = request;
        }
    }
}
