/*
 * Copies a builder's label, times, sequence and expiry into final fields; only lastAccess can
 * change, and it starts at zero.
 */
package app.media.ui;

public final class PreviewMetadata {
    public final String label;
    public final long startTime;
    public final int sequence;
    public final long lastUsed;
    public final long expiry;

    public long lastAccess;

    public PreviewMetadata(PreviewMetadataBuilder builder) {
        this.label = builder.label;
        this.startTime = builder.startTime;
        this.sequence = builder.sequence;
        this.lastUsed = builder.lastUsed;
        this.expiry = builder.expiry;

    }
}
