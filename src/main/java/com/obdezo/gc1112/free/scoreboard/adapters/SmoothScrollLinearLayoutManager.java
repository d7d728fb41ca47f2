/*
 * Replaces LinearLayoutManager's smooth scroll with one that aligns the target item's top edge
 * with the top of the RecyclerView and moves at a fixed time per inch of screen.
 * smoothScrollToPosition builds an anonymous TopSnappedSmoothScroller, sets its target and hands
 * it to startSmoothScroll.
 */
package com.obdezo.gc1112.free.scoreboard.adapters;

import android.content.Context;
import android.graphics.PointF;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.LinearSmoothScroller;
import androidx.recyclerview.widget.RecyclerView;
import android.util.DisplayMetrics;

public class SmoothScrollLinearLayoutManager extends LinearLayoutManager {

    /**
     * This is the time to scroll one inch. Dividing it by densityDpi gives milliseconds per pixel;
     * for example, 60 / 480 = 0.125 ms on a 480 dpi screen.
     */
    private static final float MILLISECONDS_PER_INCH = 60.0F;

    private Context mContext;

    public SmoothScrollLinearLayoutManager(Context context, int orientation, boolean reverseLayout) {
        super(context, orientation, reverseLayout);
        mContext = context;
    }

    @Override
    public void smoothScrollToPosition(RecyclerView recyclerView, RecyclerView.State state, int position) {
        RecyclerView.SmoothScroller topSnappedSmoothScroller = new TopSnappedSmoothScroller(recyclerView.getContext()) {
            @Override
            public PointF computeScrollVectorForPosition(int targetPosition) {
                // The direction is fixed at downward (positive y), overriding the inner class's
                // delegation, so the scroller moves forward wherever the target lies.
                return new PointF(0,1);
            }

            @Override
            protected float calculateSpeedPerPixel(DisplayMetrics displayMetrics) {
                return MILLISECONDS_PER_INCH / displayMetrics.densityDpi;
            }
        };
        topSnappedSmoothScroller.setTargetPosition(position);
        startSmoothScroll(topSnappedSmoothScroller);
    }

    class TopSnappedSmoothScroller extends LinearSmoothScroller {
        public TopSnappedSmoothScroller(Context context) {
            super(context);
        }

        @Override
        public PointF computeScrollVectorForPosition(int targetPosition) {
            return SmoothScrollLinearLayoutManager.this
                    .computeScrollVectorForPosition(targetPosition);
        }

        @Override
        protected int getVerticalSnapPreference() {
            return SNAP_TO_START;
        }
    }
}
