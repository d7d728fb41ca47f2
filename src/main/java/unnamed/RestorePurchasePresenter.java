package unnamed;

import android.app.Activity;
import android.content.Intent;

import com.calvetra.iap.CalvetraIAPResult;
import com.obdezo.core.model.User;
import com.obdezo.tv.R;

import javax.inject.Inject;

import kotlin.Unit;

/**
 * The TV's restore purchase screen: a signed-out user is sent to sign in first; a signed-in user's
 * purchases are restored from the store. A restored purchase closes the screen with success,
 * nothing to restore shows an error that accept then closes, and a store failure offers a retry.
 */
public class RestorePurchasePresenter {
    private final IapManager iapManager;
    private final User user;
    private RestorePurchaseView view;
    private boolean errorShown;

    @Inject
    public RestorePurchasePresenter(IapManager iapManager, User user) {
        this.iapManager = iapManager;
        this.user = user;
    }

    public void attachView(RestorePurchaseView view) {
        this.view = view;
        view.loadLogo();
        // Opening the screen restores at once (a signed-out user is sent to sign in first); once
        // the "nothing to restore" message shows, accept closes the screen.
        if (!errorShown) {
            onAcceptClicked();
        }
    }

    public void onAcceptClicked() {
        if (errorShown) {
            view.closeScreen();
        } else if (!user.isLoggedIn()) {
            view.onLoginRequired();
        } else {
            restore();
        }
    }

    public void onRetryClicked() {
        restore();
    }

    public void handleActivityResult(int requestCode, int resultCode, Intent data) {
        // The screen opens no other screen for a result: the sign-in closes it (onLoginRequired).
    }

    public void stop() {
        iapManager.release();
        view = null;
    }

    private void restore() {
        errorShown = false;
        view.showProgress();
        iapManager.restorePurchases((Activity) view, (result, restored) -> {
            onRestoreFinished(result, restored);
            return Unit.INSTANCE;
        });
    }

    private void onRestoreFinished(CalvetraIAPResult result, boolean restored) {
        if (view == null) {
            return;
        }
        view.hideProgress();
        if (result.isError()) {
            view.showRetry(R.string.tv_restore_purchase_failed);
        } else if (restored) {
            view.finishWithSuccess();
        } else {
            errorShown = true;
            view.showError(R.string.tv_restore_purchase_none);
        }
    }
}
