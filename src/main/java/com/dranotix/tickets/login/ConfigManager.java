/*
 * Holds the login and feature settings of the tickets SDK for the whole process. The values come
 * from a remote configuration payload and are read back through getters and is* queries.
 * getInstance creates the one instance on its first call. setConfiguration, the ApigeeSetter
 * callback, maps the payload's sections onto state: the host and team login configurations go to
 * TmxLoginConfigManager, while locale, modern-accounts, MFA, color, tip and feature values land in
 * this class's fields. Until that callback runs, fields hold their declared or constructor
 * defaults. The region queries are derived from locale and hostEnvironment, so their answers
 * change after setConfiguration or setHostEnvironment.
 */
package com.dranotix.tickets.login;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;

import com.dranotix.authenticationsdk.Analytics;
import com.dranotix.authenticationsdk.Base;
import com.dranotix.authenticationsdk.FanEducation;
import com.dranotix.authenticationsdk.GameDay;
import com.dranotix.authenticationsdk.ModernAccounts;
import com.dranotix.authenticationsdk.LorriLin;
import com.dranotix.authenticationsdk.TMApigeeConfig;
import com.dranotix.tickets.R;
import com.dranotix.tickets.TmxConstants;
import com.dranotix.tickets.TmxGlobalConstants;
import com.dranotix.tickets.eventanalytic.TmxProxyAnalyticsApi;
import com.dranotix.tickets.localization.LocalizationFacade;
import com.dranotix.tickets.login.config.TMLoginConfiguration;
import com.dranotix.tickets.login.config.TmxLoginConfigManager;
import com.dranotix.tickets.ticketssdk.TicketsSDKSingleton;
import com.dranotix.tickets.ticketssdk.internal.configuration.oldbridge.ApigeeSetter;
import com.dranotix.tickets.util.BrandLogoHelper;
import com.dranotix.tickets.util.CommonUtils;
import com.dranotix.tickets.util.GameDayHelper;
import com.dranotix.tickets.util.LocaleHelper;
import com.dranotix.tickets.util.Log;

import java.util.HashMap;
import java.util.Locale;
import java.util.concurrent.atomic.AtomicBoolean;

final public class ConfigManager implements ApigeeSetter {
    /**
     * Assigned only by getInstance, under its lock.
     */
    public static ConfigManager instance;
    public final Context context;
    public final TmxLoginConfigManager tmxLoginConfigManager;
    public final LocalizationFacade localizationFacade;
    public final ConfigurationWrapper configurationWrapper;
    /**
     * Both quick-login flags are final and true, so getQuickLogin and getAutoQuickLogin always
     * return true.
     */
    public final boolean quickLogin = true;
    public final boolean autoQuickLogin = true;
    /**
     * Default until a payload carries a non-empty subtitle; the region checks below all parse or
     * compare this string.
     */
    public String locale = "en-US";
    public String apigeeConsumerKey;
    public String teamConsumerKey;
    public String teamDisplayName;
    public String teamDisplayLogoUrl;
    /**
     * ARGB colors that start from resource defaults in the constructor and change only when the
     * payload holds a color that Color.parseColor accepts.
     */
    public int addToPhoneBannerBackgroundColor;
    public int addToPhoneBannerStrokeColor;
    public boolean disableQuickLogin;
    public boolean fanWalletEnabled;
    public boolean transferTipEnabled;
    public boolean resaleTipEnabled;
    public boolean venueNextDisabled;
    public boolean enableNewTicketsScreen;
    /**
     * Stays true until setConfiguration copies the payload's analytics flag.
     */
    public boolean mIsAnalyticsEnabled = true;
    public boolean mHostLoginModernAccountsEnabled;
    public boolean mArchticsLoginModernAccountsEnabled;
    public boolean mUseNewAccountManger;
    public String mModernAccountsRedirectScheme;
    public String mModernAccountsIntSiteToken;
    public String mModernAccountsClientId;
    public String mArchticsModernAccountsClientId;
    public String mModernAccountsIntegratorId;
    public String mModernAccountsScope;
    public String mArchticsModernAccountsScope;
    public String mModernAccountsVisualPresets;
    public String mArchticsModernAccountsVisualPresets;
    public String mModernAccountsPlacementId;
    public String mArchticsModernAccountsPlacementId;
    public String mArchticsModernAccountsIntSiteToken;
    public String mArchticsModernAccountsIntegratorId;
    public boolean accountSwitchEnabled;
    public boolean mMfaHostEnabled;
    public boolean mMfaArchticsEnabled;
    public boolean mMfaBarcodeEnabled;
    public boolean mHostLoginIdentityEnabled;
    public boolean mArchticsLoginIdentityEnabled;
    public boolean mDualLoginIdentityEnabled;
    public boolean mPrefetchEnabled;
    public String mMfaAndroidClientId;
    /**
     * When true and CommonUtils.checkIfTmApp passes, host modern accounts are turned on even if
     * the payload has no primary data.
     */
    public boolean forceHostModernAccounts = false;
    public boolean tmBrandingButtonsEnabled = false;
    public TicketsSDKSingleton.HostEnvironment hostEnvironment;

