/*
 * Forwards each Brightcove player event, together with the stored object cast to
 * FullScreenController, to that class's static a; any other kind of object fails the cast.
 */
package app.transfer;

import com.brightcove.player.controller.FullScreenController;
import com.brightcove.player.event.Event;
import com.brightcove.player.event.EventListener;

public final class FullScreenListener implements EventListener, com.urbanairship.automation.AutomationEvents.Listener {
    public final Object controller;

    public FullScreenListener(Object object) {
        this.controller = object;
    }

    @Override  // com.brightcove.player.event.EventListener
    public void processEvent(Event event) {
        FullScreenController.a(((FullScreenController)this.controller), event);
    }
}
