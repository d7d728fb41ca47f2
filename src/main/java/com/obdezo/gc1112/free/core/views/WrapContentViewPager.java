/*
 * A ViewPager whose height follows the current page: onMeasure finds the child whose Integer tag
 * equals getCurrentItem, measures it with unbounded height and forces the pager to exactly that
 * height. When no page carries such a tag, the incoming height spec is used unchanged.
 */
package com.obdezo.gc1112.free.core.views;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.viewpager.widget.ViewPager;

import unnamed.Logger;

public class WrapContentViewPager extends ViewPager {

    public WrapContentViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    private int getViewPosition(View child) {
        int position = -1;

        if (child != null && child.getTag() != null) {
            try {
                // Casting the tag to int throws ClassCastException for non-Integer tags, which is
                // caught so the child counts as position -1.
                int viewPosition = (int) child.getTag();
                position = viewPosition;
            } catch (Exception e) {
                Logger.logException(e, "Error trying to cast view.getTag to an int ");
            }
        }

        return position;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int mCurrentItem = getCurrentItem();
        int height = 0;

        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            int position = getViewPosition(child);
            if (position == mCurrentItem) {
                // UNSPECIFIED height lets the page report its natural content height.
                child.measure(widthMeasureSpec, MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED));
                height = child.getMeasuredHeight();
                break;
            }
        }
        // A height of 0, from no matching child or an empty page, keeps the parent's spec.
        if (height != 0) {
            heightMeasureSpec = MeasureSpec.makeMeasureSpec(height, MeasureSpec.EXACTLY);
        } else {
            Logger.log("No View found to measure ViewHolder. Make sure the child views have the position in the getTag() ");
        }
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }
}