    /**
     * All-null settings make isLorriLin false; setConfiguration replaces this object on every
     * call.
     */
    public SportsXRServiceSettings sportsXRServiceSettings = new SportsXRServiceSettings(null, null, null, null, null, null);
    public final AtomicBoolean apigeeEntryPresent = new AtomicBoolean(false);
    public boolean mBarcodeV2Enabled;
    /**
     * The name of the font the SDK's views take ("system" or unset: the platform's font).
     */
    public String mTypeFace;

    /**
     * The banner colors are read from resources here, so they have a value before any payload
     * arrives. The ConfigurationWrapper receives this instance only after every other final field
     * is assigned.
     */
    public ConfigManager(Context context) {
        new HashMap<>();
        new HashMap<>();
        this.context = context;
        tmxLoginConfigManager = new TmxLoginConfigManager(context);
        localizationFacade = new LocalizationFacade(context);
        addToPhoneBannerBackgroundColor = context.getResources().getColor(R.color.tickets_add_to_phone_banner_background_default);
        addToPhoneBannerStrokeColor = context.getResources().getColor(R.color.tickets_add_to_phone_banner_stroke_default);
        configurationWrapper = new ConfigurationWrapper(this);
    }

    /**
     * Synchronized so that concurrent first calls build a single instance. The application context
     * is stored rather than the caller's context, and any context passed on later calls is
     * ignored.
     */
    public static synchronized ConfigManager getInstance(Context context) {
        if (instance == null) {
            instance = new ConfigManager(context.getApplicationContext());
        }
        return instance;
    }

    public void enableTMBrandingButtons() {
        this.tmBrandingButtonsEnabled = true;
    }

    public int getAddToPhoneBannerBackgroundColor() {
        return addToPhoneBannerBackgroundColor;
    }

    public int getAddToPhoneBannerStrokeColor() {
        return addToPhoneBannerStrokeColor;
    }

    public synchronized String getArchticsApiKey() {
        return tmxLoginConfigManager.getArchticsApiKey();
    }

    public String getArchticsModernAccountsClientId() {
        return this.mArchticsModernAccountsClientId;
    }

    public boolean getAutoQuickLogin() {
        return autoQuickLogin;
    }

    public String getClientId(TMLoginApi.BackendName backendName) {
        return this.tmxLoginConfigManager.getClientId(backendName);
    }

    public ConfigurationWrapper getConfigurationWrapper() {
        return this.configurationWrapper;
    }

    public synchronized String getConsumerApiKey() {
        return tmxLoginConfigManager.getConsumerApiKey();
    }

    public boolean getDisableQuickLogin() {
        return disableQuickLogin;
    }

    public boolean getEnableNewTicketsScreen() {
        return enableNewTicketsScreen;
    }

    public TicketsSDKSingleton.HostEnvironment getHostEnvironment() {
        return this.hostEnvironment;
    }

    public String getLocale() {
        return locale;
    }

