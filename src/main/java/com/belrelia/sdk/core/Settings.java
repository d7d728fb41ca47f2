/*
 * Holds the SDK's process-wide settings in one eagerly created instance and persists a few flags
 * and the fetched client configuration in private SharedPreferences. setClientProperties must run
 * first: it stores the client credentials and Context, which getSharedPreferences, getDpi and the
 * preference-backed readers all need, and it registers the delegate that BaseApi reads
 * credentials, tokens and environment from. It ends by fetching client configs asynchronously;
 * isAxsEnabled and isFlashSeatsEnabled then read whatever JSON that fetch saved, falling back to a
 * default response until it completes.
 */
package com.belrelia.sdk.core;

import android.app.Application;
import android.app.PendingIntent;
import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.drawable.Drawable;

import com.belrelia.sdk.core.api.ApiDelegate;
import com.belrelia.sdk.core.api.ApiType;
import com.belrelia.sdk.core.api.BaseApi;
import com.belrelia.sdk.core.api.HostResolver;
import com.belrelia.sdk.core.base.AXSEnvironment;
import com.belrelia.sdk.core.database.provider.AXSContentProvider;
import com.belrelia.sdk.core.events.ApplicationCallback;
import com.belrelia.sdk.core.exceptions.ErrorExceptionHandler;
import com.belrelia.sdk.core.managers.DeviceManager;
import com.belrelia.sdk.core.managers.ResourceManager;
import com.belrelia.sdk.core.models.AXSMethodOfDelivery;
import com.belrelia.sdk.core.models.AXSSocialLoginOption;
import com.belrelia.sdk.core.models.AccessToken;
import com.belrelia.sdk.core.models.flashseats.ClientConfigsResponse;
import com.belrelia.sdk.core.networking.AXSApiError;
import com.belrelia.sdk.core.networking.AXSCallback;
import com.belrelia.sdk.core.utils.DeviceUtils;
import com.belrelia.sdk.core.utils.EncryptionUtils;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import java.util.Arrays;
import java.util.HashSet;
import java.util.Set;

import lombok.Getter;
import lombok.Setter;

/**
 * This class provides a handle to global Settings of the SDK
 */
public final class Settings {
    private static final String TAG = "Settings";

    private final static String SHARED_PREFERENCES_KEY = "com.belrelia.sdk.core.shared_preferences";
    private final static String SDK_INSTALLED_KEY = "axssdkInstalled";
    private final static String CLIENT_CONFIG_KEY = "client_config";
    
    /**
     * Created during class initialisation, so the constructor sees instance as null this one time
     * and every later construction attempt throws.
     */
    private static final Settings instance = new Settings();
    
    private AXSEnvironment apiEnvironment;
    private String clientSecret;
    private String clientId;
    @Getter
    private String partnerClientId;
    private Context context;
    private Drawable clientLogo;
    private String fsUserName;
    private String fsPassword;
    private String flashSeatsBasicAuth;
    /**
     * Boxed so the setter can store null; callers unboxing getEnableFlashSeatsMarketPlace must
     * allow for that.
     */
    private Boolean enableFlashSeatsMarketPlace = true;
    private String marketplaceNavigationTitle;
    @Getter
    @Setter
    private boolean flashSeatsManualSiteSkinEnabled = false;
    @Getter
    @Setter
    private long orderHistoryRequestTimeOut;
    /**
     * Defaults to two delivery methods; setMethodOfDeliverySupport replaces the set by reference
     * rather than adding to it.
     */
    @Getter
    private Set<AXSMethodOfDelivery> methodOfDeliverySupport = new HashSet<>(Arrays.asList(AXSMethodOfDelivery.AXSMobileId,AXSMethodOfDelivery.ETicket));
    @Getter
    private Set<AXSSocialLoginOption> socialLoginOptions = new HashSet<>(Arrays.asList(AXSSocialLoginOption.FACEBOOK, AXSSocialLoginOption.BLIZZARD, AXSSocialLoginOption.APPLE));
    @Setter
    @Getter
    private ApiType apiType;

    @Setter
    @Getter
    private PendingIntent dayOfEventPushNotificationIntent;
    @Getter
    @Setter
    private boolean isTicketFAQEnabled = true;

    private Settings() {
        // Enforcing Singleton
        if (instance != null) {
            throw new IllegalStateException("Already instantiated");
        }
    }


    public static Settings getInstance() {
        return instance;
    }

    public SharedPreferences getSharedPreferences() {
        if (context == null) {
            throw new IllegalStateException("Settings are not instantiated properly. Please call setClientProperties() before using it");
        }
        // Every preference read and write in this class goes through this one private file, so the
        // installed flag and client config share storage.
        return context.getSharedPreferences(SHARED_PREFERENCES_KEY, Context.MODE_PRIVATE);
    }

