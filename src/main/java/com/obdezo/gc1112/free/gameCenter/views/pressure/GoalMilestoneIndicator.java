/*
 * A rounded, pill-shaped text label for one goal milestone. bind stores the team abbreviation,
 * period and color that the connector view reads for layout. It also styles the view: a fill in
 * the team color under a black outline, bold centered all-caps text from a string resource, and an
 * elevation from resources.
 */
package com.obdezo.gc1112.free.gameCenter.views.pressure;

import android.content.Context;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.graphics.drawable.LayerDrawable;
import android.util.AttributeSet;
import android.view.Gravity;

import androidx.appcompat.widget.AppCompatTextView;

import com.obdezo.gc1112.free.R;
import com.obdezo.gc1112.free.core.application.NHLApplication;

public class GoalMilestoneIndicator extends AppCompatTextView {

    private int period;
    private int color;
    private String abbreviation;

    public GoalMilestoneIndicator(Context context) {
        super(context);
        init();
    }

    public GoalMilestoneIndicator(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public GoalMilestoneIndicator(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        if (!isInEditMode()) {
            ((NHLApplication) getContext().getApplicationContext()).getApplicationComponent().inject(this);
        }
    }

    /**
     * Until bind has run, the getters return null and 0.
     */
    public void bind(String abbreviation, int period, int color, int textColor, int resId) {

        this.color = color;
        this.abbreviation = abbreviation;
        this.period = period;

        GradientDrawable bg = new GradientDrawable();
        bg.setColor(color);
        bg.setShape(GradientDrawable.RECTANGLE);
        // The corner radius is a fixed 80 px rather than a resource dimension.
        bg.setCornerRadius(80f);

        GradientDrawable bd = new GradientDrawable();
        bd.setShape(GradientDrawable.RECTANGLE);
        bd.setCornerRadius(80f);
        bd.setStroke(getResources().getDimensionPixelSize(R.dimen.pressure_goal_milestone_indicator_stroke_width), getResources().getColor(R.color.black));

        // The outline layer sits above the fill, so the stroke is drawn over the fill's edge.
        Drawable drawables[] = new Drawable[2];
        drawables[0] = bg;
        drawables[1] = bd;

        LayerDrawable layerDrawable = new LayerDrawable(drawables);
        setBackground(layerDrawable);
        setElevation(getResources().getDimension(R.dimen.pressure_goal_milestone_indicator_elevation));

        // resId is a string resource id, not literal text.
        setText(resId);
        setTextColor(textColor);
        setAllCaps(true);
        setGravity(Gravity.CENTER);
        setTypeface(getTypeface(), Typeface.BOLD);
    }

    public String getAbbreviation() {
        return abbreviation;
    }

    public int getColor() {
        return color;
    }

    public int getPeriod() {
        return period;
    }
}
