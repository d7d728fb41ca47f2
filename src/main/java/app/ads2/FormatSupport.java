/*
 * Judges a Format, reports its behavior and creates its FormatHandler; NONE is a shared
 * FormatSupportDefaults.
 */
package app.ads2;

public interface FormatSupport {
    public static final FormatSupportDefaults NONE = new FormatSupportDefaults();

    int getBehavior(Format format);

    boolean canHandle(Format format);

    FormatHandler create(Format format);
}
