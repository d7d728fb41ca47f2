package app.player;

import android.view.View;
import android.widget.ImageButton;

import com.brightcove.player.event.Event;
import com.brightcove.player.event.EventListener;
import com.brightcove.player.mediacontroller.buttons.LiveButtonController;

import listeners.ListenerRegistry;
import playback.PlaybackController;

/**
 * Shared listener: kind 0 shows the target image button, any other kind forwards the event
 * to the target live button controller. As a callback it reports a processed seek.
 */
public final class ControlEventListener implements EventListener, ListenerRegistry.RequestCallback {

    public final int kind;
    public final Object target;
    
    /**
     * target must match kind: an ImageButton for kind 0, otherwise a LiveButtonController. The
     * invoke path needs a PlaybackController.RequestToken.
     */
    public ControlEventListener(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }
    
    @Override
    public void processEvent(Event event) {
        switch (kind) {
            case 0:
                ((ImageButton) target).setVisibility(View.VISIBLE);
                break;
            default:
                LiveButtonController.a((LiveButtonController) target, event);
                break;
        }
    }
    
    @Override
    public void invoke(Object any) {
        // The argument must be a PlaybackController, and the constructor target must be its
        // RequestToken. Otherwise a ClassCastException is thrown.
        PlaybackController controller = (PlaybackController)any;
        controller.onSeekProcessed((PlaybackController.RequestToken) target);
    }
}
