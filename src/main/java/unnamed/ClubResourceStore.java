package unnamed;

import com.obdezo.core.model.club.resourcesync.TeamResourceSyncManager;
import com.obdezo.gc1112.free.club.data.TeamResourceSyncApi;

import javax.inject.Inject;

/**
 * Held by the application graph, which builds it; keeps what it is built with.
 */
public class ClubResourceStore {

    private final TeamResourceSyncApi teamResourceSyncApi;
    private final TeamResourceSyncManager teamResourceSyncManager;

    @Inject
    public ClubResourceStore(TeamResourceSyncApi teamResourceSyncApi, TeamResourceSyncManager teamResourceSyncManager) {
        this.teamResourceSyncApi = teamResourceSyncApi;
        this.teamResourceSyncManager = teamResourceSyncManager;
    }
}
