package unnamed;

import com.obdezo.gc1112.free.core.application.NHLApplication;

import javax.inject.Inject;

/**
 * Held by the application graph, which builds it; keeps what it is built with.
 */
public class AgeVerifier {

    private final NHLApplication application;

    @Inject
    public AgeVerifier(NHLApplication application) {
        this.application = application;
    }
}
