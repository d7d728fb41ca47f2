package unnamed;

import com.brivovex.mobile.android.lib.calvetra_services.controlplane.Entitlement;
import com.obdezo.core.model.LandingMode;
import com.obdezo.core.model.User;

import java.util.List;

/**
 * Hands the user's state (sign-in, teams, landing mode, features) on to the keys other parts read
 * (push tags, analytics).
 */
public interface KeysInteractor {

    void setLoggedIn(boolean loggedIn);

    void setEmail(String email);

    void setEntitlementCountryCode(String countryCode);

    void setLandingMode(LandingMode landingMode);

    void setOnBoardingComplete(Boolean complete);

    void setUserFirstLaunch(Boolean firstLaunch);

    void setRogersRegistered(boolean registered);

    void saveFavoriteKeys(String favoriteTeams);

    void saveFollowKeys(String followedTeams);

    void setEntitlements(List<Entitlement> entitlements);

    void onFeaturesChanged(User user);

    /**
     * A screen reports its name when it is created; recreated is true when it comes back from a
     * saved state.
     */
    void trackScreen(String screenName, boolean recreated);
}
