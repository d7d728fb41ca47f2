package unnamed;

import com.brivovex.mobile.android.lib.calvetra_services.controlplane.ControlPlane;
import com.brivovex.mobile.android.lib.calvetra_services.controlplane.profile.Profile;
import com.obdezo.core.model.club.Team;
import com.obdezo.core.model.config.ConfigManager;

import java.util.ArrayList;
import java.util.List;

import io.reactivex.Completable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import javax.inject.Inject;

/**
 * Records the user's terms acceptance with the identity service: the e-mail opt-in goes into the
 * user's profile, which is written back; so do the user's favourite teams, edited between
 * beginFavoritesUpdate and commitFavoritesUpdate and written off the main thread, the attached
 * listener told the outcome.
 */
public class TosApiClient {

    /** The profile property the favourite teams are kept under. */
    private static final String FAVORITE_TEAMS = "favoriteTeams";

    private final ControlPlane controlPlane;
    private final ConfigManager configManager;
    private final List<Team> favoriteTeams = new ArrayList<>();
    private Listener listener;

    @Inject
    public TosApiClient(ControlPlane controlPlane, ConfigManager configManager) {
        this.controlPlane = controlPlane;
        this.configManager = configManager;
    }

    /** Blocking: runs off the main thread. */
    public void acceptTerms(boolean emailsOptIn) throws Exception {
        Profile profile = controlPlane.getProfile();
        profile.add(Profile.NEWSLETTER, emailsOptIn);
        controlPlane.updateProfile(profile);
    }

    public void setListener(Listener listener) {
        this.listener = listener;
    }

    public void attach(Listener listener) {
        setListener(listener);
    }

    public void detach() {
        setListener(null);
    }

    public void beginFavoritesUpdate() {
        favoriteTeams.clear();
    }

    public void setFavoriteTeams(List<Team> teams) {
        favoriteTeams.clear();
        favoriteTeams.addAll(teams);
    }

    /** Writes the favourite teams' ids, comma-separated, into the profile. */
    public void commitFavoritesUpdate() {
        StringBuilder ids = new StringBuilder();
        for (Team team : favoriteTeams) {
            if (ids.length() > 0) {
                ids.append(',');
            }
            ids.append(team.getId().getValue());
        }
        String value = ids.toString();
        Completable.fromAction(() -> {
            Profile profile = controlPlane.getProfile();
            profile.add(FAVORITE_TEAMS, value);
            controlPlane.updateProfile(profile);
        }).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(this::onFavoritesUpdated, this::onFavoritesUpdateFailed);
    }

    private void onFavoritesUpdated() {
        if (listener != null) {
            listener.onFavoritesUpdated();
        }
    }

    private void onFavoritesUpdateFailed(Throwable error) {
        Logger.error(error, "favorites update failed");
        if (listener != null) {
            listener.onFavoritesUpdateFailed(error);
        }
    }

    /** Told whether the favourite teams reached the profile. */
    public interface Listener {
        void onFavoritesUpdated();

        void onFavoritesUpdateFailed(Throwable error);
    }
}
