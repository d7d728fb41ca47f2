/*
 * On sign-up, fetches legal data asynchronously and passes the consent flag together with the
 * privacy and terms URLs to the view's close. Attaching adds nothing beyond the base class.
 */
package com.belrelia.sdk.ui.presentation.login.facebook;

import com.belrelia.sdk.core.managers.locale.LocalesRepository;
import com.belrelia.sdk.ui.presentation.BasePresenter;

public class MarketingConsentPresenter extends BasePresenter<MarketingConsentView> {

    private final LocalesRepository localesRepository = new LocalesRepository();

    @Override
    public void onAttachView(MarketingConsentView mvpView) {
        super.onAttachView(mvpView);
    }

    public void signUp(final boolean isMarketingConsent) {
        this.localesRepository.fetchSupportedLocalesAsync(new LocalesRepository.Listener() {
            @Override
            public void onReceived(LocalesRepository.LegalData legalData) {
                // If the view was detached before the fetch returned, the result is dropped and
                // nothing retries.
                if (isViewAttached()) {
                    getMvpView().close(isMarketingConsent, legalData.getPrivacyUrl(), legalData.getTermsUrl());
                }
            }
        });
    }
}
