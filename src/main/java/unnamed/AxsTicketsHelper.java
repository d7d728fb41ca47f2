/*
 * Sets up the ticketing SDK in one call to initialize: it registers an API delegate, gives the
 * screens' services the context, then stores the client's partner id, id and secret with the SDK's
 * settings. The delegate reads the service tokens from string resources on each call. It takes the
 * partner id and order history timeout from those settings and the user id from the SDK's
 * signed-in profile. Every other value is forwarded to the delegate that BaseApi.getDelegate
 * returns at the time of the call.
 */
package unnamed;

import android.content.Context;

import com.belrelia.sdk.core.AXSSDK;
import com.belrelia.sdk.core.Settings;
import com.belrelia.sdk.core.api.ApiDelegate;
import com.belrelia.sdk.core.api.AxsApiDelegate;
import com.belrelia.sdk.core.api.BaseApi;
import com.belrelia.sdk.core.api.HostResolver;
import com.belrelia.sdk.core.base.AXSEnvironment;
import com.belrelia.sdk.core.models.UserPreference;
import com.belrelia.sdk.ui.base.data.Services;
import com.obdezo.gc1112.free.R;

import javax.inject.Inject;

/**
 * Starts the second ticketing SDK for the older phone app before its tickets screen opens: hands
 * the SDK's settings the app's client (partner id, id and secret, from the app's resources) and
 * the application context, the SDK its API delegate (the client's tokens for each of the SDK's
 * services, from the app's resources) and its screens' services the context.
 */
public class AxsTicketsHelper {
    /**
     * The application context, not the one injected, so a held helper keeps no activity alive; the
     * resource reads and the SDK's setup all use it.
     */
    private final Context context;

    @Inject
    public AxsTicketsHelper(Context context) {
        this.context = context.getApplicationContext();
    }

    /**
     * Each call sets a new delegate and sets the client properties again; the three client values
     * come from string resources, so changing them means changing those resources.
     */
    public void initialize() {
        AXSSDK.INSTANCE.setApiDelegate(new ClientApiDelegate());
        Services.INSTANCE.init(context);
        Settings.getInstance().setClientProperties(
                context.getString(R.string.axs_partner_client_id),
                context.getString(R.string.axs_client_id),
                context.getString(R.string.axs_client_secret),
                context);
    }

    /** The client's tokens; the rest as the SDK's settings give it to every API. */
    private class ClientApiDelegate implements AxsApiDelegate {
        /**
         * Looked up anew on each forwarded call rather than held, so the values follow whatever
         * delegate BaseApi holds at that moment.
         */
        private ApiDelegate settings() {
            return BaseApi.getDelegate();
        }

        @Override
        public String getOAuthToken() {
            // Every token getter reads its string resource on each call; nothing is cached.
            return context.getString(R.string.axs_oauth_token);
        }

        @Override
        public String getIdentityToken() {
            return context.getString(R.string.axs_identity_token);
        }

        @Override
        public String getAnalyticsToken() {
            return context.getString(R.string.axs_analytics_token);
        }

        @Override
        public String getErrorReportingToken() {
            return context.getString(R.string.axs_error_reporting_token);
        }

        @Override
        public String getClientConfigsToken() {
            return context.getString(R.string.axs_client_configs_token);
        }

        @Override
        public String getForgetPasswordToken() {
            return context.getString(R.string.axs_forget_password_token);
        }

        @Override
        public String getSdkToken() {
            return context.getString(R.string.axs_sdk_token);
        }

        @Override
        public String getPartnerClientId() {
            return Settings.getInstance().getPartnerClientId();
        }

        @Override
        public Long getOrderHistoryTimeout() {
            // A timeout of zero or below counts as unset: 0 gives null, 30000 gives 30000.
            long timeout = Settings.getInstance().getOrderHistoryRequestTimeOut();
            return timeout > 0 ? timeout : null;
        }

        @Override
        public String getUserId() {
            // No signed-in profile gives a null user id instead of failing.
            UserPreference profile = AXSSDK.getUser().getProfile();
            return profile != null ? profile.getUserId() : null;
        }

        @Override
        public String getClientSecret() {
            return settings().getClientSecret();
        }

        @Override
        public String getClientId() {
            return settings().getClientId();
        }

        @Override
        public int getShortClientId() {
            return settings().getShortClientId();
        }

        @Override
        public String getUserToken() {
            return settings().getUserToken();
        }

        @Override
        public AXSEnvironment getEnv() {
            return settings().getEnv();
        }

        @Override
        public String getRegionId() {
            return settings().getRegionId();
        }

        @Override
        public String getAppId() {
            return settings().getAppId();
        }

        @Override
        public String getUrlProtectionToken(String url) {
            return settings().getUrlProtectionToken(url);
        }

        @Override
        public HostResolver getHostResolver() {
            return settings().getHostResolver();
        }
    }
}
