/*
 * A linear layout manager whose smooth scrolls use a custom scroller that snaps vertically to the
 * preference given at construction. When fastScroll is set, the scroller also uses a fixed
 * per-pixel speed. Each smoothScrollToPosition call builds a new scroller from the manager's two
 * stored settings, points it at the requested position and starts it.
 */
package com.obdezo.gc1112.free.scores.adapters;

import android.content.Context;
import android.util.DisplayMetrics;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.LinearSmoothScroller;
import androidx.recyclerview.widget.RecyclerView;

public class SmoothScrollLinearLayoutManager extends LinearLayoutManager {
    private boolean fastScroll;
    private int verticalSnapPreference;

    private static class SmoothScroller extends LinearSmoothScroller {
        private boolean fastScroll;
        private int verticalSnapPreference;

        SmoothScroller(Context context, int verticalSnapPreference, boolean fastScroll) {
            super(context);
            this.verticalSnapPreference = verticalSnapPreference;
            this.fastScroll = fastScroll;
        }

        @Override
        protected float calculateSpeedPerPixel(DisplayMetrics displayMetrics) {
            if (this.fastScroll) {
                // The value is milliseconds per pixel. At 480 dpi it is 60 / 480 = 0.125 ms, so
                // 1000 pixels take 125 ms.
                return 60.0f / displayMetrics.densityDpi;
            }
            return super.calculateSpeedPerPixel(displayMetrics);
        }

        @Override
        protected int getVerticalSnapPreference() {
            // Passed through unchanged from the layout manager, and it decides where the target
            // item lands vertically.
            return this.verticalSnapPreference;
        }
    }

    public SmoothScrollLinearLayoutManager(Context context, int orientation, boolean reverseLayout, int verticalSnapPreference) {
        // This constructor always turns fastScroll on.
        this(context, orientation, reverseLayout, verticalSnapPreference, true);
    }

    public SmoothScrollLinearLayoutManager(Context context, int orientation, boolean reverseLayout, int verticalSnapPreference, boolean fastScroll) {
        super(context, orientation, reverseLayout);
        this.verticalSnapPreference = verticalSnapPreference;
        this.fastScroll = fastScroll;
    }

    @Override
    public void smoothScrollToPosition(RecyclerView recyclerView, RecyclerView.State state, int position) {
        RecyclerView.SmoothScroller linearSmoothScroller = new SmoothScroller(recyclerView.getContext(), this.verticalSnapPreference, this.fastScroll);
        linearSmoothScroller.setTargetPosition(position);
        startSmoothScroll(linearSmoothScroller);
    }
}
