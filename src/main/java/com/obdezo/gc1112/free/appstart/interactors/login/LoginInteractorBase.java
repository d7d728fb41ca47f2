/*
 * Runs the shared login flow and leaves the final success and cancel steps to subclasses. login
 * builds an RxJava chain on an io thread: control-plane login, then a features fetch, then a
 * profile sync through profileUpdateInteractor, then terms and permission checks when isRogers is
 * set. The result comes back on the main thread. A failure logs the user out and reports
 * loginFail. A success starts a purchase restore, and the PurchaseListener callbacks then call
 * handleFinalSuccess, which calls the subclass's onLoginSuccess. loginListener must be set through
 * startLoginInteractor before login is called, because every outcome is reported through it.
 */
package com.obdezo.gc1112.free.appstart.interactors.login;

import android.app.Activity;

import com.brivovex.mobile.android.lib.calvetra_services.config.OverrideStrings;
import com.brivovex.mobile.android.lib.calvetra_services.controlplane.BooleanResponse;
import com.brivovex.mobile.android.lib.calvetra_services.controlplane.IIdentityRequest;
import com.brivovex.mobile.android.lib.calvetra_services.controlplane.IdentityRequest;
import com.brivovex.mobile.android.lib.calvetra_services.controlplane.UserFeatureResponse;
import com.brivovex.mobile.android.lib.calvetra_services.controlplane.profile.Profile;
import com.brivovex.mobile.android.lib.calvetra_services.inapp.CalvetraIAPProduct;
import com.brivovex.mobile.android.lib.calvetra_services.util.LogHelper;
import com.brivovex.mobile.android.lib.inapp.google.GoogleMarket;
import com.obdezo.gc1112.free.R;
import com.obdezo.gc1112.free.appstart.rogersapi.RogersApi;
import com.obdezo.core.model.club.ClubListManager;
import com.obdezo.core.model.club.Team;
import com.obdezo.core.bamnetoverride.ControlPlaneOverride;
import com.obdezo.core.bamnetoverride.RogersIdentityRequest;
import com.obdezo.gc1112.free.core.interactor.ProfileUpdateInteractor;
import com.obdezo.gc1112.free.core.interactor.ProfileUpdateResponseModel;
import com.obdezo.core.model.User;
import com.obdezo.gc1112.free.core.model.UserLocationType;
import com.obdezo.gc1112.free.purchases.model.PurchaseManager;
import com.obdezo.gc1112.free.purchases.model.interfaces.PurchaseListener;
import com.obdezo.gc1112.free.samsung.NHLSamsungHelper;
import com.obdezo.gc1112.free.settings.util.PreferencesHelper;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import rx.Observable;
import rx.Subscriber;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.functions.Func1;
import rx.schedulers.Schedulers;

/*
    This is the base implementation of the login Interactor
 */
public abstract class LoginInteractorBase implements LoginInteractor, ProfileUpdateResponseModel, PurchaseListener {
    public static final String TAG = LoginInteractorBase.class.getSimpleName();

    // login related members
    private final String US_LOGIN_REQUEST_KEY = "controlplane.user.login.us";
    /**
     * The request key passed to controlPlane.login; isRogers decides whether this one or the US
     * key is used.
     */
    private final String ROGERS_LOGIN_REQUEST_KEY = "controlplane.user.login.rogers";
    /**
     * Marker messages that the gating step puts in a BooleanResponse, which it emits in place of
     * an error; the subscriber compares the response message with them.
     */
    private final String SHOW_ROGERS_TOS_MESSAGE = "showRogersTOS";
    private final String SHOW_ROGERS_NO_PERMISSION_MESSAGE = "showRogersNoPermission";
    /**
     * Kept so that stopLoginInteractor can unsubscribe a login that is still running; each login
     * call replaces it.
     */
    private Subscription loginSubscription;
    private boolean isRogers = false;
    /**
     * Set by each purchase and restore callback, so that onDismiss does not finish login a second
     * time.
     */
    private boolean iapResponseHandled = false;

    // external dependencies
    private ControlPlaneOverride controlPlane;
    private OverrideStrings overrideStrings;
    private RogersApi rogersApi;
    private PurchaseManager purchaseManager;
    private ProfileUpdateInteractor profileUpdateInteractor;
    private ClubListManager clubListManager;
    private Activity activity;
    private PreferencesHelper preferencesHelper;
    private NHLSamsungHelper samsungHelper;

