package unnamed;

/**
 * The playback speeds a player's controls offer. PlaybackEngineConfig holds one (none unless
 * given) and only compares, hashes and prints it.
 */
public class PlaybackRates {
}
