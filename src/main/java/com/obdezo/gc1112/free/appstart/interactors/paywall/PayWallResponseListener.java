package com.obdezo.gc1112.free.appstart.interactors.paywall;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.brivovex.mobile.android.lib.calvetra_services.inapp.CalvetraIAPProduct;
import com.obdezo.core.model.club.Team;
import com.obdezo.gc1112.free.core.model.UserLocationType;

import java.util.Map;

/**
 * This is the observer interface for observing the model for events related to usage of the paywall
 * specifically relating to the user upgrading from one app type to another or purchasing data. {@link
 * #transitionToConnect(UserLocationType, boolean)} is a transition that talks about a workflow that
 * has the intention of finishing onboarding and going to the main application <br />
 * <p>
 * This interface should be implemented by a presenter and that presenter has the responsibility of
 * implementing Android specific business. Since the {@link PayWallInteractor} knows nothing about
 * android as a model should.
 */
public interface PayWallResponseListener {

    /**
     * Tells the observer that user has successfully restored a purchase.
     */
    void reportRestoreSuccessForConfirmation();

    /**
     * Purely a transition function. A presenter should transition to the next activity, and handle
     * navigation flow>
     *
     * @param userLocationType
     * @param showBack
     */
    void transitionToLogin(@NonNull final UserLocationType userLocationType, final boolean showBack);

    /**
     * Purely a transition function. A presenter should transition to the next activity, and handle
     * navigation flow>
     *
     * @param userLocationType
     * @param showBack
     */
    void transitionToConnect(@NonNull final UserLocationType userLocationType, final boolean showBack);

    /**
     * Purely a transition function. A presenter should transition to the next activity, and handle
     * navigation flow>
     */
    void transitionToTeamSelect();

    /**
     * Purely a transition function. A presenter should transition to the next activity, and handle
     * navigation flow>
     */
    void transitionToNews();

    /**
     * Purely a transition function. A presenter should transition to the next activity, and handle
     * navigation flow>
     */
    void transitionToScoreBoard();

    /**
     * Purely a transition function. A presenter should transition to the next activity, and handle
     * navigation flow>
     *
     * @param team
     */
    void transitionToFavoriteClub(@NonNull final Team team);

    /**
     * This transition means to finish with any onboarding that has to be done and go to the main
     * app
     */
    void transitionToFinish();

    /**
     * Allows for an external error to be passed into the presenter of this interface
     *
     * @param alertMessage
     */
    void showErrorDialog(@Nullable final String alertMessage);


    /**
     * Purely a transition to the WCH landing page, chosen when the landing mode is WCH.
     */
    void transitionToWch();

    /**
     * Keys come straight from the PurchaseManager product map; this is only called with a non-null
     * map.
     */
    void showProducts(@NonNull final Map<String, CalvetraIAPProduct> productMap);

    /**
     * Pushes the IAPTosActivity
     *
     * @param SKU    The SKU of the product chosen on the paywall. This is being passed onto the TOS screen, because the product is not processed until the user accepts the terms of service.
     * @param IAPProductType The Google Play Product Type (eg. "inapp", or "subs")
     */
    void transitionToTOS(@NonNull final String SKU, @NonNull final CalvetraIAPProduct.CalvetraIAPProductType IAPProductType);

    /**
     * Reached when the setup state is SAMSUNG_INFO.
     */
    void transitionToSamsungInfoActivity();

    /**
     * Reached when the setup state is SETTINGS.
     */
    void transitionToOnboardingSettings();

    /**
     * A value of true locks the screen while a purchase or restore is running, and false releases
     * it on dismiss.
     */
    void showPurchaseRestoreProgressDialog(boolean lock);

    /**
     * Shows a dialog that will be used for no purchases able to be restored.
     * @param dialogTitle
     * @param dialogMessage
     */
    void showDialog(@NonNull final String dialogTitle, @NonNull final String dialogMessage);
}
