package com.obdezo.gc1112.free.core.views;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import androidx.core.view.NestedScrollingChild;
import androidx.core.view.NestedScrollingChildHelper;

/**
 * A CoordinatorLayout that acts as a nested scrolling parent to its children and also as a nested
 * scrolling child. Events it receives are handled by super and then passed on to its own parent
 * through NestedScrollingChildHelper.
 */
public class NestedCoordinatorLayout extends CoordinatorLayout implements NestedScrollingChild {
    /**
     * Field initialisation runs after super(...) returns, so the helper exists before the
     * constructor bodies call setNestedScrollingEnabled.
     */
    private NestedScrollingChildHelper mNestedScrollHelper = new NestedScrollingChildHelper(this);

    public NestedCoordinatorLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Forwarding to the outer parent is on by default.
        setNestedScrollingEnabled(true);
    }

    public NestedCoordinatorLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setNestedScrollingEnabled(true);
    }

    @Override
    public boolean dispatchNestedFling(float velocityX, float velocityY, boolean consumed) {
        return mNestedScrollHelper.dispatchNestedFling(velocityX, velocityY, consumed);
    }

    @Override
    public boolean dispatchNestedPreFling(float velocityX, float velocityY) {
        return mNestedScrollHelper.dispatchNestedPreFling(velocityX, velocityY);
    }

    @Override
    public boolean dispatchNestedPreScroll(int dx, int dy, int[] consumed, int[] offsetInWindow) {
        return mNestedScrollHelper.dispatchNestedPreScroll(dx, dy, consumed, offsetInWindow);
    }

    @Override
    public boolean dispatchNestedScroll(int dxConsumed, int dyConsumed, int dxUnconsumed, int dyUnconsumed, int[] offsetInWindow) {
        return mNestedScrollHelper.dispatchNestedScroll(dxConsumed, dyConsumed, dxUnconsumed, dyUnconsumed, offsetInWindow);
    }

    /**
     * Whether this View has a parent that is scrolling with it.
     *
     * @see #startNestedScroll(int)
     */
    @Override
    public boolean hasNestedScrollingParent() {
        return mNestedScrollHelper.hasNestedScrollingParent();
    }

    @Override
    public boolean isNestedScrollingEnabled() {
        return mNestedScrollHelper.isNestedScrollingEnabled();
    }

    @Override
    public boolean onNestedFling(View target, float velocityX, float velocityY, boolean consumed) {
        boolean superHandled = super.onNestedFling(target, velocityX, velocityY, consumed);
        // super runs first and unconditionally. The dispatch is not short-circuited by its result,
        // and the fling counts as handled if either side took it.
        return dispatchNestedFling(velocityX, velocityY, consumed) || superHandled;
    }

    @Override
    public boolean onNestedPreFling(View target, float velocityX, float velocityY) {
        boolean superHandled = super.onNestedPreFling(target, velocityX, velocityY);
        return dispatchNestedPreFling(velocityX, velocityY) || superHandled;
    }

    /**
     * Lets this layout consume the pre-scroll first, then dispatches the same deltas to the
     * nested scrolling parent and reports the sum of both as consumed.
     */
    @Override
    public void onNestedPreScroll(View target, int dx, int dy, int[] consumed) {
        // localConsumed[0] receives what super consumed and [1] what the outer parent consumed.
        // Both receive the full dx and dy, not what remains after the other. With dy = 30, super
        // taking 10 and the parent 15 gives consumed[1] = 25.
        final int[][] localConsumed = new int[2][2]; // first, is the actual consumed.  second is modifier from dispatch.

        super.onNestedPreScroll(target, dx, dy, localConsumed[0]);
        // The null offsetInWindow means the window offset is not tracked.
        dispatchNestedPreScroll(dx, dy, localConsumed[1], null);

        consumed[0] = localConsumed[0][0] + localConsumed[1][0];
        consumed[1] = localConsumed[0][1] + localConsumed[1][1];
    }

    @Override
    public void onNestedPreScroll(View target, int dx, int dy, int[] consumed, int type) {
        final int[][] localConsumed = new int[2][2]; // first, is the actual consumed.  second is modifier from dispatch.

        // Both super and the dispatch below receive type.
        super.onNestedPreScroll(target, dx, dy, localConsumed[0], type);
        mNestedScrollHelper.dispatchNestedPreScroll(dx, dy, localConsumed[1], null, type);

        consumed[0] = localConsumed[0][0] + localConsumed[1][0];
        consumed[1] = localConsumed[0][1] + localConsumed[1][1];
    }

    @Override
    public void onNestedScroll(View target, int dxConsumed, int dyConsumed, int dxUnconsumed, int dyUnconsumed) {
        super.onNestedScroll(target, dxConsumed, dyConsumed, dxUnconsumed, dyUnconsumed);
        // The outer parent gets the same consumed and unconsumed split this layout received.
        dispatchNestedScroll(dxConsumed, dyConsumed, dxUnconsumed, dyUnconsumed, null);
    }

    @Override
    public void onNestedScroll(View target, int dxConsumed, int dyConsumed, int dxUnconsumed, int dyUnconsumed, int type) {
        super.onNestedScroll(target, dxConsumed, dyConsumed, dxUnconsumed, dyUnconsumed, type);
        mNestedScrollHelper.dispatchNestedScroll(dxConsumed, dyConsumed, dxUnconsumed, dyUnconsumed, null, type);
    }

    @Override
    public boolean onStartNestedScroll(View child, View target, int axes) {
        boolean superHandled = super.onStartNestedScroll(child, target, axes);
        // A nested scroll with the outer parent is started even when super declines. The result is
        // true if either accepts.
        return startNestedScroll(axes) || superHandled;
    }

    @Override
    public boolean onStartNestedScroll(View child, View target, int axes, int type) {
        boolean superHandled = super.onStartNestedScroll(child, target, axes, type);
        // type goes to super and to the outer nested scroll.
        return mNestedScrollHelper.startNestedScroll(axes, type) || superHandled;
    }

    @Override
    public void onStopNestedScroll(View target) {
        super.onStopNestedScroll(target);
        // The outer nested scroll is stopped after super has finished.
        stopNestedScroll();
    }

    @Override
    public void onStopNestedScroll(View target, int type) {
        super.onStopNestedScroll(target, type);
        mNestedScrollHelper.stopNestedScroll(type);
    }

    @Override
    public void setNestedScrollingEnabled(boolean enabled) {
        // The enabled state lives in the helper, and isNestedScrollingEnabled reads it back from
        // there.
        mNestedScrollHelper.setNestedScrollingEnabled(enabled);
    }

    /**
     * Start a nested scroll along the given axes.
     *
     * @see #dispatchNestedPreScroll(int, int, int[], int[])
     * @see #dispatchNestedScroll(int, int, int, int, int[])
     * @see #stopNestedScroll()
     */
    @Override
    public boolean startNestedScroll(int axes) {
        return mNestedScrollHelper.startNestedScroll(axes);
    }

    /**
     * Stop the current scroll event.
     *
     * @see #dispatchNestedPreScroll(int, int, int[], int[])
     * @see #dispatchNestedScroll(int, int, int, int, int[])
     * @see #startNestedScroll(int)
     */
    @Override
    public void stopNestedScroll() {
        mNestedScrollHelper.stopNestedScroll();
    }
}
