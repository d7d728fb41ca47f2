package unnamed;

import androidx.lifecycle.LifecycleOwner;

import com.obdezo.core.model.club.Team;

import java.util.List;

/** The paywall's blackout checker screen as its presenter drives it. */
public interface BlackoutCheckerView extends LifecycleOwner {

    void showBlackedOutTeams(List<Team> teams);

    void hideBlackedOutTeams();

    void showNoResults();

    void hideNoResults();

    void setPostalCode(String postalCode);

    void showHeaderBanner(int headerBannerResource);
}
