package unnamed;

import com.calvetra.config.strings.StringProvider;

import javax.inject.Inject;

/**
 * Held by the application graph, which builds it; keeps what it is built with.
 */
public class GameCenterInteractor {

    private final StringProvider overrideStrings;

    @Inject
    public GameCenterInteractor(StringProvider overrideStrings) {
        this.overrideStrings = overrideStrings;
    }
}
