/*
 * Runs sign-in, sign-up, password reset and secondary-account linking against LoginApi, and keeps
 * the results in the shared current AccessToken and UserPreference singletons. Each login response
 * is read for its numeric code. That code decides whether the call fails, saves credentials,
 * leaves a link pending, links right away or refreshes user preferences before the LoginListener
 * is told. The singleton holds a pending link (isLinkAccountsNeeded plus fsEmail) between calls,
 * so signUp and a later code-2 login depend on an earlier login with code 1 or 7. On every app
 * resume it fetches preferences again and passes the parsed members to an FsAccountLinker.
 */
package com.belrelia.sdk.core.repositories.login;

import android.text.TextUtils;
import android.util.Log;

import com.belrelia.sdk.core.AXSSDK;
import com.belrelia.sdk.core.Callback;
import com.belrelia.sdk.core.R;
import com.belrelia.sdk.core.Settings;
import com.belrelia.sdk.core.entities.network.responses.AuthFsAccountResponse;
import com.belrelia.sdk.core.entities.network.responses.FlashSeatsInfo;
import com.belrelia.sdk.core.entities.network.responses.FlashSeatsPreferencesResponse;
import com.belrelia.sdk.core.entities.network.responses.LoginResponse;
import com.belrelia.sdk.core.entities.network.responses.UpdateUserPrefsResponse;
import com.belrelia.sdk.core.entities.plain.FlashSeatsMember;
import com.belrelia.sdk.core.entities.plain.MigrationStatus;
import com.belrelia.sdk.core.events.ApplicationCallback;
import com.belrelia.sdk.core.http.NetworkCall;
import com.belrelia.sdk.core.http.NetworkResponse;
import com.belrelia.sdk.core.http.exceptions.HttpException;
import com.belrelia.sdk.core.http.exceptions.NetworkException;
import com.belrelia.sdk.core.managers.AXSLoginManager;
import com.belrelia.sdk.core.managers.locale.LocalesRepository;
import com.belrelia.sdk.core.networking.AXSApiError;
import com.belrelia.sdk.core.networking.AXSCallback;
import com.belrelia.sdk.core.models.AccessToken;
import com.belrelia.sdk.core.models.FsAccountLinker;
import com.belrelia.sdk.core.models.UserPreference;
import com.belrelia.sdk.core.utils.FlashAttributesParseUtilsKt;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;

import org.json.JSONException;
import org.json.JSONObject;

public class LoginRepository implements ApplicationCallback.AppResumedListener, FsAccountLinker.FlashseatsAccountLinkerListener {

    /**
     * Public so other classes can use this identifier; nothing in this class reads it.
     */
    public static final String AXS = "axs";

    /**
     * Stored as the token type on every token written by saveToken.
     */
    private static final String BEARER = "bearer";
    private static final String SCOPE = "user";
    /**
     * 4 * 3600 = 14400, passed unchanged to setExpiresIn on every saved token.
     */
    private static final int EXPIRATION_TIME = 4 * 3600;

    /**
     * Created lazily on the first getInstance call and kept for the whole process.
     */
    private static LoginRepository instance;

    private final LoginApi api = new LoginApi();
    private final LocalesRepository localesRepository = new LocalesRepository();

    /**
     * Set, together with fsEmail, only by a login that returns code 1 or 7. It is read by signUp
     * and the code-2 branch, and reset only by clearLoginSession.
     */
    private boolean isLinkAccountsNeeded = false;
    private String fsEmail;
    /**
     * This repository is the linker's listener, and fetchUserPrefs also passes a listener to each
     * fetchAccounts call.
     */
    private FsAccountLinker linker = new FsAccountLinker(this);

    /**
     * Not synchronized; the first caller builds the instance and so registers it for app-resume
     * events.
     */
    public static LoginRepository getInstance() {
        if (instance == null) {
            instance = new LoginRepository();
        }
        return instance;
    }

