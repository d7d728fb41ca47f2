/*
 * Places four time labels, two for the away side and two for the home side, along a horizontal
 * pressure scale so they line up with the graph drawn by the other pressure views. init reads two
 * numeric strings from the string provider, parses them as integer offsets, and shows the same
 * strings as label text. On each size change, onSizeChanged sets up the shared PressureScale for
 * this view and then maps each offset to an x position. Away labels use the negated offsets so the
 * two sides mirror each other around the scale's zero.
 */
package com.obdezo.gc1112.free.gameCenter.views.pressure;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.calvetra.config.strings.StringProvider;
import com.obdezo.gc1112.free.R;
import com.obdezo.gc1112.free.core.application.NHLApplication;

import javax.inject.Inject;

public class ShotPressureLegendView extends ConstraintLayout {
    @Inject StringProvider strings;
    @Inject PressureScale pressureLayoutHelper;

    /**
     * Each of the four labels gets its text once in init and gets moved sideways on every size
     * change.
     */
    @BindView(R.id.pressure_legend_away_outer) TextView labelAwayOuter;
    @BindView(R.id.pressure_legend_away_inner) TextView labelAwayInner;
    @BindView(R.id.pressure_legend_home_outer) TextView labelHomeOuter;
    @BindView(R.id.pressure_legend_home_inner) TextView labelHomeInner;

    /**
     * These hold the parsed values of the inner and outer time strings. They are set once in init
     * and read only by onSizeChanged.
     */
    private int innerOffset;
    private int outerOffset;

    public ShotPressureLegendView(final Context context, final AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public ShotPressureLegendView(final Context context, final AttributeSet attrs, final int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        if (!isInEditMode()) {
            ((NHLApplication) getContext().getApplicationContext()).getApplicationComponent().inject(this);
        }

        LayoutInflater.from(getContext()).inflate(R.layout.shot_pressure_legend_view, this, true);

        ButterKnife.bind(this);

        // Integer.valueOf throws NumberFormatException if the string is not a plain integer, so
        // both resources must hold whole numbers. The same strings are then used as label text, so
        // each label shows the number it is positioned at.
        outerOffset = Integer.valueOf(strings.getString(R.string.res_0x7f120c6c_pressure_time_outer));
        innerOffset = Integer.valueOf(strings.getString(R.string.res_0x7f120c6b_pressure_time_inner));

        labelAwayOuter.setText(strings.getString(R.string.res_0x7f120c6c_pressure_time_outer));
        labelHomeOuter.setText(strings.getString(R.string.res_0x7f120c6c_pressure_time_outer));
        labelAwayInner.setText(strings.getString(R.string.res_0x7f120c6b_pressure_time_inner));
        labelHomeInner.setText(strings.getString(R.string.res_0x7f120c6b_pressure_time_inner));
    }

    @Override
    protected void onSizeChanged(final int w, final int h, final int oldw, final int oldh) {
        // Before the first real layout the size can be zero, and mapping values onto a zero-width
        // scale would place every label wrongly. Such calls are ignored.
        if (w == 0 || h == 0) {
            return;
        }

        // The scale has to be set up for this view's current size before any pressureToX call, so
        // it is set up again on every size change.
        pressureLayoutHelper.setup(this, 0, 1);

        // away labels sit on the negative side, home labels on the positive side
        positionLabel(labelAwayOuter, -outerOffset);
        positionLabel(labelAwayInner, -innerOffset);
        positionLabel(labelHomeOuter, outerOffset);
        positionLabel(labelHomeInner, innerOffset);
    }

    // centres the label horizontally on the position of the given value
    private void positionLabel(final View label, final int time) {
        // translationX is added to the label's laid-out left edge, so subtracting half the
        // measured width centres the label. For example, pressureToX returning 300 with an 80 px
        // label gives a translation of 260, putting the label's centre at 300.
        final float translation = pressureLayoutHelper.pressureToX(time) - label.getMeasuredWidth() / 2.0F;
        label.setTranslationX(translation);
    }
}
