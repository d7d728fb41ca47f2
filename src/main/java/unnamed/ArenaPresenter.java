package unnamed;

import android.content.Context;

import com.obdezo.core.model.club.Team;
import com.obdezo.core.model.club.pageSections.ArenaVenueListingSection;
import com.obdezo.gc1112.free.R;
import com.obdezo.gc1112.free.club.data.TeamResourceHelper;
import com.obdezo.gc1112.free.core.views.DataErrorView;

import java.util.Collections;

import javax.inject.Inject;

/**
 * The arena screens' presenter: holds the team and its venue section (set from the launching
 * intent), gives the toolbar its title, colour and navigation icon, and drives the arena list.
 * Subclasses with a view of their own (the map) pass no ArenaView.
 */
public class ArenaPresenter implements DataErrorView.RetryListener {

    protected final Context context;
    private final TeamResourceHelper teamResources;
    private final ArenaView view;

    protected Team team;
    protected ArenaVenueListingSection venueSection;

    @Inject
    public ArenaPresenter(Context context, TeamResourceHelper teamResources, ArenaView view) {
        this.context = context;
        this.teamResources = teamResources;
        this.view = view;
    }

    public void init(Team team, ArenaVenueListingSection venueSection) {
        this.team = team;
        this.venueSection = venueSection;
    }

    public int getNavigationIcon() {
        return R.drawable.ic_arrow_back;
    }

    /** The section's caption, or the team's venue name when the section has none. */
    public String getTitle() {
        String caption = venueSection.getCaption();
        return caption == null || caption.isEmpty() ? team.getVenueName() : caption;
    }

    public int getBackgroundColor() {
        return primaryColor();
    }

    public int primaryColor() {
        return teamResources.getPrimaryColorValue(team.getAbbreviation());
    }

    /** The venue listing has no rows of its own to show: the list is shown empty. */
    public void start() {
        if (view != null) {
            view.setErrorVisible(false);
            view.setProgressVisible(false);
            view.showItems(Collections.emptyList());
            view.setRecyclerVisible(true);
        }
    }

    public void stop() {
    }

    @Override
    public void onRetry() {
        start();
    }
}