    /**
     * Used by every login outcome, including the progress dialog that login shows at once, so it
     * must be set before login runs.
     */
    protected LoginListener loginListener;
    protected User user;

    /**
     * The constructor registers this object as the purchase listener before it starts the market,
     * so restore results come back to the callbacks below. It passes an empty product list because
     * products are not queried here.
     */
    public LoginInteractorBase(User user, ControlPlaneOverride controlPlaneOverride, OverrideStrings overrideStrings,
                               boolean isRogers, RogersApi rogersApi,
                               PurchaseManager purchaseManager, GoogleMarket googleMarket, Activity activity,
                               ProfileUpdateInteractor profileUpdateInteractor,
                               ClubListManager clubListManager, PreferencesHelper preferencesHelper, NHLSamsungHelper samsungHelper) {
        this.user = user;
        this.controlPlane = controlPlaneOverride;
        this.overrideStrings = overrideStrings;
        this.isRogers = isRogers;
        this.rogersApi = rogersApi;
        this.purchaseManager = purchaseManager;
        this.profileUpdateInteractor = profileUpdateInteractor;
        this.clubListManager = clubListManager;
        this.activity = activity;
        this.preferencesHelper = preferencesHelper;
        this.samsungHelper = samsungHelper;
        purchaseManager.setPurchaseListener(this);
        purchaseManager.startGoogleMarket(googleMarket, activity, new ArrayList<>());
    }

    @Override
    public void startLoginInteractor(LoginListener listener) {
        loginListener = listener;
    }

    /**
     * Unsubscribing stops delivery of a pending login result. The profile update interactor is
     * also stopped because the login chain starts it.
     */
    @Override
    public void stopLoginInteractor() {
        if (loginSubscription != null) {
            loginSubscription.unsubscribe();
        }

        profileUpdateInteractor.stopInteractor();
    }

    /**
     * Does nothing in the base class; the onboarding subclass registers with its setup context
     * here.
     */
    @Override
    public void resumeInteractor() {
    }

    @Override
    public void pauseInteractor() {
    }

