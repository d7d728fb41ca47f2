/*
 * Provides a static helper that stops a RecyclerView's ancestors from taking over its drag
 * gestures.
 */
package com.obdezo.gc1112.free.scoreboard.util;

import androidx.recyclerview.widget.RecyclerView;
import android.view.MotionEvent;

public class ScoreboardUtil {

    public static void disableTouchTheft(final RecyclerView recyclerView) {
        recyclerView.addOnItemTouchListener(new RecyclerView.OnItemTouchListener() {
            @Override
            public boolean onInterceptTouchEvent(RecyclerView rv, MotionEvent e) {
                // On each move event, the parent chain is asked not to intercept, so the enclosing
                // scroll container leaves the gesture to this list. Returning false means the
                // listener never consumes the event itself.
                switch (e.getAction()) {
                    case MotionEvent.ACTION_MOVE:
                        rv.getParent().requestDisallowInterceptTouchEvent(true);
                        break;
                }

                return false;
            }

            @Override
            public void onTouchEvent(RecyclerView rv, MotionEvent e) { }

            @Override
            public void onRequestDisallowInterceptTouchEvent(boolean disallowIntercept) { }
        });
    }
}
