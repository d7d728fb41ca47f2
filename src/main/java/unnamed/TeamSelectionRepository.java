package unnamed;

import com.obdezo.core.model.club.ClubListManager;

import javax.inject.Inject;
import javax.inject.Singleton;

/**
 * Held by the application graph, which builds it once over the club list and hands it to the game
 * interactor.
 */
@Singleton
public class TeamSelectionRepository {

    private final ClubListManager clubListManager;

    @Inject
    public TeamSelectionRepository(ClubListManager clubListManager) {
        this.clubListManager = clubListManager;
    }
}
