/*
 * Base presenter that maps a MigrationStatus code to one of six abstract step methods or to
 * showError, and maps a failure to a user-facing message. Subclasses decide what each step does;
 * this class only chooses the step and passes on the username, email or member list.
 * getErrorMessage turns timeouts and unknown-host failures into a generic string resource, and
 * uses the throwable's own message for anything else.
 */
package com.belrelia.sdk.ui.presentation.login.migration;

import com.belrelia.sdk.core.Settings;
import com.belrelia.sdk.core.entities.network.responses.FlashSeatsInfo;
import com.belrelia.sdk.core.entities.plain.MigrationStatus;
import com.belrelia.sdk.ui.R;
import com.belrelia.sdk.ui.presentation.BasePresenter;
import com.belrelia.sdk.ui.presentation.MvpView;

import java.net.SocketTimeoutException;
import java.net.UnknownHostException;
import java.util.List;

public abstract class MigrationPresenter<T extends MvpView> extends BasePresenter<T> {

    protected abstract void chooseFsAccount(List<FlashSeatsInfo> fsUsaList);

    protected abstract void createFsAccount();

    protected abstract void loginSuccess(List<FlashSeatsInfo> fsAccounts);

    protected abstract void loginAxsAccount(String firstName, String email);

    protected abstract void createAxsAccount(String firstName, String email);

    protected abstract void loginFsAccount(String firstName, String email);

    protected abstract void showError(String message);

    public void proceedMigration(MigrationStatus status) {
        // Codes 1, 2 and 7 pass username and email, 4, 5 and 8 pass the member list, 3 passes
        // nothing, and any other code shows the status message.
        switch (status.getStatus()) {
            // Placing default first does not affect matching, so an unlisted value such as 6 or 0
            // still lands here.
            default:
                showError(status.getMessage());
                break;
            case 1:
                createAxsAccount(status.getUsername(), status.getEmail());
                break;
            case 2:
                loginFsAccount(status.getUsername(), status.getEmail());
                break;
            case 3:
                createFsAccount();
                break;
            case 4:
                chooseFsAccount(status.getMembersId());
                break;
            // 5 and 8 fall through to the same success step with the member list.
            case 5:
            case 8:
                loginSuccess(status.getMembersId());
                break;
            case 7:
                loginAxsAccount(status.getUsername(), status.getEmail());
                break;
        }
    }

    public String getErrorMessage(Throwable error) {
        String message;
        if (error instanceof SocketTimeoutException || error instanceof UnknownHostException) {
            // Needs Settings to already hold a context; both failure types reuse the generic
            // forgot-password error string.
            message = Settings.getInstance().getContext().getResources().getString(R.string.error_forgot_pass_default);
        } else {
            // Any other throwable shows its own message, which may be null.
            message = error.getMessage();
        }
        return message;
    }
}
