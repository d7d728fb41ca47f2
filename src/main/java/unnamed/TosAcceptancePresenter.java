package unnamed;

import com.calvetra.config.strings.OverrideStrings;

/**
 * Fills the terms-acceptance screen's texts and sends the acceptance through its interactor;
 * success closes the screen through the view, an error is shown as a toast.
 */
public class TosAcceptancePresenter implements TosAcceptanceInteractor.Listener {

    public final TosAcceptanceInteractor interactor;
    public final TosAcceptanceView view;

    public TosAcceptancePresenter(TosAcceptanceInteractor interactor, TosAcceptanceView view,
                                  OverrideStrings overrideStrings) {
        this.interactor = interactor;
        this.view = view;
        interactor.setListener(this);
        view.setAcceptanceText(interactor.getAcceptanceText());
        view.setEmailText(interactor.getEmailText());
    }

    public void acceptTerms(boolean tosAccepted, boolean emailsOptIn) {
        view.showProgress(true);
        interactor.acceptTerms(tosAccepted, emailsOptIn);
    }

    public void destroy() {
        interactor.dispose();
    }

    @Override
    public void onTermsAccepted() {
        view.showProgress(false);
        view.onSuccess();
    }

    @Override
    public void onTermsError(String message) {
        view.showProgress(false);
        view.showToast(message);
    }
}
