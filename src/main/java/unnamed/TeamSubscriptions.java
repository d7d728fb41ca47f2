package unnamed;

import com.brivovex.mobile.android.lib.calvetra_services.controlplane.Feature;
import com.obdezo.core.model.User;
import com.obdezo.core.model.club.ClubListManager;
import com.obdezo.core.model.club.Team;

import javax.inject.Inject;

/**
 * The team of the user's single-team subscription (GameCenterActivity keeps its ads hidden for that
 * team's game): the team of the user's "nhl-ent.team.N" / "rogers-ent.team.N" feature, when the user
 * holds the single-team feature (as User.hasSingleTeamAccess reads them).
 */
public class TeamSubscriptions {

    private static final String[] TEAM_FEATURE_PREFIXES = {"nhl-ent.team.", "rogers-ent.team."};

    private final User user;
    private final ClubListManager clubListManager;

    @Inject
    public TeamSubscriptions(User user, ClubListManager clubListManager) {
        this.user = user;
        this.clubListManager = clubListManager;
    }

    /** The subscribed team, or null when the user has no single-team subscription. */
    public Team getTeam() {
        if (!user.hasSingleTeamFeatureString() || user.getFeatures() == null) {
            return null;
        }
        for (Feature feature : user.getFeatures()) {
            String name = feature.getName();
            for (String prefix : TEAM_FEATURE_PREFIXES) {
                if (name != null && name.startsWith(prefix)) {
                    try {
                        return clubListManager.getTeamWithId(Integer.parseInt(name.substring(prefix.length())));
                    } catch (NumberFormatException e) {
                        // not a team feature
                    }
                }
            }
        }
        return null;
    }
}
