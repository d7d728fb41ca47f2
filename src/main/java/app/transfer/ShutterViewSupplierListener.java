package app.transfer;

import com.brightcove.player.controller.ShutterViewController;
import com.brightcove.player.event.Event;
import com.brightcove.player.event.EventListener;
import com.urbanairship.UAirship;

import provider.ValueProvider;

public final class ShutterViewSupplierListener implements EventListener, ValueProvider {
    public final Object airship;

    public ShutterViewSupplierListener(Object object) {
        this.airship = object;
    }

    /**
     * Returns UAirship field d, so this path needs the stored object to be a UAirship.
     */
    @Override
    public Object get() {
        return ((UAirship)this.airship).d;
    }

    @Override  // com.brightcove.player.event.EventListener
    public void processEvent(Event event) {
        // The same field is cast to ShutterViewController here, so each instance can serve only
        // one of its two roles.
        ShutterViewController.a(((ShutterViewController)this.airship), event);
    }
}
