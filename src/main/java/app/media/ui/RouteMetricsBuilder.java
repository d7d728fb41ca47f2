/*
 * Builder that passes the given message straight to AbstractMessageBuilder's constructor.
 */
package app.media.ui;

public final class RouteMetricsBuilder extends AbstractMessageBuilder implements DefaultInstanceProvider {
    public RouteMetricsBuilder(GeneratedMessageLite generatedMessageLite) {
        super(generatedMessageLite);
    }
}