    /**
     * HOST and ARCHTICS both load through tmxLoginConfigManager. Any other backend, including
     * null, logs an error and returns null, so callers must handle a null result.
     */
    public synchronized TMLoginConfiguration getLoginConfiguration(TMLoginApi.BackendName backendName) {
        Log.d(this.getClass().getSimpleName(), "getLoginConfiguration() called with: backendName = [" + backendName + "]");
        if (TMLoginApi.BackendName.HOST == backendName) {
            return tmxLoginConfigManager.loadLoginConfiguration(backendName);
        } else if (TMLoginApi.BackendName.ARCHTICS == backendName) {
            return tmxLoginConfigManager.loadLoginConfiguration(backendName);
        }
        Log.e(this.getClass().getSimpleName(), "There is no login configuration object.");
        return null;
    }

    public String getModernAccountsClientId() {
        return this.mModernAccountsClientId;
    }

    public boolean getQuickLogin() {
        return quickLogin;
    }

    public SportsXRServiceSettings getSportsXRServiceSettings() {
        return sportsXRServiceSettings;
    }

    public String getTeamConsumerKey() {
        return teamConsumerKey;
    }

    public String getTeamDisplayLogoURL() {
        return teamDisplayLogoUrl;
    }

    /**
     * The rotating barcode's how-to page, which the barcode tour's "More info" opens.
     */
    public static String getBarcodeV2HowToURL() {
        return TmxGlobalConstants.BARCODE_V2_HOW_TO_URL;
    }

    public String getTeamDisplayName() {
        return teamDisplayName;
    }

    public synchronized String getUwdApiKey() {
        return tmxLoginConfigManager.getUwdApiKey();
    }

    public boolean getVenueNextDisabled() {
        return venueNextDisabled;
    }

    public boolean isAccountSwitchEnabled() {
        return accountSwitchEnabled;
    }

    public boolean isApigeeEntryPresent() {
        return this.apigeeEntryPresent.get();
    }

    /**
     * True when the archtics API key is non-empty. A null or empty key (for example "") gives
     * false.
     */
    public Boolean isArchticsOnly() {
        if (getArchticsApiKey() == null || getArchticsApiKey().length() <= 0) {
            return false;
        }
        return true;
    }

    public Boolean isAustralia() {
        return locale.equalsIgnoreCase("en-AU");
    }

    /**
     * Takes the part after the first "-" as the country. For example, "fr-CA" gives true and
     * "en-US" gives false. A locale with no "-", such as "en", also returns true.
     */
    public Boolean isCanada() {
        String[] split = locale.split("-");
        if (split.length <= 1) {
            return true;
        }
        return Locale.CANADA.getCountry().equalsIgnoreCase(split[1]);
    }

    public boolean isFanWalletEnabled() {
        return fanWalletEnabled;
    }

    /**
     * Requires both the UK host environment and the exact locale "en-IE", ignoring case. isUK
     * below follows the same pattern with "en-GB".
     */
    public Boolean isIE() {
        return isUKEnvironment() && locale.equalsIgnoreCase("en-IE");
    }

    /**
     * True if any one of the three MFA flags set by setConfiguration is on.
     */
    public boolean isMfaEnabled() {
        return mMfaHostEnabled || mMfaArchticsEnabled || mMfaBarcodeEnabled;
    }

    public Boolean isMx() {
        return locale.equalsIgnoreCase("es-MX");
    }

    public Boolean isNewZealand() {
        return locale.equalsIgnoreCase("en-NZ");
    }

    /**
     * The UK environment alone is enough to make this true, whatever the locale is.
     */
    public Boolean isNotNA() {
        return isMx() || isAustralia() || isNewZealand() || isUKEnvironment();
    }

    public boolean isResaleTipEnabled() {
        return resaleTipEnabled;
    }

    /**
     * The default settings hold only nulls, so this is false until a configuration with a LorriLin
     * first part is applied.
     */
    public Boolean isLorriLin() {
        return sportsXRServiceSettings.getConsumerKey() != null;
    }

    public Boolean isSweden() {
        return locale.equalsIgnoreCase("sv-SE");
    }

    public boolean isTMBrandingButtonsEnabled() {
        return this.tmBrandingButtonsEnabled;
    }

    public boolean isTransferTipEnabled() {
        return transferTipEnabled;
    }

    public Boolean isUK() {
        return isUKEnvironment() && locale.equalsIgnoreCase("en-GB");
    }

    public Boolean isUKEnvironment() {
        return this.hostEnvironment == TicketsSDKSingleton.HostEnvironment.UK;
    }

