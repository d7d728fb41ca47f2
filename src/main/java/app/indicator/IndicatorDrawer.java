package app.indicator;

import android.graphics.Canvas;
import android.graphics.Paint;

import mx.b_2;
import mx.c_2;
import mx.d_2;
import mx.e_2;
import mx.f_2;
import mx.g_2;
import mx.h_2;
import mx.i_2;
import mx.j_2;
import mx.k_2;

/**
 * Draws individual indicator items on a Canvas. Handles scaling and color selection
 * based on the selected position.
 */
public final class IndicatorDrawer {

    /** Current item index being drawn. */
    public int currentIndex;

    /** Canvas center X for the current item being drawn. */
    public int centerX;

    /** Canvas center Y for the current item being drawn. */
    public int centerY;

    /** Page configuration with shared Paint objects and layout metrics. */
    public b_2 pageConfig;

    public c_2 itemStyle;

    public f_2 scaleProvider;

    public i_2 offsetProvider;

    public j_2 radiusProvider;

    public h_2 colorProvider;

    public k_2 dimensions;

    public g_2 animationState;

    public e_2 shapeProvider;

    public d_2 spacingProvider;

    /**
     * Draw indicator at current position.
     * Applies scale and color selection based on index.
     */
    public void drawIndicator(Canvas canvas, boolean isAnimating) {
        // Without an item style nothing is drawn for this item.
        if (this.itemStyle == null) {
            return;
        }

        int id = this.currentIndex;
        int centerX = this.centerX;
        int centerY = this.centerY;

        b_2 config = this.pageConfig;
        kx.a_2 indicatorConfig = config.b;

        // Step 1: Initialize with base dimensions
        float radius = indicatorConfig.a;            // item radius
        int strokeWidth = indicatorConfig.g;         // stroke width
        float scaleFactor = indicatorConfig.h;       // scale factor
        int selectedColor = indicatorConfig.j;       // color of the selected item
        int unselectedColor = indicatorConfig.i;     // color of the other items
        int selectedPosition = indicatorConfig.r;    // selected index
        int color;

        // Step 2: Determine animation type
        hx.a_2 animationType = indicatorConfig.a();

        // Step 3: Apply scale based on animation type
        if ((animationType == hx.a_2.SCALE && !isAnimating) || (animationType == hx.a_2.SCALE_DOWN && isAnimating)) {
            radius *= scaleFactor;
        }

        // Step 4: Determine color (selected vs unselected)
        if (id == selectedPosition) {
            color = selectedColor;
        } else {
            color = unselectedColor;
        }

        // Step 5: Select Paint
        Paint paint;
        // In FILL mode only the selected item uses the fill paint; the others are outlined with
        // the stroke paint at the configured width.
        if (animationType == hx.a_2.FILL && id != selectedPosition) {
            // Use stroke paint for unselected items in FILL mode
            paint = config.c;
            paint.setStrokeWidth((float) strokeWidth);
        } else {
            paint = config.a;
        }

        // Step 6: Set color and draw
        paint.setColor(color);
        canvas.drawCircle((float) centerX, (float) centerY, radius, paint);
    }
}