    /**
     * Each map step runs on the io thread. A RuntimeException thrown in any step skips the
     * remaining steps and reaches the error handler below, with the exception's message as the
     * text shown to the user.
     */
    @Override
    public void login(final String userName, final String userPassword) {
        // Hidden again by handleFinalError, by showRogersMissingPermissionMessage or by
        // handleFinalSuccess.
        loginListener.showProgressDialog(true);

        loginSubscription = Observable.create(new Observable.OnSubscribe<BooleanResponse>() {
            @Override
            public void call(Subscriber<? super BooleanResponse> subscriber) {
                // isRogers chooses the request key, the identity host and the request type
                // together, so all three always belong to the same region.
                String loginKey = isRogers ? ROGERS_LOGIN_REQUEST_KEY : US_LOGIN_REQUEST_KEY;
                String userHost = isRogers ? overrideStrings.getString(R.string.rogers_userservice_hostname) : overrideStrings.getString(R.string.us_userservice_hostname);
                // The stand-in server (standin.baseUrl) takes the identity host's place where it is set.
                userHost = System.getProperty("standin.baseUrl", userHost).replaceAll("/+$", "");
                IIdentityRequest identityRequest = isRogers ? new RogersIdentityRequest(userName, userPassword) : new IdentityRequest(userName, userPassword);

                BooleanResponse response;
                // A login exception goes to onError rather than being thrown, so the chain ends in
                // the error handler, which clears the user and reports loginFail.
                try {
                    response = controlPlane.login(identityRequest, loginKey, userHost);
                } catch (Exception e) {
                    LogHelper.e(TAG, "Login failed with exception: ", e);
                    subscriber.onError(e);
                    return;
                }

                subscriber.onNext(response);
                subscriber.onCompleted();
            }
        }).map(new Func1<BooleanResponse, UserFeatureResponse>() {
            @Override
            public UserFeatureResponse call(BooleanResponse response) {
                // A null or not-OK response becomes an exception, using the server's message or
                // the general error string when the response is null.
                if (response == null || !response.isOK()) {
                    throw new RuntimeException(response != null ? response.getMessage() : overrideStrings.getString(R.string.error_msg_general_non_fatal));
                }

                // important to set user linking locations
                user.setUserLocationType(isRogers ? UserLocationType.CANADA : UserLocationType.UNITED_STATES);
                // Copies the location type into preferences as well as the in-memory user.
                preferencesHelper.setUserLocationType(user.getUserLocationType());

                //set the local User model email
                user.setEmail(userName);

                // Any failure while fetching features, including a null response (getFeatures then
                // throws), is replaced with the general error string; the original message is only
                // logged.
                try {
                    UserFeatureResponse userFeatureResponse = controlPlane.getFeatures();
                    //update our local user model with the features we got from the server
                    user.setFeatures(userFeatureResponse.getFeatures());
                    return userFeatureResponse;
                } catch (Exception e) {
                    LogHelper.d(TAG, "Error occured trying to get features" + e.getMessage());
                    throw new RuntimeException(overrideStrings.getString(R.string.error_msg_general_non_fatal));
                }
            }
        }).map(new Func1<UserFeatureResponse, Void>() {
            @Override
            public Void call(UserFeatureResponse response) {
                if (response == null) {
                    throw new RuntimeException(overrideStrings.getString(R.string.error_msg_general_non_fatal));
                }
                // sync local favorites, followed teams and score setting to the server profile
                // always get biggest possible list
                List<Team> sortedFavoriteTeams = clubListManager.getTopFavoriteTeams(clubListManager.getFavoriteCount());
                List<Team> sortedFollowedTeams = clubListManager.getTopFollowedTeams(clubListManager.getFollowedCount());
                boolean showTodayGame = preferencesHelper.getShouldHideScores();

                // Profile results come back to this class, and its onUpdateComplete and onError
                // both ignore them, so login goes on whether or not the sync succeeds.
                profileUpdateInteractor.startInteractor(LoginInteractorBase.this);
                profileUpdateInteractor.beginUpdate();
                profileUpdateInteractor.updateFavoriteTeams(sortedFavoriteTeams);
                profileUpdateInteractor.updateFollowedTeams(sortedFollowedTeams);
                profileUpdateInteractor.updateHideScores(showTodayGame);
                profileUpdateInteractor.updateRogersRegistration(user.isRogersRegistered());
                profileUpdateInteractor.completeUpdate();

                return null;
            }
        }).map(new Func1<Void, BooleanResponse>() {
            //need this because action cancels should kick the user out of login but not
            //be considered an error.
            @Override
            public BooleanResponse call(Void aVoid) {
                // Only the isRogers path is checked here. Terms acceptance is tested first, so a
                // user who has not accepted never reaches the permission test, and otherwise a
                // default BooleanResponse is emitted.
                if (isRogers) {
                    boolean userHasAcceptedTos = rogersApi.hasUserAcceptedRogersTOS();
                    if (!userHasAcceptedTos) {
                        return new BooleanResponse("", "0", SHOW_ROGERS_TOS_MESSAGE);
                    }

                    // Either required feature or Rogers registration is enough; for example, a
                    // user with no features who is registered still passes.
                    boolean hasPermissionToWatchGCL = checkForRogersRequiredFeatures() || user.isRogersRegistered();
                    if (!hasPermissionToWatchGCL) {
                        return new BooleanResponse("", "0", SHOW_ROGERS_NO_PERMISSION_MESSAGE);
                    }
                }
                return new BooleanResponse();
            }
        }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Action1<BooleanResponse>() {
            @Override
            public void call(BooleanResponse response) {
                // The progress dialog stays up here; login only finishes when a purchase or
                // restore callback below calls handleFinalSuccess.
                if (response.isOK()) {
                    purchaseManager.restorePurchases();
                    return;
                }

                // The terms decision comes back later through onRogersTOSAccepted or
                // onRogersTOSRejected.
                if (response.getMessage().equals(SHOW_ROGERS_TOS_MESSAGE)) {
                    loginListener.showTermsOfService();
                } else if (response.getMessage().equals(SHOW_ROGERS_NO_PERMISSION_MESSAGE)) {
                    showRogersMissingPermissionMessage();
                }
            }
        }, new Action1<Throwable>() {
            @Override
            public void call(Throwable e) {
                // The control-plane session and the local email and features are reset before the
                // failure is reported, so a half-finished login, such as one where login succeeded
                // but features failed, is undone.
                clearOutUser();
                handleFinalError(e.getMessage());
            }
        });

    }