    private LoginRepository() {
        // Registering here means that, from its first use, every app resume triggers
        // fetchUserPrefs(this).
        ApplicationCallback.getInstance().addAppResumedListener(this);
    }

    public void signIn(String login, String password, LoginListener listener) {
        // The password is forwarded so that a code-2 response can authorize the secondary account
        // with the same credentials.
        proceedLoginCall(api.signIn(login, password), password, listener);
    }

    public void signInWithFacebook(String facebookId, String facebookToken, LoginListener listener) {
        // Passing true for requestMarketingConsent changes the flow: the token is not saved and
        // preferences are not refreshed before success is reported, and the password passed on is
        // null.
        proceedCommonLoginCall(api.signInWithFacebook(facebookId, facebookToken),null, true, listener);
    }

    public void migrateSignUp(final String firstName, final String lastName, final String email, final String password, final boolean isMarketingConsentAccepted, final LoginListener listener) {
        // The API call is built only after the locale data arrives, because it needs the privacy
        // and terms URLs from it.
        localesRepository.fetchSupportedLocalesAsync(new LocalesRepository.Listener() {
            @Override
            public void onReceived(LocalesRepository.LegalData legalData) {
                NetworkCall<LoginResponse> call = api.migrateSignUp(firstName, lastName, email, password, isMarketingConsentAccepted, legalData.getPrivacyUrl(), legalData.getTermsUrl());
                proceedLoginCall(call, password, listener);
            }
        });
    }

    public void signUp(final String firstName, final String lastName, final String email, final String password, final boolean isMarketingConsentAccepted, final LoginListener listener) {
        localesRepository.fetchSupportedLocalesAsync(new LocalesRepository.Listener() {
            @Override
            public void onReceived(LocalesRepository.LegalData legalData) {
                final NetworkCall<LoginResponse> call = api.signUp(firstName, lastName, email, password, isMarketingConsentAccepted, legalData.getPrivacyUrl(), legalData.getTermsUrl());
                // The account is created only while a link left by an earlier code 1 or 7 login is
                // still pending. Otherwise the caller gets a NetworkException with code 0, and the
                // sign-up call is never executed.
                if (isLinkAccountsNeeded && !TextUtils.isEmpty(fsEmail)) {
                    createAndLink(listener, call);
                } else {
                    listener.onError(new NetworkException(0));
                }
            }
        });
    }

    /**
     * Creates the account, stores its tokens, links it to the pending fsEmail, and only then
     * refreshes preferences and reports success. A link failure goes to the listener as an error,
     * even though the account already exists.
     */
    private void createAndLink(final LoginListener listener, NetworkCall<LoginResponse> call) {
        call.executeAsync(new NetworkCall.NetworkCallback<LoginResponse>() {
            @Override
            public void onReceived(NetworkResponse<LoginResponse> response) {
                if (response.isSuccessful()) {
                    final LoginResponse body = response.getData();
                    Log.d("migration code ", String.valueOf(body.getCode()));
                    saveToken(body);
                    // The status is computed before linking because updateUserPrefs hands it to
                    // the listener after the link completes.
                    final MigrationStatus status = getMigrationStatus(body);
                    saveToken(body);
                    linkFsAccount(fsEmail, new LinkAccountListener() {
                        @Override
                        public void onSuccess(FlashSeatsInfo info) {
                            updateUserPrefs(listener, status, body);
                        }

                        @Override
                        public void onError(Throwable throwable) {
                            listener.onError(throwable);
                        }
                    });
                } else {
                    listener.onError(response.getError());
                }
            }
        });
    }

    public void resetPassword(String email, final RepositoryListener listener) {
        api.resetPassword(email).executeAsync(new NetworkCall.NetworkCallback<Void>() {
            @Override
            public void onReceived(NetworkResponse<Void> response) {
                if (response.isSuccessful()) {
                    listener.onSuccess();
                } else {
                    listener.onError(response.getError());
                }
            }
        });
    }

