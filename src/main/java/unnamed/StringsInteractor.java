package unnamed;

import com.calvetra.config.strings.StringProvider;
import com.obdezo.gc1112.free.core.interactor.CoreInteractor;

import javax.inject.Inject;

/**
 * Held by the application graph, which builds it; keeps what it is built with.
 */
public class StringsInteractor {

    private final StringProvider overrideStrings;
    private final CoreInteractor coreInteractor;

    @Inject
    public StringsInteractor(StringProvider overrideStrings, CoreInteractor coreInteractor) {
        this.overrideStrings = overrideStrings;
        this.coreInteractor = coreInteractor;
    }
}
