package unnamed;

import com.obdezo.core.model.LandingMode;
import com.obdezo.core.model.appstart.LandingPageManager;
import com.obdezo.core.model.club.ClubListManager;
import com.obdezo.gc1112.free.nav.NavDestination;

import javax.inject.Inject;

/**
 * The older phone app's start tab: the tab of the user's landing page setting (the app config's
 * when the user has none); a landing page that has no tab, or the favourite club without a
 * favourite team, starts on Latest.
 */
public class HomeTabProvider {
    private final LandingPageManager landingPageManager;
    private final ClubListManager clubListManager;

    @Inject
    public HomeTabProvider(LandingPageManager landingPageManager, ClubListManager clubListManager) {
        this.landingPageManager = landingPageManager;
        this.clubListManager = clubListManager;
    }

    public NavDestination getDefaultTab() {
        LandingMode landingMode = landingPageManager.getLandingPage();
        switch (landingMode) {
            case FAVORITE_CLUB:
                return clubListManager.getTopFavoriteTeams(1).isEmpty() ? NavDestination.Latest.INSTANCE : NavDestination.MyTeam.INSTANCE;
            case SCORE_BOARD:
                return NavDestination.Scores.INSTANCE;
            case POST_SEASON:
                return NavDestination.Playoffs.INSTANCE;
            case STANDINGS:
                return NavDestination.Standings.INSTANCE;
            case VIDEOS:
                return NavDestination.Videos.INSTANCE;
            case TEAMS:
                return NavDestination.ClubListNavItem.INSTANCE;
            default:
                return NavDestination.Latest.INSTANCE;
        }
    }
}