    /**
     * Authenticates the secondary account, copies its ids, token, region and names into the
     * current AccessToken (creating one if absent), then links it under the given email. Failures
     * are passed through getError.
     */
    public void authorizeFsAccount(final String email, final String password, final LinkAccountListener listener) {
        api.authorizeFlashAccount(email, password)
                .executeAsync(new NetworkCall.NetworkCallback<AuthFsAccountResponse>() {
                    @Override
                    public void onReceived(NetworkResponse<AuthFsAccountResponse> response) {
                        if (response.isSuccessful()) {
                            AuthFsAccountResponse data = response.getData();
                            AccessToken accessToken = AccessToken.getCurrentAccessToken();
                            if (accessToken == null) {
                                accessToken = new AccessToken();
                            }
                            accessToken.setFlashseatsMemberId(data.getMemberId());
                            accessToken.setFlashseatsMobileId(data.getMobileId());
                            accessToken.setFlashseatsToken(data.getToken());
                            accessToken.setRegionId(localesRepository.getRegionId());
                            // The names are written only when present and non-empty, so names
                            // already on the token are kept when the response has none.
                            if (data.getName() != null && !TextUtils.isEmpty(data.getName().getLast())) {
                                accessToken.setFlashseatsLastName(data.getName().getLast());
                            }
                            if (data.getName() != null && !TextUtils.isEmpty(data.getName().getFirst())) {
                                accessToken.setFlashseatsFirstName(data.getName().getFirst());
                            }
                            accessToken.setFlashseatsToken(data.getToken());

                            // The token must be stored before linkFsAccount runs, because that
                            // method reads all its values back from the current AccessToken.
                            AccessToken.setCurrentAccessToken(accessToken);
                            linkFsAccount(email, listener);
                        } else {
                            listener.onError(getError(response.getError()));
                        }
                    }
                });
    }

    /**
     * Every value comes from the current AccessToken, so it must already hold the secondary member
     * id, mobile id and token, as set by saveFsToken or authorizeFsAccount.
     */
    public void linkFsAccount(final String email, final LinkAccountListener listener) {
        final String memberId = AccessToken.getCurrentAccessToken().getFlashseatsMemberId();
        final String mobileId = AccessToken.getCurrentAccessToken().getFlashseatsMobileId();
        final String flashseatsToken = AccessToken.getCurrentAccessToken().getFlashseatsToken();
        final String fFirstname = AccessToken.getCurrentAccessToken().getFlashseatsFirstName();
        final String fLastname = AccessToken.getCurrentAccessToken().getFlashseatsLastName();
        final String region = AccessToken.getCurrentAccessToken().getRegionId();

        // Any empty id or token fails at once with a RuntimeException and no network call.
        if (TextUtils.isEmpty(memberId) || TextUtils.isEmpty(mobileId) || TextUtils.isEmpty(flashseatsToken)) {
            listener.onError(new RuntimeException("Failed to link Flash Seats account"));
            return;
        }
        // The ids are stored as strings but parsed as longs here. The FlashSeatsInfo built here is
        // the value given to onSuccess once the server accepts the link.
        final FlashSeatsInfo flashSeatsInfo = new FlashSeatsInfo(Long.parseLong(memberId), Long.parseLong(mobileId));
        flashSeatsInfo.setToken(flashseatsToken);
        api.linkFlashAccount(email, memberId, mobileId, flashseatsToken, fFirstname, fLastname, region)
                .executeAsync(new NetworkCall.NetworkCallback<UpdateUserPrefsResponse>() {
                    @Override
                    public void onReceived(NetworkResponse<UpdateUserPrefsResponse> response) {
                        if (response.isSuccessful()) {
                            listener.onSuccess(flashSeatsInfo);
                        } else {
                            listener.onError(response.getError());
                        }
                    }
                });
    }

