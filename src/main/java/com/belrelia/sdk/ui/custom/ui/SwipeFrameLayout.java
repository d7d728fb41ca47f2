/*
 * Detects a downward vertical swipe over its children and reports it to an OnSwipeListener.
 * onInterceptTouchEvent records the touch-down point and compares each move against it. Once a
 * drag is mostly vertical, downward and longer than the touch slop, it calls the listener and
 * takes over the gesture.
 */
package com.belrelia.sdk.ui.custom.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ViewConfiguration;
import android.widget.FrameLayout;

public class SwipeFrameLayout extends FrameLayout{


    public static class OnSwipeListener {
        public void onSwipeBottom() {}
    }

    private float downX;
    private float downY;

    private int swipeThreshold;

    private OnSwipeListener listener;

    public SwipeFrameLayout(Context context) {
        super(context);
        init(context);
    }

    public SwipeFrameLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public SwipeFrameLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    private void init(Context context){
        // Touch slop in pixels for this device: the travel a move needs before it counts as a
        // drag.
        swipeThreshold = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downX = ev.getX();
                downY = ev.getY();
                break;
            case MotionEvent.ACTION_MOVE:
                float deltaX = ev.getX() - downX;
                float deltaY = ev.getY() - downY;

                // Example: with a slop of 24, down at (100,100) and a move to (105,130) give
                // deltaX 5 and deltaY 30; 5 < 30 and 30 > 24, so it is a swipe down. Upward moves
                // fall through.
                if (Math.abs(deltaX) < Math.abs(deltaY) && Math.abs(deltaY) > swipeThreshold) {
                    if (deltaY > 0) {
                        onSwipeBottom();
                        // Returning true takes the gesture from the children, and later events
                        // skip this method, so the listener fires at most once per gesture.
                        return true;
                    }
                }
                break;
        }
        return super.onInterceptTouchEvent(ev);
    }


    public void setOnSwipeListener(OnSwipeListener listener) {
        this.listener = listener;
    }


    private void onSwipeBottom() {
        if(this.listener != null)
            this.listener.onSwipeBottom();
    }

}
