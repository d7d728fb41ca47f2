package app.auth3;

/**
 * Declares DEFAULT_MODE as zero; interface fields are implicitly public, static and final.
 */
public interface Constants {
    public static final int DEFAULT_MODE = 0;
}