    private void fetchClientConfigs() {
        // Both outcomes write to preferences, so once the call finishes the config key always
        // holds JSON; an error stores an empty default response, replacing any earlier saved
        // config.
        AXSSDK.Modules.Repositories.INSTANCE.getClientConfigs().fetchClientConfigs().executeAsync(new AXSCallback<ClientConfigsResponse, AXSApiError>() {
            @Override
            public void onError(AXSApiError axsApiError, int code) {
                saveClientConfigs(new ClientConfigsResponse());
            }

            @Override
            public void onSuccess(ClientConfigsResponse clientConfigsResponse, int code) {
                saveClientConfigs(clientConfigsResponse);
            }
        });

    }

    private void saveClientConfigs(ClientConfigsResponse configs) {
        // apply() writes asynchronously, but the in-memory preferences update at once, so
        // getSavedClientConfigs sees the new value right away.
        SharedPreferences.Editor editor = getInstance().getSharedPreferences().edit();
        editor.putString(CLIENT_CONFIG_KEY, configs.toJson());
        editor.apply();
    }

    public static ClientConfigsResponse getSavedClientConfigs() {
        SharedPreferences sharedPreferences = getInstance().getSharedPreferences();
        String configJson = sharedPreferences.getString(CLIENT_CONFIG_KEY, null);
        // A missing key leaves configJson null; when parsing yields null, a fresh default response
        // is returned so callers never get null.
        ClientConfigsResponse res = ResourceManager.getInstance().getGsonInstance().fromJson(configJson, ClientConfigsResponse.class);
        if (res == null) {
            return new ClientConfigsResponse();
        }
        return res;
    }

    public static boolean getSDKInstalledStatus() {
        SharedPreferences sharedPreferences = getInstance().getSharedPreferences();
        String flag = sharedPreferences.getString(SDK_INSTALLED_KEY, null);
        // Only the exact string "YES" counts; a missing key or any other value reads as not
        // installed.
        return flag != null && flag.equals("YES");
    }

    /**
     * Save the SDK Installation status in the device
     */
    public void saveSDKInstalled() {
        SharedPreferences sharedPreferences = getInstance().getSharedPreferences();
        SharedPreferences.Editor editor = sharedPreferences.edit();
        editor.putString(SDK_INSTALLED_KEY, "YES");
        editor.apply();
    }

    public int getDpi() {
        // Needs the Context from setClientProperties; called earlier, context is null and this
        // line fails.
        return context.getResources().getDisplayMetrics().densityDpi;
    }

    public Drawable getClientLogo() {
        return clientLogo;
    }

    public void setClientLogo(Drawable clientLogo) {
        // getInstance() is this same object, so this is an ordinary field write.
        getInstance().clientLogo = clientLogo;
    }

    public void setClientProperties(String partnerClientId, String clientId, final String clientSecret, Context context) {
        this.clientId = clientId;
        this.clientSecret = clientSecret;
        this.partnerClientId = partnerClientId;
        // Fields are set before anything below runs, because getSharedPreferences and the
        // delegate's host resolver read context.
        this.context = context;

        BaseApi.Companion.init(new ApiDelegate() {

            @NotNull
            @Override
            public String getClientSecret() {
                // Returns the captured parameter, whereas getClientId below reads AXSSDK's config
                // rather than the field stored above.
                return clientSecret;
            }

            @NotNull
            @Override
            public String getClientId() {
                return AXSSDK.INSTANCE.getConfig().getClientId();
            }

            @Override
            public int getShortClientId() {
                return AXSSDK.INSTANCE.getConfig().getShortClientId();
            }

            @NotNull
            @Override
            public String getSdkToken() {
                return AXSSDK.INSTANCE.getTokens().getSdkToken();
            }

            @Nullable
            @Override
            public String getUserToken() {
                AccessToken accessToken = AXSSDK.getUser().getAccessToken();
                // Null when no user is signed in with an access token, matching the Nullable
                // contract.
                return accessToken != null ? accessToken.getAccessToken() : null;
            }

            @NotNull
            @Override
            public AXSEnvironment getEnv() {
                return AXSSDK.INSTANCE.getConfig().getEnvironment();
            }

            @NotNull
            @Override
            public String getRegionId() {
                return AXSSDK.Modules.Repositories.INSTANCE.getLocales().getRegionId();
            }

            @NotNull
            @Override
            public String getAppId() {
                return AXSSDK.getIdentity().getAxsAppId();
            }

            @Nullable
            @Override
            public String getUrlProtectionToken(@NotNull String url) {
                AXSSDK.UrlProtectionTokenProvider provider = AXSSDK.INSTANCE.getUrlProtectionProvider();
                // Without a registered provider no protection token is attached, and null is
                // returned.
                return provider == null ? null : provider.getProtectionToken(url);
            }

            @NotNull
            @Override
            public HostResolver getHostResolver() {
                // Reads instance.context on each call, so a later setClientProperties call changes
                // the Context used for new resolvers.
                return new HostResolver(instance.context);
            }
        });

        // Replaces the process-wide default handler, affecting every thread without its own
        // handler.
        Thread.setDefaultUncaughtExceptionHandler(new ErrorExceptionHandler());
        DeviceManager.getInstance();
        AXSSDK.getIdentity().postIdentity();
        // The authority is the host app's package name plus ".provider", e.g. "com.example.app"
        // gives "com.example.app.provider".
        AXSContentProvider.setProviderAuthority(DeviceUtils.getPackageInfo().packageName + ".provider");
        this.context.registerComponentCallbacks(ApplicationCallback.getInstance());
        ((Application) this.context).registerActivityLifecycleCallbacks(ApplicationCallback.getInstance());

        // Runs last because saving the result needs the context set above.
        fetchClientConfigs();
    }

