/*
 * Event listener that turns off the consent controller's enabled flag whenever an event arrives.
 */
package app.ads2;

import java.util.Map;

public final class ConsentListenerImpl implements EventListener2 {
    public final ConsentController controller;

    public ConsentListenerImpl(ConsentController controller) {
        this.controller = controller;
    }

    @Override
    public final void onEvent(Map map, Object any) {
        // The payload must be a WebViewResponse, or the cast throws ClassCastException; the map is
        // ignored.
        WebViewResponse response = (WebViewResponse) any;
        controller.state.enabled = false;
    }
}
