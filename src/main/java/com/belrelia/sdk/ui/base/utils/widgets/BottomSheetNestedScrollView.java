package com.belrelia.sdk.ui.base.utils.widgets;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.core.view.ViewCompat;
import androidx.core.widget.NestedScrollView;

/**
 * Subclass of [NestedScrollView] which restarts nested scrolling after
 * a touch was intercepted.
 *
 * Workaround implementation uses basic touch event workflow in the [View] class.
 * Instances of this class will detect whether touch recognizes as interception by the [NestedScrollView]
 * and only in that case restart NestedScroll in the [onTouchEvent] implementation.
 */
public final class BottomSheetNestedScrollView extends NestedScrollView {
    private boolean needRestartNestedScroll;

    public BottomSheetNestedScrollView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    public BottomSheetNestedScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public BottomSheetNestedScrollView(Context context) {
        super(context);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        // The flag records whether this gesture was taken over from a child, so that only
        // intercepted gestures restart nested scrolling.
        needRestartNestedScroll = super.onInterceptTouchEvent(event);
        return needRestartNestedScroll;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // After an interception, nested scrolling is stopped and started again for the vertical
        // touch axis so that the nested scroll parent receives the rest of the gesture; the flag
        // is cleared so this happens once per interception.
        if (isNestedScrollingEnabled() && needRestartNestedScroll) {
            stopNestedScroll();
            startNestedScroll(ViewCompat.SCROLL_AXIS_VERTICAL, ViewCompat.TYPE_TOUCH);
            needRestartNestedScroll = false;
        }
        return super.onTouchEvent(event);
    }
}
