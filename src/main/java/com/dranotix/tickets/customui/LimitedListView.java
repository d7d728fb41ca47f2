/*
 * Caps the height this ListView may take during measurement at maxHeight pixels, and leaves
 * measurement untouched while maxHeight is zero or negative. The cap works by rewriting the
 * parent's height MeasureSpec before ListView does its own measuring, so a new value from
 * setMaxHeight takes effect on the next measure pass.
 */
package com.dranotix.tickets.customui;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ListView;

public class LimitedListView extends ListView {
    /**
     * Height cap in the same pixel units as MeasureSpec sizes; the default of 0 turns capping off.
     */
    public int maxHeight;

    public LimitedListView(final Context context, final AttributeSet attrs, final int defStyleAttr, final int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }

    public LimitedListView(final Context context, final AttributeSet attrs, final int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public LimitedListView(final Context context, final AttributeSet attrs) {
        super(context, attrs);
    }

    public LimitedListView(final Context context) {
        super(context);
    }

    @Override
    public void onMeasure(final int widthMeasureSpec, int heightMeasureSpec) {
        if (maxHeight > 0) {
            final int height = MeasureSpec.getSize(heightMeasureSpec);
            final int mode = MeasureSpec.getMode(heightMeasureSpec);
            switch (mode) {
                case MeasureSpec.AT_MOST:
                    // Example: if the parent offers AT_MOST 800 and maxHeight is 500, the spec
                    // becomes AT_MOST 500; with maxHeight 1000 the 800 stays.
                    heightMeasureSpec = MeasureSpec.makeMeasureSpec(Math.min(height, maxHeight), MeasureSpec.AT_MOST);
                    break;
                case MeasureSpec.UNSPECIFIED:
                    // An unconstrained parent becomes an upper bound, so the list can be shorter
                    // than maxHeight but not taller.
                    heightMeasureSpec = MeasureSpec.makeMeasureSpec(maxHeight, MeasureSpec.AT_MOST);
                    break;
                case MeasureSpec.EXACTLY:
                    // EXACTLY keeps its mode but takes the smaller size, so a fixed 800 becomes
                    // exactly 500 when maxHeight is 500.
                    heightMeasureSpec = MeasureSpec.makeMeasureSpec(Math.min(height, maxHeight), MeasureSpec.EXACTLY);
                    break;
                default:
            }

        }
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    public void setMaxHeight(final int maxHeight) {
        this.maxHeight = maxHeight;
    }
}
