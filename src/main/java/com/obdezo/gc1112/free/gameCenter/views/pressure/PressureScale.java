package com.obdezo.gc1112.free.gameCenter.views.pressure;

import android.content.res.Resources;
import android.view.View;

import javax.inject.Inject;

/**
 * Maps the pressure graph's values into a view: shot pressure runs across (away negative, home
 * positive, the axis in the middle), game time in seconds runs down from the start offset.
 * Each pressure view gets its own scale and sets it up from its own size.
 */
public class PressureScale {
    /** Pressure at either edge of the view; the outer limit line (5) stands inside it. */
    private static final float MAX_PRESSURE = 6f;
    /** Height of one 30 s grid step of the game timeline. */
    private static final float GRID_STEP_DP = 10f;
    private static final int GRID_STEP_SECONDS = 30;

    private float left;
    private float top;
    private int width;
    private int height;
    private int startOffset;
    private int length;

    @Inject
    public PressureScale() {
    }

    /** Takes the view's size inside its padding; time runs from startOffset over length seconds. */
    public void setup(View view, int startOffset, int length) {
        this.left = view.getPaddingLeft();
        this.top = view.getPaddingTop();
        this.width = view.getWidth() - view.getPaddingLeft() - view.getPaddingRight();
        this.height = view.getHeight() - view.getPaddingTop() - view.getPaddingBottom();
        this.startOffset = startOffset;
        this.length = length;
    }

    public boolean isReady() {
        return width > 0 && height > 0 && length > 0;
    }

    public int getStartOffset() {
        return startOffset;
    }

    public int getWidth() {
        return width;
    }

    public float pressureToX(float pressure) {
        return offsetToX(pressure * (width / 2f) / MAX_PRESSURE);
    }

    /** x of a point the given number of pixels beside the axis. */
    public float offsetToX(float offset) {
        return left + width / 2f + offset;
    }

    public float timeToY(float time) {
        return top + (time - startOffset) * height / length;
    }

    public int yToTime(float y) {
        return startOffset + Math.round((y - top) * length / height);
    }

    /** Height of a pressure view that shows gameLength seconds below top. */
    public int computeHeight(int gameLength, int top, int secondsPerPeriod) {
        // Whole periods are shown, so a running game keeps its height until the next period.
        int periods = (gameLength + secondsPerPeriod - 1) / secondsPerPeriod;
        float density = Resources.getSystem().getDisplayMetrics().density;
        return top + Math.round(periods * secondsPerPeriod / (float) GRID_STEP_SECONDS * GRID_STEP_DP * density);
    }
}
