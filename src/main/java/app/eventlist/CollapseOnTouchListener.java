/*
 * Collapses the event list's account switcher whenever the watched view is touched.
 */
package app.eventlist;

import android.view.MotionEvent;
import android.view.View;

import com.dranotix.tickets.eventlist.TmxEventListView;

public final class CollapseOnTouchListener implements View.OnTouchListener {
    public final TmxEventListView view;

    public CollapseOnTouchListener(TmxEventListView view) {
        this.view = view;
    }

    @Override
    public final boolean onTouch(View view, MotionEvent motionEvent) {
        this.view.accountSwitchPresenter.collapse();
        // Returning false leaves the touch unconsumed, so the touched view still handles it
        // normally.
        return false;
    }
}