    @Override
    public void onPostLoginMessageDismissed() {
        // Undoes the login, then lets the subclass decide where a cancel leads.
        clearOutUser();
        cancelLogin();
    }

    @Override
    public void onRogersTOSAccepted() {
        // Runs the permission check that the login chain skipped when the user had not yet
        // accepted the terms.
        boolean hasPermissionToWatchGCL = checkForRogersRequiredFeatures() || user.isRogersRegistered();

        if (!hasPermissionToWatchGCL) {
            showRogersMissingPermissionMessage();
        } else {
            purchaseManager.restorePurchases();
        }
    }

    @Override
    public void onRogersTOSRejected() {
        clearOutUser();
        cancelLogin();
    }

    @Override
    public void onQueryProductsFinished(Map<String, CalvetraIAPProduct> map) {
        // we don't query products in Login interactor
    }

    /**
     * Each purchase and restore callback sets iapResponseHandled before it finishes, which stops a
     * later onDismiss from finishing again.
     */
    @Override
    public void onPurchaseComplete() {
        iapResponseHandled = true;
        handleFinalSuccess();
    }

    @Override
    public void onPurchaseError(String s) {
        iapResponseHandled = true;
        LogHelper.e(TAG, "PURCHASE ERROR: " + s);
        //even if purchase fails it is safe to advance
        handleFinalSuccess();
    }

    @Override
    public void onRestoreComplete() {
        iapResponseHandled = true;
        handleFinalSuccess();
    }

    @Override
    public void onRestoreError(String s) {
        iapResponseHandled = true;
        LogHelper.e(TAG, "RESTORE ERROR: " + s);
        //even if an iap style error happens it is safe to move on
        handleFinalSuccess();
    }

    @Override
    public void onRestoreNoProducts(String reason, String message) {
        iapResponseHandled = true;
        handleFinalSuccess();
    }

    @Override
    public void onDismiss() {
        // Without this check, handleFinalSuccess would run twice and onLoginSuccess would fire a
        // second time.
        if (!iapResponseHandled) {
            //advance even if no purchase callback arrived
            handleFinalSuccess();
        }
    }

    @Override
    public void onUpdateComplete(Profile profile) {
        //nothing to do here
    }

    @Override
    public void onError(String errorMessage) {
        //do nothing. We don't need to stop anything at this point and can continue the login flow
    }

    /**
     * Resets only the control-plane session, the email and the features; the location type written
     * during login stays in the user and in preferences.
     */
    private void clearOutUser() {
        controlPlane.logout();
        user.setEmail("");
        user.setFeatures(new ArrayList<>());
    }

    /**
     * The single success exit: it hides the progress dialog, asks samsungHelper to refresh its
     * list, then hands over to the subclass.
     */
    private void handleFinalSuccess() {
        loginListener.showProgressDialog(false);

        //lastly, attempt to update supported Samsung device list now that we are logged in
        samsungHelper.updateSupportedDeviceList();
        onLoginSuccess();
    }

    /**
     * The single failure exit; message can be null when the exception had no message.
     */
    private void handleFinalError(String message) {
        loginListener.showProgressDialog(false);
        loginListener.loginFail(message);
    }

    private boolean checkForRogersRequiredFeatures() {
        // user needs either the Rogers Game Plus or the Rogers GCL feature
        return user.hasRogersGamePlusFeature() || user.hasRogersGCLFeature();
    }

    /**
     * Stops the progress dialog and shows the post-login message; onPostLoginMessageDismissed is
     * the matching exit, which logs out and cancels.
     */
    private void showRogersMissingPermissionMessage() {
        loginListener.showProgressDialog(false);
        loginListener.showPostLoginMessage(overrideStrings.getString(R.string.game_center_message_header), overrideStrings.getString(R.string.rogers_gcl_no_permissions_message));
    }

    /*
        Behavior that is specific by sub class of this should be done in this method
     */
    protected abstract void onLoginSuccess();
}