    /**
     * Requires a current AccessToken; without one the listener gets an error and no request is
     * sent.
     */
    public void sendMigrateEmail(String email, final RepositoryListener listener) {
        if (AccessToken.getCurrentAccessToken() == null) {
            listener.onError(new Exception("Empty access token!"));
        } else {
            api.sendMigrateEmail(email).executeAsync(new NetworkCall.NetworkCallback<Void>() {
                @Override
                public void onReceived(NetworkResponse<Void> response) {
                    if (response.isSuccessful()) {
                        listener.onSuccess();
                    } else {
                        listener.onError(response.getError());
                    }
                }
            });
        }
    }

    public void getFsAccounts(final List<FlashSeatsInfo> memberIds, final FlashseatsAccountsListener listener) {
        api.getFlashAccounts(memberIds).executeAsync(new NetworkCall.NetworkCallback<FlashSeatsPreferencesResponse>() {
            @Override
            public void onReceived(NetworkResponse<FlashSeatsPreferencesResponse> response) {
                if (response.isSuccessful()) {
                    // The requested ids are passed back to getMembers so the response is turned
                    // into the member list for exactly those accounts.
                    listener.onSuccess(response.getData().getMembers(memberIds));
                } else {
                    listener.onError(response.getError());
                }
            }
        });
    }

    /**
     * The plain login path, used by signIn and migrateSignUp, always saves the token and may
     * refresh preferences.
     */
    private void proceedLoginCall(final NetworkCall<LoginResponse> loginCall, final String password, final LoginListener listener) {
        proceedCommonLoginCall(loginCall, password, false, listener);
    }

    /**
     * Central handler for every login response: the code in the body picks the outcome, and HTTP
     * failures go through getError before reaching the listener.
     */
    private void proceedCommonLoginCall(final NetworkCall<LoginResponse> loginCall, final String password,
                                        final boolean requestMarketingConsent, final LoginListener listener) {
        loginCall.executeAsync(new NetworkCall.NetworkCallback<LoginResponse>() {
            @Override
            public void onReceived(NetworkResponse<LoginResponse> response) {
                if (response.isSuccessful()) {
                    final LoginResponse body = response.getData();
                    final int requestResult = body.getCode();
                    Log.d("proceedLoginCall code ", String.valueOf(requestResult));
                    // codes 0 and 6 are reported to the caller as failures
                    if (requestResult == 0 || requestResult == 6) {
                        listener.onError(new NetworkException(body.getCodeMessage(), requestResult));
                        return;
                    }

                    // The status is built before any branching, so every success path gives the
                    // listener this object, which the code-2 path may change.
                    final MigrationStatus status = getMigrationStatus(body);
                    if (!requestMarketingConsent) {
                        // In the consent path the token is not stored here, so the caller gets the
                        // response with the tokens unsaved.
                        saveToken(body);
                    }

                    // Codes 7 and 1 report success at once, but first store the secondary
                    // credentials and record fsEmail. This leaves a pending link for a later
                    // signUp or code-2 login.
                    if (requestResult == 7 || requestResult == 1) {
                        saveFsToken(body.getName(), body.getLastName(), body.getMemberId(), body.getMobileId(), body.getFsToken());
                        fsEmail = body.getFsEmail();
                        isLinkAccountsNeeded = true;
                        listener.onSuccess(body, status);
                    } else if (requestResult == 2) {
                        final LinkAccountListener accountListener = new LinkAccountListener() {
                            @Override
                            public void onSuccess(final FlashSeatsInfo info) {
                                // On a successful link the status is changed to 5 and holds
                                // exactly the one linked member.
                                status.setStatus(5);
                                List<FlashSeatsInfo> members = new ArrayList<>();
                                members.add(info);
                                status.setMembers(members);
                                if (!requestMarketingConsent) {
                                    updateUserPrefs(listener, status, body);
                                } else {
                                    listener.onSuccess(body, status);
                                }
                            }

                            @Override
                            public void onError(Throwable throwable) {
                                // A failed link is not reported as an error; the caller gets
                                // success with the status left unchanged.
                                listener.onSuccess(body, status);
                            }
                        };

                        if (isLinkAccountsNeeded && !TextUtils.isEmpty(fsEmail)) {
                            linkFsAccount(fsEmail, accountListener);
                        } else {
                            authorizeFsAccount(body.getEmail(), password, accountListener);
                        }
                    } else if (!requestMarketingConsent) {
                        updateUserPrefs(listener, status, body);
                    } else {
                        listener.onSuccess(body, status);
                    }
                } else {
                    listener.onError(getError(response.getError()));
                }
            }
        });
    }

