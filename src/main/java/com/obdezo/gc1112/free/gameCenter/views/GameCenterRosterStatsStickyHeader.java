package com.obdezo.gc1112.free.gameCenter.views;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/**
 * The roster tables' header that stays on top once a table is scrolled down past its threshold:
 * it fades in over its own height of scrolling past the threshold.
 */
public class GameCenterRosterStatsStickyHeader extends FrameLayout {

    private int stickyHeaderThreshold;

    public GameCenterRosterStatsStickyHeader(Context context) {
        super(context);
    }

    public GameCenterRosterStatsStickyHeader(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public GameCenterRosterStatsStickyHeader(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setStickyHeaderThreshold(int stickyHeaderThreshold) {
        this.stickyHeaderThreshold = stickyHeaderThreshold;
    }

    public void updateStickyAlpha(int scrollY) {
        int pastThreshold = Math.max(0, scrollY - stickyHeaderThreshold);
        setAlpha(Math.min(1f, pastThreshold / (float) Math.max(getHeight(), 1)));
        setVisibility(VISIBLE);
    }
}
