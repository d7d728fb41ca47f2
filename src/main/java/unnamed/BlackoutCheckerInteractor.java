package unnamed;

import com.obdezo.core.model.club.Team;

import java.util.List;

import io.reactivex.Single;

/**
 * Looks up the teams blacked out at a postal code (the paywall's blackout checker). The graph builds
 * its implementation, BlackoutChecker, over the blackout API and the club list.
 */
public interface BlackoutCheckerInteractor {

    /** The teams whose games are blacked out at this five-digit postal code; empty when none are. */
    Single<List<Team>> checkBlackouts(String postalCode);
}
