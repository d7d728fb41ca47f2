/*
 * Builder that passes the given message straight to AbstractMessageBuilder's constructor.
 */
package app.media.ui;

public final class RouteSettingsBuilder extends AbstractMessageBuilder implements DefaultInstanceProvider {
    public RouteSettingsBuilder(GeneratedMessageLite generatedMessageLite) {
        super(generatedMessageLite);
    }
}
