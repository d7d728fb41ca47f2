package unnamed;

import android.content.Context;
import android.content.Intent;

import com.obdezo.core.model.club.Team;
import com.obdezo.gc1112.free.club.viewcontrollers.fragments.ClubPageFragment;
import com.obdezo.gc1112.free.nav.NavDestination;
import com.obdezo.gc1112.free.nav.NavViewActivity;

import javax.inject.Inject;

/**
 * Makes the intent that opens a team's club page: the club page destination shown on its own,
 * with the team's id as its argument.
 */
public class ClubPageIntentFactory {

    private final Context context;

    @Inject
    public ClubPageIntentFactory(Context context) {
        this.context = context;
    }

    public Intent createIntent(Team team) {
        return NavViewActivity.createIntent(context, NavDestination.MyTeam.INSTANCE,
                ClubPageFragment.createArgs(team.getId().getValue()));
    }

    public Intent createClubPageIntent(Team team) {
        return createIntent(team);
    }
}
