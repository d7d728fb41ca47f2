/*
 * Shared registration flow that validates input, creates the account through the control plane on
 * a background thread, pushes local settings into the new profile, then restores purchases before
 * reporting the outcome. Results go back to RegisterResponseListener through a Handler. After a
 * successful creation a purchase restore is posted, not the result itself, so success is reported
 * only once one of the PurchaseManager callbacks fires. Failures skip the restore and reach
 * registerFail directly. startRegisterInteractor must run before register, because the listener it
 * stores is used for every outcome. Subclasses decide what follows success and what cancel does.
 */
package com.obdezo.gc1112.free.appstart.interactors.register;

import android.app.Activity;
import android.os.Handler;
import android.text.TextUtils;

import com.brivovex.mobile.android.lib.calvetra_services.config.OverrideStrings;
import com.brivovex.mobile.android.lib.calvetra_services.controlplane.BooleanResponse;
import com.brivovex.mobile.android.lib.calvetra_services.controlplane.ControlPlane;
import com.brivovex.mobile.android.lib.calvetra_services.controlplane.IdentityRequest;
import com.brivovex.mobile.android.lib.calvetra_services.controlplane.UserFeatureResponse;
import com.brivovex.mobile.android.lib.calvetra_services.controlplane.profile.Profile;
import com.brivovex.mobile.android.lib.calvetra_services.inapp.CalvetraIAPProduct;
import com.brivovex.mobile.android.lib.calvetra_services.util.LogHelper;
import com.brivovex.mobile.android.lib.inapp.google.GoogleMarket;
import com.obdezo.gc1112.free.R;
import com.obdezo.core.model.club.ClubListManager;
import com.obdezo.core.model.club.Team;
import com.obdezo.gc1112.free.core.interactor.ProfileUpdateInteractor;
import com.obdezo.gc1112.free.core.interactor.ProfileUpdateResponseModel;
import com.obdezo.core.model.User;
import com.obdezo.gc1112.free.core.utils.CountryListProvider;
import com.obdezo.gc1112.free.purchases.model.PurchaseManager;
import com.obdezo.gc1112.free.purchases.model.interfaces.PurchaseListener;
import com.obdezo.gc1112.free.settings.util.PreferencesHelper;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public abstract class RegisterInteractorBase implements RegisterInteractor, ProfileUpdateResponseModel,
        PurchaseListener {

    public static final String TAG = RegisterInteractorBase.class.getSimpleName();

    /**
     * Set by startRegisterInteractor; read by every result path and by subclasses.
     */
    protected RegisterResponseListener registerResponseListener;
    /**
     * Receives the email and features after account creation; subclasses read it as well.
     */
    protected User user;

    private ControlPlane controlPlane;
    private OverrideStrings overrideStrings;
    private Handler handler;
    private PurchaseManager purchaseManager;
    private CountryListProvider countryListProvider;
    private ProfileUpdateInteractor profileUpdateInteractor;
    private ClubListManager clubListManager;
    private Activity activity;
    private PreferencesHelper preferencesHelper;

    public RegisterInteractorBase(final User user, final ControlPlane controlPlane,
            final OverrideStrings overrideStrings, final Handler handler, final PurchaseManager purchaseManager,
            final GoogleMarket googleMarket, final Activity activity, final CountryListProvider countryListProvider,
            final ProfileUpdateInteractor profileUpdateInteractor, final ClubListManager clubListManager,
            final PreferencesHelper preferencesHelper) {
        this.user = user;
        this.controlPlane = controlPlane;
        this.overrideStrings = overrideStrings;
        this.handler = handler;
        this.purchaseManager = purchaseManager;
        this.countryListProvider = countryListProvider;
        this.profileUpdateInteractor = profileUpdateInteractor;
        this.clubListManager = clubListManager;
        this.activity = activity;
        this.preferencesHelper = preferencesHelper;

        // Registering as purchase listener lets the restore started after account creation finish
        // the flow through the purchase callbacks below.
        purchaseManager.setPurchaseListener(this);
        // The market connection is started at construction with an empty list, before any
        // registration is attempted.
        purchaseManager.startGoogleMarket(googleMarket, activity, new ArrayList<String>());
    }

    @Override
    public void resumeInteractor() {
        //NO OP
    }

    @Override
    public void pauseInteractor() {
        //NO OP
    }

    @Override
    public void startRegisterInteractor(final RegisterResponseListener responseListener) {
        this.registerResponseListener = responseListener;
        // The country list is handed over synchronously, so the view can fill its country choice
        // before any input is submitted.
        responseListener.onCountryListRetrieved(countryListProvider.getAvailableCountries(true));
    }

    @Override
    public void stopRegisterInteractor() {
        // Only the profile updater is stopped; a registration thread already running still posts
        // its result through the handler.
        profileUpdateInteractor.stopInteractor();
    }

    @Override
    public void register(final String email, final String password, final String confirmPassword, final CountryListProvider.Country country,
            final boolean allowPushNotifications, final boolean allowEmailNotificationsNhl, final boolean allowEmailNotificationsBam) {
        // The flow runs on a new thread so the blocking control-plane calls stay off the caller's
        // thread; each listener-facing result is posted back through the handler.
        new Thread(new Runnable() {
            @Override
            public void run() {
                // validateInputs returns null when input is acceptable, so a non-null value here
                // is already the failure response and account creation is skipped.
                BooleanResponse response = validateInputs(email, password, confirmPassword);
                if (response == null) {
                    try {
                        IdentityRequest identityRequest = new IdentityRequest(email, password);
                        response = controlPlane.createUser(identityRequest);
                    } catch (Exception ex) {
                        LogHelper.e(TAG, "Login failed with exception: ", ex);
                        // The exception message is parsed into a response, so a thrown error still
                        // reaches the listener as a response instead of ending the thread
                        // silently.
                        response = BooleanResponse.parse(ex.getMessage());
                    }
                }

                if (response.isOK()) {
                    // Asking for the top N where N is the full count takes every favourite and
                    // followed team, so all of them, plus the hide-scores preference, go into the
                    // new profile.
                    final List<Team> favTeams = clubListManager.getTopFavoriteTeams(clubListManager.getFavoriteCount());
                    final List<Team> folTeams = clubListManager.getTopFollowedTeams(clubListManager.getFollowedCount());
                    final boolean hideScores = preferencesHelper.getShouldHideScores();

                    // This instance is the update's response model, so onError or onUpdateComplete
                    // later stops the updater. The edits must sit between beginUpdate and
                    // completeUpdate.
                    profileUpdateInteractor.startInteractor(RegisterInteractorBase.this);
                    profileUpdateInteractor.beginUpdate();
                    profileUpdateInteractor.updateNhlMarketingOptIn(allowEmailNotificationsNhl);
                    profileUpdateInteractor.updateNhlNewsOptIn(allowPushNotifications);
                    profileUpdateInteractor.updateUserCountry(country);
                    profileUpdateInteractor.updateFavoriteTeams(favTeams);
                    profileUpdateInteractor.updateFollowedTeams(folTeams);
                    profileUpdateInteractor.updateHideScores(hideScores);
                    profileUpdateInteractor.completeUpdate();
                }

                // The profile update does not alter this response, so the outcome depends only on
                // validation and account creation.
                if (response.isOK()) {
                    user.setEmail(email);
                    try {
                        // A failed feature lookup is only logged, so registration still proceeds
                        // without features.
                        final UserFeatureResponse userFeatureResponse = controlPlane.getFeatures();
                        user.setFeatures(userFeatureResponse.getFeatures());

                    } catch (Exception e) {
                        LogHelper.d(TAG, "Error occured trying to get features" + e.getMessage());
                    }
                    // Success is not reported yet: the restore ends in a purchase callback, and
                    // that callback calls handleFinalResult.
                    handler.post(new RestoreRunnable());
                } else {
                    // Validation, creation and exception failures go straight to handleFinalResult
                    // on the handler's thread, with no restore.
                    handler.post(new ResponseRunnable(response));
                }
            }
        }).start();
    }

    /**
     * Product query results play no part in registration.
     */
    @Override
    public void onQueryProductsFinished(final Map<String, CalvetraIAPProduct> productMap) {
        //NO OP
    }

    /**
     * Every purchase and restore callback, error or not, ends the flow the same way, with a
     * default-constructed response, so the restore's outcome does not change what the listener is
     * told.
     */
    @Override
    public void onPurchaseComplete() {
        handleFinalResult(new BooleanResponse());
    }

    @Override
    public void onPurchaseError(String errorMessage) {
        handleFinalResult(new BooleanResponse());
    }

    @Override
    public void onRestoreComplete() {
        handleFinalResult(new BooleanResponse());
    }

    @Override
    public void onRestoreError(String errorMessage) {
        handleFinalResult(new BooleanResponse());
    }

    @Override
    public void onRestoreNoProducts(String message, String detail) {
        handleFinalResult(new BooleanResponse());
    }

    @Override
    public void onDismiss() {
        handleFinalResult(new BooleanResponse());
    }

    /**
     * Called right after reportRegisterSuccess, on the handler's thread, for subclass-specific
     * follow-up.
     */
    protected abstract void onRegisterSuccess();

    /**
     * A failed profile sync only stops the updater; the registration result is decided elsewhere.
     */
    @Override
    public void onError(String message) {
        profileUpdateInteractor.stopInteractor();
    }

    @Override
    public void onUpdateComplete(Profile profile) {
        profileUpdateInteractor.stopInteractor();
    }

    private BooleanResponse validateInputs(final String email, final String password, final String confirmation) {
        if (TextUtils.isEmpty(email)) {
            return new BooleanResponse("error", "0", overrideStrings.getString(R.string.empty_email_error));
        } else if (TextUtils.isEmpty(password)) {
            return new BooleanResponse("error", "0", overrideStrings.getString(R.string.empty_password_error));
        } else if (TextUtils.isEmpty(confirmation)) {
            return new BooleanResponse("error", "0", overrideStrings.getString(R.string.empty_password_error));
        } else if (!password.equals(confirmation)) {
            return new BooleanResponse("error", "0", overrideStrings.getString(R.string.password_mismatch_message));
        }
        return null;
    }

    /**
     * A null response counts as failure and is passed to registerFail unchanged. On success the
     * listener is told first and the subclass hook runs after.
     */
    private void handleFinalResult(BooleanResponse booleanResponse) {
        if (booleanResponse != null && booleanResponse.isOK()) {
            registerResponseListener.reportRegisterSuccess(overrideStrings.getString(R.string.registration_success));
            onRegisterSuccess();
        } else {
            registerResponseListener.registerFail(booleanResponse);
        }
    }

    /**
     * Carries a failure response from the worker thread to the handler's thread.
     */
    class ResponseRunnable implements Runnable {

        private BooleanResponse booleanResponse;

        public ResponseRunnable(final BooleanResponse booleanResponse) {
            this.booleanResponse = booleanResponse;
        }

        @Override
        public void run() {
            handleFinalResult(this.booleanResponse);
        }
    }

    /**
     * Posted instead of a result on success; the restore's outcome arrives later through the
     * PurchaseListener callbacks.
     */
    class RestoreRunnable implements Runnable {

        private RestoreRunnable() {
        }

        @Override
        public void run() {
            purchaseManager.restorePurchases();
        }
    }

}
