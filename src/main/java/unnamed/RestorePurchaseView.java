/*
 * The implementation must also be an Activity, because RestorePurchasePresenter casts the view to
 * one when it restores.
 */
package unnamed;

/**
 * The restore purchase screen (RestorePurchaseActivity).
 */
public interface RestorePurchaseView {
    void showProgress();

    void hideProgress();

    void showError(int messageResId);

    void showRetry(int messageResId);

    void onLoginRequired();

    void finishWithSuccess();

    void loadLogo();

    void closeScreen();
}
