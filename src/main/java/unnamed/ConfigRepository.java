package unnamed;

/**
 * The developer settings that change where config comes from and what the start shows.
 */
public interface ConfigRepository {

    /** Read config from the files bundled with the app before asking the config service. */
    boolean useLocalConfig();

    /** Show What's New on each start. */
    boolean forceWhatsNew();
}
