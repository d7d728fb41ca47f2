package unnamed;

/**
 * How much the companion link logs.
 */
public enum LogLevel {
    DEBUG
}
