package unnamed;

import javax.inject.Inject;
import javax.inject.Singleton;

/**
 * Held by the application graph, which builds it once and hands it to the game interactor.
 */
@Singleton
public class GameRefreshTimer {

    @Inject
    public GameRefreshTimer() {
    }
}
