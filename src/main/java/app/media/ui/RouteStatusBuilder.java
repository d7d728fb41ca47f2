/*
 * Builder that passes the given message straight to AbstractMessageBuilder's constructor.
 */
package app.media.ui;

public final class RouteStatusBuilder extends AbstractMessageBuilder implements DefaultInstanceProvider {
    public RouteStatusBuilder(GeneratedMessageLite generatedMessageLite) {
        super(generatedMessageLite);
    }
}