    /**
     * The existing token is reused when one exists, so secondary-account fields set earlier
     * survive while the access and refresh tokens, type, scope and expiry are overwritten.
     */
    public void saveToken(LoginResponse response) {
        AccessToken accessToken = AccessToken.getCurrentAccessToken();
        if (accessToken == null) {
            accessToken = new AccessToken();
        }
        accessToken.setAccessToken(response.getAccessToken());
        accessToken.setRefreshToken(response.getRefreshToken());
        accessToken.setTokenType(LoginRepository.BEARER);
        accessToken.setScope(LoginRepository.SCOPE);
        accessToken.setExpiresIn(LoginRepository.EXPIRATION_TIME);

        AccessToken.setCurrentAccessToken(accessToken);
    }

    /**
     * Writes only the secondary-account fields and the names. The same reuse-or-create step keeps
     * any access token already saved.
     */
    public void saveFsToken(String firstName, String lastName, String fsMemberId, String fsMobileId, String fsToken) {
        AccessToken accessToken = AccessToken.getCurrentAccessToken();
        if (accessToken == null) {
            accessToken = new AccessToken();
        }
        accessToken.setFlashseatsMemberId(fsMemberId);
        accessToken.setFlashseatsMobileId(fsMobileId);
        accessToken.setFlashseatsToken(fsToken);
        accessToken.setFlashseatsFirstName(firstName);
        accessToken.setFlashseatsLastName(lastName);

        AccessToken.setCurrentAccessToken(accessToken);
    }

    /**
     * Does nothing without a current token. A null preference result also ends silently, and the
     * listener is not called in either case.
     */
    public void fetchUserPrefs(final FsAccountLinker.FlashseatsAccountLinkerListener listener) {
        if (AccessToken.getCurrentAccessToken() == null) return;
        UserPreference.getInstance().fetchUserPreferences(new Callback() {
            @Override
            public void onSuccess(Object result) {
                UserPreference data = (UserPreference) result;
                if (data != null) {
                    // Linked members are parsed from the additional attributes and passed to the
                    // linker before the preference is saved.
                    final List<FlashSeatsInfo> members = FlashAttributesParseUtilsKt.parseAdditionalAttributes(data.getAdditionalUserAttributes());
                    linker.fetchAccounts(members, listener);
                    UserPreference.getInstance().savePreference(data);
                }
            }

            @Override
            public void onFailure(Exception e) {
                listener.onError(e);
            }
        });
    }

    /**
     * Builds the status from the response code and, as a side effect, writes the response names
     * into the shared UserPreference.
     */
    private MigrationStatus getMigrationStatus(LoginResponse data) {
        int status = data.getCode();
        MigrationStatus migrationStatus = new MigrationStatus(status);
        migrationStatus.setUsername(data.getName());
        migrationStatus.setEmail(data.getEmail());
        migrationStatus.setMessage(data.getCodeMessage());
        UserPreference.getInstance().setFirstName(data.getName());
        UserPreference.getInstance().setLastName(data.getLastName());
        switch (status) {
            // For code 1 the username comes from the secondary-account name and replaces the one
            // set above. Codes 4 and 5 carry their member list in the additional attributes.
            case 1:
                migrationStatus.setUsername(data.getFsName());
                break;
            case 4:
            case 5:
                migrationStatus.setMembers(FlashAttributesParseUtilsKt.parseAdditionalAttributes(data.getAdditionalUserAttributes()));
                break;
        }
        return migrationStatus;
    }

