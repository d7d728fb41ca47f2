package unnamed;

import com.dranotix.presencesdk.entrance.EntranceView;
import com.dranotix.tickets.login.TMLoginApi;

/**
 * The sign-in entry screen's presenter: holds the screen while it is shown and signs in to the
 * host from it.
 */
public class EntrancePresenter {
    private EntranceView view;

    public void onTakeView(EntranceView view) {
        this.view = view;
    }

    /** Opens the host's sign-in; nothing while no screen is taken. */
    public void login() {
        if (view != null && view.getContext() != null) {
            TMLoginApi.getInstance(view.getContext()).logIn(TMLoginApi.BackendName.HOST);
        }
    }
}
