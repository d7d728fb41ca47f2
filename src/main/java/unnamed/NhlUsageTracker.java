package unnamed;

/**
 * The app's usage tracker, as the core graph hands it out (bound to AdobeTracker).
 */
public interface NhlUsageTracker {
}
