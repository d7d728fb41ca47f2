package unnamed;

import javax.inject.Inject;

/**
 * The order confirmation step: continue hands the order back to the paywall as accepted, cancel
 * only closes the step.
 */
public class ConfirmOrderPresenter {
    private final ConfirmOrderView view;

    @Inject
    public ConfirmOrderPresenter(ConfirmOrderView view) {
        this.view = view;
    }

    public void onContinueClicked() {
        view.setResultOk();
        view.closeScreen();
    }

    public void onCancelClicked() {
        view.closeScreen();
    }
}