    /**
     * The last step of a successful login. It fetches preferences and reports success; if the
     * fetch fails it logs the session out before passing the error on.
     */
    private void updateUserPrefs(final LoginListener listener, final MigrationStatus status, final LoginResponse body) {
        UserPreference.getInstance().fetchUserPreferences(new Callback() {
            @Override
            public void onSuccess(Object result) {
                UserPreference preferences = (UserPreference) result;
                String userId = preferences.getUserId();
                // A profile without a user id has no identity to link.
                if (userId != null) {
                    AXSSDK.getIdentity().linkIdentity(userId).executeAsync(new AXSCallback<Unit, AXSApiError>() {
                        @Override
                        public void onSuccess(Unit result, int code) {

                        }

                        @Override
                        public void onError(AXSApiError error, int code) {

                        }
                    });
                }
                listener.onSuccess(body, status);
            }

            @Override
            public void onFailure(Exception e) {
                // Logout runs before the error is reported, so the caller sees the session already
                // ended.
                AXSLoginManager.getInstance().logout();
                listener.onError(e);
            }
        });
    }

    /**
     * Turns an HTTP failure into a NetworkException that keeps the status code. A 503 gives
     * 503/100 = 5, so the generic login message is used. A 400 whose body has no "message" key
     * falls back to "codeMessage".
     */
    private Throwable getError(HttpException exception) {
        final String message;
        boolean is5xx = Math.floor(exception.getErrorCode()/100) == 5;

        if (is5xx) {
            message = Settings.getInstance().getContext().getString(R.string.error_login);
        } else if (exception.getErrorData() != null) {
            try {
                JSONObject errorBody = new JSONObject(exception.getErrorData());
                // If the body is not JSON, or has neither key, getString throws and the original
                // exception is returned unchanged.
                String errorMessage = errorBody.has("message") ? errorBody.getString("message") : errorBody.getString("codeMessage");
                return new NetworkException(errorMessage, exception.getErrorCode());
            } catch (JSONException e) {
                Log.e(LoginRepository.class.getName(), "Failed to parse error body", e);
                return exception;
            }
        } else {
            message = null;
        }
        // A missing error body also ends in the generic login message, because message is null
        // there.
        return new NetworkException(message != null ? message : Settings.getInstance().getContext().getString(R.string.error_login), exception.getErrorCode());
    }

    /**
     * Ends a pending link, so a later signUp reports an error and a code-2 login authorizes with
     * the password.
     */
    public void clearLoginSession() {
        fsEmail = null;
        isLinkAccountsNeeded = false;
    }

    @Override
    public void onAppResume() {
        // This repository acts as the listener, so accounts fetched on resume are only logged.
        fetchUserPrefs(this);
    }

    /**
     * Linker success callback; only the member email is logged.
     */
    @Override
    public void onSuccess(FlashSeatsMember member) {
        if (member != null) {
            Log.d("fsLinker", "linked: " + member.getEmail());
        }
    }

    /**
     * Linker failure callback; a throwable with no message is dropped without a log line.
     */
    @Override
    public void onError(Throwable throwable) {
        if (throwable.getMessage() != null) {
            Log.e("fsLinker", throwable.getMessage());
        }
    }

    /**
     * Login outcome callback; the status is built from the response code and may be changed by the
     * linking step.
     */
    public interface LoginListener {
        void onSuccess(LoginResponse response, MigrationStatus status);

        void onError(Throwable exception);
    }

    /**
     * Outcome of authorizing or linking a secondary account; success carries the ids and token
     * used for the link.
     */
    public interface LinkAccountListener {
        void onSuccess(FlashSeatsInfo data);

        void onError(Throwable exception);
    }

    /**
     * Result of requests that return no data, such as password reset and the migrate email.
     */
    public interface RepositoryListener {
        void onSuccess();

        void onError(Throwable exception);
    }

    /**
     * Result of getFsAccounts, with the members returned for the requested ids.
     */
    public interface FlashseatsAccountsListener {
        void onSuccess(List<FlashSeatsMember> members);

        void onError(Throwable exception);
    }
}
