/*
 * Stores each user-state value it receives in one map under a fixed string name, and a later call
 * for the same name overwrites the earlier value. Entitlement and feature lists are reduced to
 * their names before they are stored. Every write goes through one synchronized method, and the
 * shown class never reads the map back.
 */
package unnamed;

import com.brivovex.mobile.android.lib.calvetra_services.controlplane.Entitlement;
import com.brivovex.mobile.android.lib.calvetra_services.controlplane.Feature;
import com.obdezo.core.model.LandingMode;
import com.obdezo.core.model.User;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Keeps the latest value of each of the user's keys (sign-in, e-mail, country, landing mode,
 * onboarding, teams, entitlements, features) under its name, one map for the whole app.
 */
public class KeysInteractorImpl implements KeysInteractor {

    /**
     * Insertion order is kept, and replacing the value of an existing name does not move it. Null
     * values are stored as they come, so setEmail(null) leaves "email" mapped to null.
     */
    private final Map<String, Object> keys = new LinkedHashMap<>();

    /**
     * Every setter writes through here, and each write locks this instance because a LinkedHashMap
     * on its own is not safe for concurrent writes.
     */
    private synchronized void put(String key, Object value) {
        keys.put(key, value);
    }

    @Override public void setLoggedIn(boolean loggedIn) {
        put("loggedIn", loggedIn);
    }

    @Override public void setEmail(String email) {
        put("email", email);
    }

    @Override public void setEntitlementCountryCode(String countryCode) {
        put("entitlementCountryCode", countryCode);
    }

    @Override public void setLandingMode(LandingMode landingMode) {
        put("landingMode", landingMode);
    }

    @Override public void setOnBoardingComplete(Boolean complete) {
        put("onBoardingComplete", complete);
    }

    @Override public void setUserFirstLaunch(Boolean firstLaunch) {
        put("userFirstLaunch", firstLaunch);
    }

    @Override public void setRogersRegistered(boolean registered) {
        put("rogersRegistered", registered);
    }

    @Override public void saveFavoriteKeys(String favoriteTeams) {
        put("favoriteTeams", favoriteTeams);
    }

    @Override public void saveFollowKeys(String followedTeams) {
        put("followedTeams", followedTeams);
    }

    @Override public void setEntitlements(List<Entitlement> entitlements) {
        // A null list stores an empty list rather than null, so this key holds a list after any
        // call. For example, two entitlements give a two-name list in their original order.
        final List<String> names = new ArrayList<>();
        if (entitlements != null) {
            for (Entitlement entitlement : entitlements) {
                names.add(entitlement.getName());
            }
        }
        put("entitlements", names);
    }

    @Override public void onFeaturesChanged(User user) {
        final List<String> names = new ArrayList<>();
        // The user itself is not null-checked; only a null feature list is tolerated, and it
        // stores an empty list.
        if (user.getFeatures() != null) {
            for (Feature feature : user.getFeatures()) {
                names.add(feature.getName());
            }
        }
        put("features", names);
    }

    @Override public void trackScreen(String screenName, boolean recreated) {
        // A recreated screen is the same view as before, so the key keeps its value.
        if (!recreated) {
            put("screen", screenName);
        }
    }
}
