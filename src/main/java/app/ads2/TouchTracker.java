/*
 * Records touch state on its owner and turns a finger-up into a click on the touched view.
 */
package app.ads2;

import android.view.MotionEvent;
import android.view.View;

import app.settings.AdSettings;

public final class TouchTracker implements View.OnTouchListener {
    public final TouchOwner owner;

    public TouchTracker(TouchOwner owner) {
        this.owner = owner;
    }

    @Override
    public final boolean onTouch(View v, MotionEvent event) {
        TouchOwner outer = this.owner;
        // Action 0 is ACTION_DOWN and 1 is ACTION_UP. The down event is stored only when the flag
        // is on, and returning false leaves the event to the view's own handling.
        if (((Boolean) AdSettings.instance.flags.get(AdConfigKeys.RECORD_TOUCH_DOWN_EVENT)).booleanValue() && event != null && event.getAction() == 0) {
            outer.touchState.downEvent = event;
        }
        outer.clickState.touched = true;
        if (v != null && event != null && event.getAction() == 1) {
            v.performClick();
        }
        return false;
    }
}