    public String getClientId() {
        return clientId;
    }

    public String getClientSecret() {
        return clientSecret;
    }

    /**
     * Sets flashSeatUser.
     *
     * @param fsUserName userName.
     * @param fsPassword password
     */
    public void setFlashSeatsUser(String fsUserName, String fsPassword) {
        this.fsUserName = fsUserName;
        this.fsPassword = fsPassword;
        // The auth header is derived from both values here, and its setter is private, so it
        // changes only together with the user name and password.
        setFlashSeatsBasicAuth(EncryptionUtils.httpAuthHeaderValue(fsUserName, fsPassword));
    }

    /**
     * Gets userName.
     *
     * @return fsUserName userName
     */
    public String getFsUserName() {
        return fsUserName;
    }

    /**
     * Gets FlashSeatsBasicAuth.
     *
     * @return FlashSeatsBasicAuth basicAuth
     */
    public String getFlashSeatsBasicAuth() {
        return flashSeatsBasicAuth;
    }

    /**
     * Sets FlashSeatsBasicAuth.
     *
     * @param flashSeatsBasicAuth basicAuth
     */
    private void setFlashSeatsBasicAuth(String flashSeatsBasicAuth) {
        this.flashSeatsBasicAuth = flashSeatsBasicAuth;
    }

    /**
     * Gets flashseat password.
     *
     * @return FsPassword password
     */
    public String getFsPassword() {
        return fsPassword;
    }

    public Context getContext() {
        return context;
    }

    public PendingIntent getDayOfEventPushNotificationIntent() {
        return dayOfEventPushNotificationIntent;
    }

    public AXSEnvironment getApiEnvironment() {
        if (apiEnvironment == null) {
            // Lazy default: a null environment, including one set explicitly through
            // setApiEnvironment, reads back as PRODUCTION.
            apiEnvironment = AXSEnvironment.PRODUCTION;
        }
        return apiEnvironment;
    }

    public void setApiEnvironment(AXSEnvironment apiEnvironment) {
        this.apiEnvironment = apiEnvironment;
    }

    public String getShortClientId() {
        // Takes the part before the first underscore, e.g. "abc_123_x" gives "abc"; an id without
        // "_" is returned whole. clientId must already be set by setClientProperties.
        String[] clientIds = clientId.split("_");
        return clientIds[0];
    }

    /** The partner's client id given in {@link #setClientProperties}. */
    public String getPartnerClientId() {
        return partnerClientId;
    }

    /**
     * Set the client marketplace navigation title.
     *
     * @param title navigation title
     */
    public void setMarketplaceNavigationTitle(String title) {
        marketplaceNavigationTitle = title;
    }

    /**
     * Get the marketplace navigation title.
     *
     * @return marketplace title
     */
    public String getMarketplaceNavigationTitle() {
        return marketplaceNavigationTitle;
    }

    /**
     * Set enable flash sears marketplace flag.
     *
     * @param enableFlashSearsMarketPlace enables flash sears marketplace
     */
    public void setEnableFlashSeatsMarketPlace(Boolean enableFlashSearsMarketPlace) {
        this.enableFlashSeatsMarketPlace = enableFlashSearsMarketPlace;
    }

    /**
     * Get enable flash sears MarketPlace status flag.
     *
     * @return enable flash sears marketplace
     */
    public Boolean getEnableFlashSeatsMarketPlace() {
        return enableFlashSeatsMarketPlace;
    }

    public String getVersion() {
        return BuildConfig.VERSION_NAME;
    }

    public boolean isAxsEnabled() {
        // Parses the saved JSON on every call; before any fetch has saved a config, the default
        // response is used.
        return getSavedClientConfigs().isAxsEnabled();
    }

    public boolean isFlashSeatsEnabled() {
        return getSavedClientConfigs().isFlashSeatsEnabled();
    }

    public void setMethodOfDeliverySupport(Set<AXSMethodOfDelivery> methodOfDeliverySupport) {
        this.methodOfDeliverySupport = methodOfDeliverySupport;
        // Kept in step with AXSSDK's config so both hold the same set; the set is stored by
        // reference, so later changes to it show up in both.
        AXSSDK.INSTANCE.getConfig().setMethodOfDeliverySupport(methodOfDeliverySupport);
    }

    public void setSocialLoginOptions(Set<AXSSocialLoginOption> socialLoginOptions) {
        this.socialLoginOptions = socialLoginOptions;
        // Mirrors the options into AXSSDK's config just like the delivery methods above.
        AXSSDK.INSTANCE.getConfig().setSocialLoginOption(socialLoginOptions);
    }

}
