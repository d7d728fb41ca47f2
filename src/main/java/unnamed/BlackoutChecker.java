package unnamed;

import com.obdezo.core.model.club.ClubListManager;
import com.obdezo.core.model.club.Team;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import io.reactivex.Single;

/**
 * The paywall blackout checker's lookup: asks the blackout API which teams are blacked out at a
 * postal code and answers them as the club list's teams (a code the list doesn't hold is left out).
 */
public class BlackoutChecker implements BlackoutCheckerInteractor {

    private final BlackoutApi blackoutApi;
    private final ClubListManager clubListManager;

    @Inject
    public BlackoutChecker(BlackoutApi blackoutApi, ClubListManager clubListManager) {
        this.blackoutApi = blackoutApi;
        this.clubListManager = clubListManager;
    }

    @Override
    public Single<List<Team>> checkBlackouts(String postalCode) {
        return blackoutApi.getBlackedOutTeams(postalCode).map(codes -> {
            List<Team> teams = new ArrayList<>();
            for (String code : codes) {
                Team team = clubListManager.getTeamWithCode(code);
                if (team != null) {
                    teams.add(team);
                }
            }
            return teams;
        });
    }
}
