package unnamed;

/**
 * The developer settings that change where config comes from and what the start shows.
 */
public interface ConfigRepository {

    /** Read config from the files bundled with the app before asking the config service. */
    boolean useLocalConfig();

    /** Show What's New on each start. */
    boolean forceWhatsNew();

    /** Follow a live game's updates in the game centre (a developer toggle: off unless the developer settings turn it on). */
    default boolean isLiveUpdatesEnabled() {
        return false;
    }

    /** Report the playback position of a video (a developer toggle: off unless the developer settings turn it on). */
    default boolean isPositionReportingEnabled() {
        return false;
    }

    /** Refresh every game of a club's list from the schedule, not only the live ones (a developer toggle: off unless the developer settings turn it on). */
    default boolean isRefreshAllEnabled() {
        return false;
    }
}
