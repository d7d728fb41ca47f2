/*
 * Writes one debug line per usage event. Each public method picks an event label and its values,
 * and the private track method joins them with " : " before logging. Two helpers normalise the
 * values: teamCode gives a fixed fallback code when there is no team data, and market maps the
 * boolean to one of two market names. Nothing is stored, so each method stands alone.
 */
package unnamed;

import com.obdezo.gc1112.free.paywall.model.PaywallTeamData;

import javax.inject.Inject;

/**
 * The phone screens' usage events (paywall, location permission, drawer and More rows), each
 * named here and handed to the analytics log. The analytics SDK is not part of the build, so
 * the events end in the debug log.
 */
public class TrackingInteractor {

    @Inject
    public TrackingInteractor() {
    }

    /**
     * Each value is added by StringBuilder.append(Object), so a null value shows as "null". For
     * example, track("Location", "Allowed") builds "Location : Allowed", and a call with no values
     * builds just the event name.
     */
    private void track(String event, Object... values) {
        StringBuilder line = new StringBuilder(event);
        for (Object value : values) {
            line.append(" : ").append(value);
        }
        Logger.debug("track %s", line);
    }

    /**
     * When the team data is null, this returns the same code that market gives for false, so
     * paywall events with no team still carry a code.
     */
    private static String teamCode(PaywallTeamData teamData) {
        return teamData != null ? teamData.getTeamCode() : "NHL";
    }

    private static String market(boolean rogers) {
        return rogers ? "Rogers" : "NHL";
    }

    public void trackLandingView(String teamCode, boolean rogers) {
        track("Paywall Landing View", teamCode, market(rogers));
    }

    public void trackPurchase(String contract, String sku, PaywallTeamData teamData) {
        track("Paywall Purchase", contract, sku, teamCode(teamData));
    }

    public void trackTeamData(String skus, PaywallTeamData teamData) {
        track("Paywall Team Data", skus, teamCode(teamData));
    }

    public void trackTeamData(PaywallTeamData teamData, boolean rogers) {
        track("Paywall Team Data", teamCode(teamData), market(rogers));
    }

    public void trackSelectPlanClick(PaywallTeamData teamData, boolean rogers) {
        track("Paywall Select Plan Click", teamCode(teamData), market(rogers));
    }

    public void trackPageView(PaywallTeamData teamData, boolean rogers) {
        track("Paywall Plans View", teamCode(teamData), market(rogers));
    }

    public void trackBlackoutCheckerView(PaywallTeamData teamData, boolean rogers) {
        track("Blackout Checker View", teamCode(teamData), market(rogers));
    }

    public void trackScreenView() {
        track("Location Request View");
    }

    public void trackEvent(String event) {
        track("Location", event);
    }

    public void onPermissionResultReceived() {
        track("Location", "Permission Result");
    }

    public void trackLocationAllowed() {
        track("Location", "Allowed");
    }

    public void trackLocationDenied() {
        track("Location", "Denied");
    }

    public void trackPremiumNavClick(boolean rogers) {
        track("More", market(rogers) + " Premium Click");
    }

    public void trackNavDrawerItemClick(String drawerText) {
        track("Drawer", drawerText + " Click");
    }

    /**
     * The caller's string is the whole event, and it is logged with no values.
     */
    public void trackPromoBannerClick(String event) {
        track(event);
    }

    public void trackFavoriteTeam(String event) {
        track(event);
    }
}
