/*
 * Sends the user's terms acceptance through the API client and reports the outcome to one
 * listener. The blocking profile write runs on the io scheduler, and the result comes back on the
 * main thread. Every pending request sits in one container so that dispose can cancel them all
 * together.
 */
package unnamed;

import com.calvetra.config.strings.OverrideStrings;
import com.obdezo.gc1112.free.R;

import io.reactivex.Completable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.schedulers.Schedulers;

/**
 * Sends the terms acceptance through the TosApiClient and reports the outcome, on the main thread,
 * to its listener (the presenter).
 */
public class TosAcceptanceInteractor {

    public interface Listener {
        void onTermsAccepted();

        void onTermsError(String message);
    }

    private final TosApiClient apiClient;
    protected final OverrideStrings overrideStrings;
    /**
     * Clearing disposes every held request, and the container can still take new ones afterwards.
     */
    private final CompositeDisposable disposables = new CompositeDisposable();
    protected Listener listener;

    public TosAcceptanceInteractor(TosApiClient apiClient, OverrideStrings overrideStrings) {
        this.apiClient = apiClient;
        this.overrideStrings = overrideStrings;
    }

    public void setListener(Listener listener) {
        this.listener = listener;
    }

    public String getAcceptanceText() {
        return overrideStrings.getString(R.string.rogers_tos_acceptance_text);
    }

    public String getEmailText() {
        return overrideStrings.getString(R.string.rogers_tos_email_text);
    }

    public void acceptTerms(boolean tosAccepted, boolean emailsOptIn) {
        // The listener is called without a null check, so setListener must come first. Any failure
        // is reported with the general error text, not with the throwable's message.
        disposables.add(Completable.fromAction(() -> apiClient.acceptTerms(emailsOptIn))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(() -> listener.onTermsAccepted(),
                        error -> listener.onTermsError(overrideStrings.getString(R.string.error_msg_general))));
    }

    public void dispose() {
        disposables.clear();
    }
}
