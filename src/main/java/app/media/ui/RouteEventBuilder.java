/*
 * Builder that passes the given message straight to AbstractMessageBuilder's constructor.
 */
package app.media.ui;

public final class RouteEventBuilder extends AbstractMessageBuilder implements DefaultInstanceProvider {
    public RouteEventBuilder(GeneratedMessageLite generatedMessageLite) {
        super(generatedMessageLite);
    }
}
