/*
 * View contract the consent presenter uses to hand back the flag and both legal URLs.
 */
package com.belrelia.sdk.ui.presentation.login.facebook;

import com.belrelia.sdk.ui.presentation.MvpView;

public interface MarketingConsentView extends MvpView {

    void close(boolean isConsent, String policyUrl, String termsUrl);

}
