package com.obdezo.gc1112.free.gameCenter.views;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

/**
 * The shade over the edge of a roster's stats table: hidden until the table is scrolled past its
 * threshold, then fading in over the next stretch of scrolling (its own width).
 */
public class GameCenterRosterStatsScrim extends View {

    public GameCenterRosterStatsScrim(Context context) {
        super(context);
    }

    public GameCenterRosterStatsScrim(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public GameCenterRosterStatsScrim(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * Shows the shade for the table's horizontal scroll position.
     */
    public void updateAlpha(int scrollX) {
        int fadeDistance = Math.max(getWidth(), 1);
        setAlpha(Math.min(1f, scrollX / (float) fadeDistance));
        setVisibility(VISIBLE);
    }

    public void hide() {
        setVisibility(GONE);
    }
}
