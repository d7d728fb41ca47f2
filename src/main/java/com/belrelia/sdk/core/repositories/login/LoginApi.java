/*
 * Builds the network calls for sign-in, sign-up, account migration, password reset and
 * linked-account preferences. Each method fills a query map and, usually, a request body. It then
 * takes a client from NetworkClientProvider for a TargetAPIType and returns the NetworkCall that
 * doCall produces. Client id and secret come from the Settings singleton on every call. The access
 * token from AXSLoginManager is also read at call time, through getBaseAuthQuery, so each request
 * carries whatever token is current when the method runs.
 */
package com.belrelia.sdk.core.repositories.login;

import com.belrelia.sdk.core.Settings;
import com.belrelia.sdk.core.entities.network.payloads.AuthFsAccountPayload;
import com.belrelia.sdk.core.entities.network.payloads.FacebookSignInPayload;
import com.belrelia.sdk.core.entities.network.payloads.GetFsPrefsPayload;
import com.belrelia.sdk.core.entities.network.payloads.MigrateSignUpPayload;
import com.belrelia.sdk.core.entities.network.payloads.SignInPayload;
import com.belrelia.sdk.core.entities.network.payloads.UpdateUserPrefsPayload;
import com.belrelia.sdk.core.entities.network.responses.AuthFsAccountResponse;
import com.belrelia.sdk.core.entities.network.responses.FlashSeatsInfo;
import com.belrelia.sdk.core.entities.network.responses.FlashSeatsPreferencesResponse;
import com.belrelia.sdk.core.entities.network.responses.LoginResponse;
import com.belrelia.sdk.core.entities.network.responses.UpdateUserPrefsResponse;
import com.belrelia.sdk.core.enums.TargetAPIType;
import com.belrelia.sdk.core.http.NetworkCall;
import com.belrelia.sdk.core.http.NetworkClientProvider;
import com.belrelia.sdk.core.http.clients.NetworkClient;
import com.belrelia.sdk.core.managers.AXSLoginManager;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Holds no instance state, so any instance can be reused. Each method builds its own query map, so
 * a change made for one request never leaks into another.
 */
class LoginApi {

    /**
     * Passed as the first payload argument, together with AXS, by signIn, migrateSignUp, signUp
     * and linkFlashAccount.
     */
    private static final int AXS_CLIENT_ID = 1;

    private static final String AXS = "axs";
    private static final String SIGN_IN_ENDPOINT = "flash/migrate/authenticate";
    private static final String SIGN_UP_ENDPOINT = "users/1/axs";
    private static final String MIGRATE_SIGN_UP_ENDPOINT = "flash/migrate/create";
    private static final String RESET_PASSWORD_ENDPOINT = "users/1/axs/%s/password/reset.email";
    private static final String SEND_FS_MIGRATION_EMAIL_ENDPOINT = "flash/migrate/verify";
    private static final String AUTH_FS_ENDPOINT = "flash/users/authenticate";
    /**
     * Filled by String.format with the userId in linkFlashAccount. For example, "42" gives
     * "users/1/axs/42".
     */
    private static final String UPDATE_PREFS_ENDPOINT = "users/1/axs/%s";
    private static final String GET_FS_PREFS_ENDPOINT = "flash/users/member";

    /**
     * Returns a new mutable map on every call, an anonymous HashMap subclass filled in its
     * initializer. Callers such as signUp can add client_id and client_secret without affecting
     * other requests.
     */
    private Map<String, Object> getBaseAuthQuery() {
        return new HashMap<String, Object>() {{
            put("access_token", AXSLoginManager.getOauthAccessToken());
        }};
    }

    /**
     * Posts the credentials along with the Settings client id and secret in the body, through the
     * plain getAxsClient for the Login target.
     */
    NetworkCall<LoginResponse> signIn(String email, String password) {

        SignInPayload body = new SignInPayload(
                AXS_CLIENT_ID,
                AXS,
                email,
                password,
                Settings.getInstance().getClientId(),
                Settings.getInstance().getClientSecret()
                );

        return NetworkClientProvider.getAxsClient(TargetAPIType.TargetAPITypeLogin).doCall(NetworkClient.RequestMethod.Post, SIGN_IN_ENDPOINT, getBaseAuthQuery(), null, body, null, LoginResponse.class);
    }

    /**
     * Uses the same SIGN_IN_ENDPOINT, query and client as signIn. Only the payload type and its
     * fields differ.
     */
    NetworkCall<LoginResponse> signInWithFacebook(String fbID, String fbToken) {

        FacebookSignInPayload body = new FacebookSignInPayload(
                fbID, fbToken,
                Settings.getInstance().getClientId(), Settings.getInstance().getClientSecret()
        );

        return NetworkClientProvider.getAxsClient(TargetAPIType.TargetAPITypeLogin).doCall(NetworkClient.RequestMethod.Post, SIGN_IN_ENDPOINT, getBaseAuthQuery(), null, body, null, LoginResponse.class);
    }

    NetworkCall<LoginResponse> migrateSignUp(String flashId, String flashPass, String email, String password, boolean emailOptIn, String firstName, String lastName) {
        MigrateSignUpPayload body = new MigrateSignUpPayload(
                AXS_CLIENT_ID,
                AXS,
                email,
                password,
                Settings.getInstance().getClientId(),
                Settings.getInstance().getClientSecret(),
                flashId,
                flashPass,
                firstName,
                lastName,
                emailOptIn
        );
        // Sends the access token in the query. Client id and secret travel only inside the body.
        return NetworkClientProvider.getAxsClient(TargetAPIType.TargetAPITypeLogin).doCall(NetworkClient.RequestMethod.Post, MIGRATE_SIGN_UP_ENDPOINT, getBaseAuthQuery(), null, body, null, LoginResponse.class);
    }

