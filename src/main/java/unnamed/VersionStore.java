package unnamed;

/**
 * Keeps the last What's New version the user has seen (AccessPolicy reads it back).
 */
public interface VersionStore {
    void saveVersion(long version);
}
