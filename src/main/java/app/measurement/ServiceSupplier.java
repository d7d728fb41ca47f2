package app.measurement;

/**
 * The measurement library's value supplier, which TitleResolver's second half implements (written
 * from that half; nothing in the app reads it).
 */
public interface ServiceSupplier {
    Object getValue();
}
