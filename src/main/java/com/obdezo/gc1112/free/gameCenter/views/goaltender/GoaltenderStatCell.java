/*
 * A vertical cell that shows a label text and a value text, both set by one call to setStats.
 * Inflation and binding happen in the constructor, so setStats can be called right after
 * construction.
 */
package com.obdezo.gc1112.free.gameCenter.views.goaltender;

import com.obdezo.gc1112.free.R;
import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.calvetra.config.strings.ui.OverrideTextView;
import com.obdezo.gc1112.free.R;

public class GoaltenderStatCell extends LinearLayout {

    @BindView(R.id.goaltender_stat_label) OverrideTextView goaltenderStatLabel;
    @BindView(R.id.goaltender_stat_value) OverrideTextView goaltenderStatValue;

    public GoaltenderStatCell(final Context context, final AttributeSet attrs) {
        super(context, attrs);

        init(attrs);
    }

    public GoaltenderStatCell(final Context context, final AttributeSet attrs, final int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        init(attrs);
    }

    private void init(final AttributeSet attrs) {
        inflate(getContext(), R.layout.partial_goaltender_stat_cell, this);
        ButterKnife.bind(this);
        // This runs after inflation, so the children are stacked vertically whatever orientation
        // the XML attributes set.
        setOrientation(LinearLayout.VERTICAL);
    }

    /**
     * Both texts are replaced on each call; GoaltenderView passes its placeholder rather than null
     * when a stat is missing.
     */
    public void setStats(final String label, final String value) {
        goaltenderStatLabel.setText(label);
        goaltenderStatValue.setText(value);
    }

}
