/*
 * Supplies the Rogers terms of service texts for in-app purchases. startInteractor keeps the
 * response model, looks up the acceptance text and the email consent text from the override
 * strings, and hands both back to the model.
 */
package com.obdezo.gc1112.free.appstart.interactors.paywall;

import androidx.annotation.NonNull;

import com.brivovex.mobile.android.lib.calvetra_services.config.OverrideStrings;
import com.obdezo.gc1112.free.R;
import com.obdezo.gc1112.free.appstart.interactors.login.RogersTOSAcceptanceResponseModel;
import com.obdezo.gc1112.free.appstart.interactors.login.RogersTermsOfServiceInteractor;

public class RogersIapTOSAcceptanceInteractor implements RogersTermsOfServiceInteractor {

  private OverrideStrings overrideStrings;
  private RogersTOSAcceptanceResponseModel responseModel;

  public RogersIapTOSAcceptanceInteractor(@NonNull OverrideStrings overrideStrings) {
    this.overrideStrings = overrideStrings;
  }

  @Override
  public void startInteractor(final RogersTOSAcceptanceResponseModel responseModel) {
    this.responseModel = responseModel;
    final String acceptanceText = this.overrideStrings.getString(R.string.rogers_tos_acceptance_text);
    final String emailAcceptanceText = this.overrideStrings.getString(R.string.rogers_tos_email_text);
    this.responseModel.onAcceptanceTextRetrieved(acceptanceText , emailAcceptanceText);
  }

  @Override
  public void acceptRogersTermsOfService(final boolean termsAndConditionAccepted, final boolean emailConsentAccepted) {

    // Uses the model stored by startInteractor, so startInteractor must be called first or this
    // dereferences null.
    responseModel.onSuccess();
  }

  @Override
  public void stopInteractor() {

  }
}
