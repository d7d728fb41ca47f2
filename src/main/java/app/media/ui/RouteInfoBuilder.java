/*
 * Builds RouteInfo messages from the shared default instance, or from another message when one is
 * given.
 */
package app.media.ui;

public final class RouteInfoBuilder extends AbstractMessageBuilder implements DefaultInstanceProvider {
    public RouteInfoBuilder() {
        super(RouteInfo.getDefaultInstance5());
    }

    public RouteInfoBuilder(GeneratedMessageLite generatedMessageLite) {
        super(generatedMessageLite);
    }
}
