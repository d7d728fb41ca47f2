/*
 * Holds a route and a payload and, when given a MessageSink, sends that pair to it; each value
 * must have its cast type, or a ClassCastException results.
 */
package app.ads2;

public final class PairConsumer implements Consumer {
    public final Object first;
    public final Object second;

    public PairConsumer(Object first, Object second) {
        this.first = first;
        this.second = second;
    }

    @Override
    public void accept(Object obj) {
        ((MessageSink) obj).send((RoutePath) this.first, (RoutePayload) this.second);
    }
}