    /**
     * Same split as isCanada: "en-US" gives true, "es-MX" gives false, and a bare "en" gives true.
     */
    public Boolean isUS() {
        String[] split = this.locale.split("-");
        if (split.length <= 1) {
            return true;
        }
        return Locale.US.getCountry().equalsIgnoreCase(split[1]);
    }

    /**
     * Applies one configuration payload to this object and to several helpers. Host and archtics
     * login configurations, locale, feature flags and colors are all set in this one pass. Several
     * optional values (the modern-accounts ids, scopes, presets and tokens, the MFA client id, the
     * logo URL and the locale) are assigned only when the payload's value is non-empty, so an
     * empty value keeps whatever an earlier call or default left.
     */
    @Override
    public void setConfiguration(ApigeeSetter.ApigeeConfigurationData apigeeConfigurationData) {
        teamDisplayName = apigeeConfigurationData.getClientName();
        apigeeConsumerKey = apigeeConfigurationData.getConsumerKey();
        TMApigeeConfig apigeeConfig = apigeeConfigurationData.getConfiguration();
        // The subtitle is forced as locale only when it is "en-AU", ignoring case. Any other
        // value, such as "en-GB", saves a null forced locale. The localization is rebuilt right
        // after so it picks up this choice.
        String locale = apigeeConfig.getBase().getSubtitle();
        if (!"en-AU".equalsIgnoreCase(locale)) {
            locale = null;
        }
        LocaleHelper.saveForcedLocale(context, locale);
        localizationFacade.buildLocalization();
        BrandLogoHelper.setBrandLogoUrl(context, apigeeConfig.getFederated().getSecondaryData().getProviderId(), apigeeConfig.getBase().getLocale());

        ApigeeResponseMapper mapper = new ApigeeResponseMapper();
        TMLoginConfiguration hostTMLoginConfiguration = mapper.buildHostTMLoginConfiguration(apigeeConfig);
        // The host configuration set here is replaced below when LorriLin is configured, so the
        // LorriLin branch must stay after this call.
        tmxLoginConfigManager.setHostLoginConfiguration(hostTMLoginConfiguration);
        tmxLoginConfigManager.setArchticsLoginConfiguration(mapper.buildArchticsTMLoginConfiguration(apigeeConfig, apigeeConfigurationData.getClientName()));
        LorriLin lorriLin = apigeeConfig.getLorriLin();
        // An empty first part resets the LorriLin settings to all nulls, which makes isLorriLin
        // false.
        if (TextUtils.isEmpty(lorriLin.getFirstPart())) {
            sportsXRServiceSettings = new SportsXRServiceSettings(null, null, null, null, null, null);
        } else {
            // The tenant has its "tenant:" prefix removed before it is appended to the identity
            // URL. For example, "tenant:abc" gives SPORTSXR_IDENTITY_URL + "/abc". A null third
            // part would fail here, because replace is called on it.
            String tenant = lorriLin.getThirdPart();
            sportsXRServiceSettings = new SportsXRServiceSettings(lorriLin.getFirstPart(), tenant, lorriLin.getSecondPart(), lorriLin.getFourthPart(), TmxGlobalConstants.SPORTSXR_IDENTITY_URL + "/" + tenant.replace("tenant:", ""), lorriLin.getFifthPart());

            // LorriLin replaces the host login configuration with its own redirect scheme
            tmxLoginConfigManager.setHostLoginConfiguration(
                    new TMLoginConfiguration(apigeeConsumerKey, "", lorriLin.getSecondPart() + "://login", ""));
        }
        Base base = apigeeConfig.getBase();
        mBarcodeV2Enabled = base.getVerified();
        ModernAccounts modernAccounts = apigeeConfig.getModernAccounts();

        // Each backend's modern accounts are enabled by the mere presence of its data block
        // (primary for host, tertiary for archtics).
        mHostLoginModernAccountsEnabled = modernAccounts.getPrimaryData() != null;
        mArchticsLoginModernAccountsEnabled = modernAccounts.getTertiaryData() != null;
        if (forceHostModernAccounts && CommonUtils.checkIfTmApp(context)) {
            mHostLoginModernAccountsEnabled = true;
        }

        // The host checks repeat the primary-data null test because the forced flag above can be
        // true while primary data is null. In that case, the redirect scheme and placement id take
        // their fallbacks and the other host fields keep their previous values.
        if (mHostLoginModernAccountsEnabled && modernAccounts.getPrimaryData() != null && !TextUtils.isEmpty(modernAccounts.getPrimaryData().getRedirectUri())) {
            mModernAccountsRedirectScheme = modernAccounts.getPrimaryData().getRedirectUri();
        } else {
            mModernAccountsRedirectScheme = TmxGlobalConstants.MODERN_ACCOUNTS_REDIRECT_SCHEME;
        }

        if (mHostLoginModernAccountsEnabled && modernAccounts.getPrimaryData() != null && !TextUtils.isEmpty(modernAccounts.getPrimaryData().getScope())) {
            mModernAccountsScope = modernAccounts.getPrimaryData().getScope();
        }

        if (mHostLoginModernAccountsEnabled && modernAccounts.getPrimaryData() != null && !TextUtils.isEmpty(modernAccounts.getPrimaryData().getClientId())) {
            mModernAccountsClientId = modernAccounts.getPrimaryData().getClientId();
        }

        if (mHostLoginModernAccountsEnabled && modernAccounts.getPrimaryData() != null && !TextUtils.isEmpty(modernAccounts.getPrimaryData().getVisualPresets())) {
            mModernAccountsVisualPresets = modernAccounts.getPrimaryData().getVisualPresets();
        }

        if (mHostLoginModernAccountsEnabled && modernAccounts.getPrimaryData() != null && !TextUtils.isEmpty(modernAccounts.getPrimaryData().getIntSiteToken())) {
            mModernAccountsIntSiteToken = modernAccounts.getPrimaryData().getIntSiteToken();
        }

        if (mHostLoginModernAccountsEnabled && modernAccounts.getPrimaryData() != null && !TextUtils.isEmpty(modernAccounts.getPrimaryData().getIntegratorId())) {
            mModernAccountsIntegratorId = modernAccounts.getPrimaryData().getIntegratorId();
        }

        // Falls back to "hostOnlyLogin" whenever host modern accounts are off or no placement id
        // is given. The archtics branch below falls back to "teamOnlyLogin" the same way.
        if (mHostLoginModernAccountsEnabled && modernAccounts.getPrimaryData() != null && !TextUtils.isEmpty(modernAccounts.getPrimaryData().getPlacementId())) {
            mModernAccountsPlacementId = modernAccounts.getPrimaryData().getPlacementId();
        } else {
            mModernAccountsPlacementId = "hostOnlyLogin";
        }

        // The archtics flag being true already implies that tertiary data is non-null, so no
        // separate null test is needed.
        if (mArchticsLoginModernAccountsEnabled && !TextUtils.isEmpty(modernAccounts.getTertiaryData().getClientId())) {
            mArchticsModernAccountsClientId = modernAccounts.getTertiaryData().getClientId();
        }

        if (mArchticsLoginModernAccountsEnabled && !TextUtils.isEmpty(modernAccounts.getTertiaryData().getVisualPresets())) {
            mArchticsModernAccountsVisualPresets = modernAccounts.getTertiaryData().getVisualPresets();
        }

        if (mArchticsLoginModernAccountsEnabled && !TextUtils.isEmpty(modernAccounts.getTertiaryData().getScope())) {
            mArchticsModernAccountsScope = modernAccounts.getTertiaryData().getScope();
        }

        if (mArchticsLoginModernAccountsEnabled && !TextUtils.isEmpty(modernAccounts.getTertiaryData().getIntSiteToken())) {
            mArchticsModernAccountsIntSiteToken = modernAccounts.getTertiaryData().getIntSiteToken();
        }

        if (mArchticsLoginModernAccountsEnabled && !TextUtils.isEmpty(modernAccounts.getTertiaryData().getIntegratorId())) {
            mArchticsModernAccountsIntegratorId = modernAccounts.getTertiaryData().getIntegratorId();
        }

        if (mArchticsLoginModernAccountsEnabled && !TextUtils.isEmpty(modernAccounts.getTertiaryData().getPlacementId())) {
            mArchticsModernAccountsPlacementId = modernAccounts.getTertiaryData().getPlacementId();
        } else {
            mArchticsModernAccountsPlacementId = "teamOnlyLogin";
        }

        // Without an MFA block all three flags are false. With one, the host, archtics and barcode
        // flags come from isEnabled, isRequired and isVerified, in that order.
        final boolean mfaConfigIsEnabled = apigeeConfig.getMfaConfiguration() != null;
        this.mMfaHostEnabled = mfaConfigIsEnabled ? apigeeConfig.getMfaConfiguration().isEnabled() : false;
        this.mMfaArchticsEnabled = mfaConfigIsEnabled ? apigeeConfig.getMfaConfiguration().isRequired() : false;
        this.mMfaBarcodeEnabled = mfaConfigIsEnabled ? apigeeConfig.getMfaConfiguration().isVerified() : false;

        if (mfaConfigIsEnabled && !TextUtils.isEmpty(apigeeConfig.getMfaConfiguration().getMethod())) {
            this.mMfaAndroidClientId = apigeeConfig.getMfaConfiguration().getMethod();
        }

        mPrefetchEnabled = base.getEnabled();

        Analytics analytics = apigeeConfig.getAnalytics();
        mIsAnalyticsEnabled = analytics.getEnabled();
        // The analytics session timeout value is handed to the proxy analytics singleton as its
        // batch size.
        TmxProxyAnalyticsApi.getInstance(context).setBatchSize(analytics.getSessionTimeout());

        accountSwitchEnabled = base.getShowSocialLogin();
        // Writes a static shared by the whole process, not a field of this instance.
        if (!TextUtils.isEmpty(base.getSessionToken())) {
            TmxConstants.sNtpHost = base.getSessionToken();
        }
        if (!TextUtils.isEmpty(base.getLocale())) {
            teamDisplayLogoUrl = base.getLocale();
        }

        fanWalletEnabled = base.getEmailVerified();
        FanEducation fanEducation = apigeeConfig.getFanEducation();
        transferTipEnabled = fanEducation.getShowOnce();
        resaleTipEnabled = fanEducation.getSkippable();
        disableQuickLogin = base.getAllowsSignUp();
        venueNextDisabled = base.getAllowsGuest();
        enableNewTicketsScreen = base.getRequiresConsent();

        if (!TextUtils.isEmpty(base.getSubtitle())) {
            this.locale = base.getSubtitle();
        }

        teamConsumerKey = apigeeConfig.getFederated().getSecondaryData().getProviderId();

        // A value without a leading "#" gets one, so "FF0000" is parsed as "#FF0000". If
        // parseColor rejects the value, the error is logged and the previous color stays.
        if (!TextUtils.isEmpty(fanEducation.getBody())) {
            String colorHex = fanEducation.getBody();
            if (!colorHex.startsWith("#")) {
                colorHex = "#" + colorHex;
            }
            try {
                addToPhoneBannerBackgroundColor = Color.parseColor(colorHex);

            } catch (IllegalArgumentException e) {
                Log.e(this.getClass().getSimpleName(), "apigee::fanEducationBackgroundColor value is incorrect");
            }
        }

        if (!TextUtils.isEmpty(fanEducation.getTitle())) {
            String colorHex = fanEducation.getTitle();
            if (!colorHex.startsWith("#")) {
                colorHex = "#" + colorHex;
            }
            try {
                addToPhoneBannerStrokeColor = Color.parseColor(colorHex);
            } catch (IllegalArgumentException e) {
                Log.e(this.getClass().getSimpleName(), "apigee::fanEducationTintColor value is incorrect");
            }
        }

        // The game-day enabled flag and URL are stored through GameDayHelper rather than in this
        // object.
        GameDay gameDayParser = apigeeConfig.getGameday();
        GameDayHelper.setGameDayEnabled(gameDayParser.isLive(), context);
        GameDayHelper.setGameDayUrlIfValidOrNull(gameDayParser.getHomeTeam(), context);
    }

    /**
     * Changes the answers of isUKEnvironment, isUK, isIE and isNotNA.
     */
    public void setHostEnvironment(TicketsSDKSingleton.HostEnvironment hostEnvironment) {
        this.hostEnvironment = hostEnvironment;
    }
}
