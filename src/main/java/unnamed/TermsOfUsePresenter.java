package unnamed;

import com.calvetra.config.strings.StringProvider;
import com.obdezo.tv.R;

import javax.inject.Inject;

/**
 * The partner's terms of use before signing in with the partner's account: shows the terms and
 * hands the login form whether they were accepted (leaving by back refuses them).
 */
public class TermsOfUsePresenter {
    private final TermsOfUseView view;
    private final StringProvider strings;

    @Inject
    public TermsOfUsePresenter(TermsOfUseView view, StringProvider strings) {
        this.view = view;
        this.strings = strings;
    }

    public void start() {
        view.showTermsText(strings.getString(R.string.tv_rogers_terms_of_use));
    }

    public void acceptTerms() {
        view.setResult(true);
        view.close();
    }

    public void onBackPressed() {
        view.setResult(false);
    }
}
