/*
 * Concrete BaseWrapper over a ProtoBaseMessage that adds no behavior of its own.
 */
package app.ads2;

public final class ChainedWrapper extends BaseWrapper {
    public ChainedWrapper(ProtoBaseMessage protoBaseMessage) {
        super(protoBaseMessage);
    }
}
