package unnamed;

import com.calvetra.config.strings.OverrideStrings;

/**
 * Terms acceptance before an in-app purchase: nothing is sent to the identity service (the
 * purchase's activation carries the account), so accepting succeeds at once.
 */
public class IapTosAcceptanceInteractor extends TosAcceptanceInteractor {

    public IapTosAcceptanceInteractor(OverrideStrings overrideStrings) {
        super(null, overrideStrings);
    }

    @Override
    public void acceptTerms(boolean tosAccepted, boolean emailsOptIn) {
        listener.onTermsAccepted();
    }
}
