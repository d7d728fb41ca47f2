package app.ads2;

/**
 * Declares the verbose-logging config flag, off by default.
 */
public final class LogFlags {
    public static final ConfigFlag verboseLogEnabled = ConfigFlag.ofBoolean("gads:log:verbose_enabled", false);
}
