/*
 * One stored target serves two roles. onResult treats it as a ValueState holding a Function1 and
 * invokes that function with the result. processEvent treats it as a
 * BrightcoveClosedCaptioningController and passes it with the event to the static e.
 */
package app.transfer;

import runtime.ValueState;

import com.brightcove.player.controller.BrightcoveClosedCaptioningController;
import com.brightcove.player.event.Event;
import com.brightcove.player.event.EventListener;

import callback.ResultCallback;

import kotlin.jvm.functions.Function1;

public final class ClosedCaptioningListener implements EventListener, ResultCallback {
    public final Object target;

    public ClosedCaptioningListener(Object target) {
        this.target = target;
    }

    @Override
    public void onResult(Object result) {
        ((Function1)((ValueState)this.target).getValue()).invoke(result);
    }

    @Override  // com.brightcove.player.event.EventListener
    public void processEvent(Event event) {
        // A target created for the onResult role fails this cast with a ClassCastException.
        BrightcoveClosedCaptioningController.e(((BrightcoveClosedCaptioningController)this.target), event);
    }
}
