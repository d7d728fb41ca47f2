package unnamed;

/**
 * How a location or paywall check ended: VALID lets playback go on, USER_SKIPPED means the user
 * dismissed the request; the others are failures of the check itself.
 */
public enum PaywallResult {
    VALID,
    NO_GEOCODE,
    NO_SERVICE,
    ERROR,
    USER_SKIPPED
}