    /**
     * Builds the same body as migrateSignUp. It also adds client id and secret to the query and
     * posts to SIGN_UP_ENDPOINT instead.
     */
    NetworkCall<LoginResponse> signUp(String flashId, String flashPass, String email, String password, boolean emailOptIn, String firstName, String lastName) {
        Map<String, Object> query = getBaseAuthQuery();
        query.put("client_id", Settings.getInstance().getClientId());
        query.put("client_secret", Settings.getInstance().getClientSecret());
        MigrateSignUpPayload body = new MigrateSignUpPayload(
                AXS_CLIENT_ID,
                AXS,
                email,
                password,
                Settings.getInstance().getClientId(),
                Settings.getInstance().getClientSecret(),
                flashId,
                flashPass,
                firstName,
                lastName,
                emailOptIn
        );
        return NetworkClientProvider.getAxsClient(TargetAPIType.TargetAPITypeLogin).doCall(NetworkClient.RequestMethod.Post, SIGN_UP_ENDPOINT, query, null, body, null, LoginResponse.class);
    }

    NetworkCall<Void> resetPassword(String email) {
        Map<String, Object> query = getBaseAuthQuery();
        query.put("client_id", Settings.getInstance().getClientId());
        query.put("client_secret", Settings.getInstance().getClientSecret());
        // Sends a GET with a null body and expects Void. The email goes into the path rather than
        // the query.
        return NetworkClientProvider.getAxsClient(TargetAPIType.TargetAPITypeLogin).doCall(NetworkClient.RequestMethod.Get, String.format(RESET_PASSWORD_ENDPOINT, email), query, null, null, null, Void.class);
    }

    /**
     * Unlike the sign-in calls, this uses getAuthorizedAxsClient. The query carries the access
     * token plus client id and secret.
     */
    NetworkCall<AuthFsAccountResponse> authorizeFlashAccount(String emailOrAtlasId, String password) {
        Map<String, Object> query = getBaseAuthQuery();
        query.put("client_id", Settings.getInstance().getClientId());
        query.put("client_secret", Settings.getInstance().getClientSecret());

        AuthFsAccountPayload body = new AuthFsAccountPayload(emailOrAtlasId, password);
        return NetworkClientProvider.getAuthorizedAxsClient(TargetAPIType.TargetAPITypeLogin).doCall(NetworkClient.RequestMethod.Post, AUTH_FS_ENDPOINT, query, null, body, null, AuthFsAccountResponse.class);
    }

    NetworkCall<UpdateUserPrefsResponse> linkFlashAccount(String userId, String prefName, String lastDigitValue, String prefValue, String flashId, String flashPass, String axsUserToken) {
        // Starts from an empty map rather than getBaseAuthQuery, so this request carries no
        // access_token query entry.
        Map<String, Object> query = new HashMap<>();
        query.put("client_id", Settings.getInstance().getClientId());
        query.put("client_secret", Settings.getInstance().getClientSecret());

        UpdateUserPrefsPayload body = new UpdateUserPrefsPayload(AXS_CLIENT_ID, AXS, userId, flashId, flashPass);
        // Adds two attributes under the same prefName: lastDigitValue first, then prefValue, each
        // paired with axsUserToken. The order in which they are added decides which is first and
        // which is second.
        body.addFirstAttribute(prefName, lastDigitValue, axsUserToken);
        body.addSecondAttribute(prefName, prefValue, axsUserToken);
        // Targets TargetAPITypeWeb2 with a PUT. userId appears both in the formatted path and in
        // the body.
        return NetworkClientProvider.getAuthorizedAxsClient(TargetAPIType.TargetAPITypeWeb2).doCall(NetworkClient.RequestMethod.Put, String.format(UPDATE_PREFS_ENDPOINT, userId), query, null, body, null, UpdateUserPrefsResponse.class);
    }

    NetworkCall<Void> sendMigrateEmail(String flashEmail) {
        Map<String, Object> query = new HashMap<>();
        query.put("client_id", Settings.getInstance().getClientId());
        query.put("client_secret", Settings.getInstance().getClientSecret());

        // Uses a raw HashMap sized for its single flash_email entry, since no payload class is
        // used here.
        Map body = new HashMap(1);
        body.put("flash_email", flashEmail);
        return NetworkClientProvider.getAuthorizedAxsClient(TargetAPIType.TargetAPITypeLogin).doCall(NetworkClient.RequestMethod.Post, SEND_FS_MIGRATION_EMAIL_ENDPOINT, query, null, body, null, Void.class);
    }

    NetworkCall<FlashSeatsPreferencesResponse> getFlashAccounts(List<FlashSeatsInfo> flashSeatsList) {
        GetFsPrefsPayload prefsPayload = new GetFsPrefsPayload();

        // Adds member ids in list order. An empty list produces a payload with no ids, and a null
        // list throws NullPointerException here before any call is built.
        for (FlashSeatsInfo flashInfo: flashSeatsList) {
            prefsPayload.addMemberId(flashInfo);
        }

        // Uses the authorized client and the base access-token query, with no client id or secret
        // added.
        return NetworkClientProvider.getAuthorizedAxsClient(TargetAPIType.TargetAPITypeLogin).doCall(NetworkClient.RequestMethod.Post, GET_FS_PREFS_ENDPOINT, getBaseAuthQuery(), null, prefsPayload, null, FlashSeatsPreferencesResponse.class);
    }
}
