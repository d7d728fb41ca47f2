/*
 * Builder that starts either from ProtoRecord's default instance or from a message the caller
 * supplies.
 */
package app.media.ui;

public final class ProtoBuilderC extends GeneratedBuilder implements DefaultInstanceProvider {
    public ProtoBuilderC() {
        super(ProtoRecord.getDefaultInstance());
    }

    public ProtoBuilderC(GeneratedMessage message) {
        super(message);
    }
}
