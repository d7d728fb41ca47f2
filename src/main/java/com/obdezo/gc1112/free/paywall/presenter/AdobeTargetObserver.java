/*
 * Receives the outcome of the paywall A/B test request, and each of its three callbacks ends by
 * asking the presenter to render its model. A found model first replaces the presenter's current
 * one. An empty result or an error leaves the model chosen from the external config in place.
 */
package com.obdezo.gc1112.free.paywall.presenter;

import com.obdezo.core.model.paywall.PaywallUIModel;

import io.reactivex.observers.DisposableMaybeObserver;
import unnamed.Logger;

final class AdobeTargetObserver extends DisposableMaybeObserver<PaywallUIModel> {
    final PayWallPresenter presenter;

    AdobeTargetObserver(PayWallPresenter payWallPresenter) {
        super();
        presenter = payWallPresenter;
    }

    @Override
    public void onSuccess(PaywallUIModel paywallUIModel) {
        Logger.i("Found A/B testing config for paywall");
        presenter.setPaywallUIModel(paywallUIModel);
        PayWallPresenter.presentUiModel(presenter);
    }

    @Override
    public void onComplete() {
        Logger.i("No A/B testing config for paywall found.  Using default.");
        PayWallPresenter.presentUiModel(presenter);
    }

    @Override
    public void onError(Throwable e) {
        Logger.e(e, "Failed to load A/B testing config for paywall.  Using default.");
        PayWallPresenter.presentUiModel(presenter);
    }
}
