package analytics.internal;

/**
 * A string setting of the measurement library (written from TitleResolver's getValue).
 */
public interface StringHolder {
    String getString();
}
