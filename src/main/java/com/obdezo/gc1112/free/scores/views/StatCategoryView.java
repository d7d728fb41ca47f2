/*
 * A vertical pair with a label above a value, used as a stat cell by the other views here.
 * Construction inflates the layout, binds the two text views, then applies optional sizes, fonts
 * and colours from StatCategoryView attributes. setStat fills the text only, while
 * setStatHighlighted also switches the background and both text colours between the accent and
 * normal look.
 */
package com.obdezo.gc1112.free.scores.views;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.graphics.Typeface;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.obdezo.gc1112.free.R;

public class StatCategoryView extends LinearLayout {

    @BindView(R.id.label)
    TextView label;

    @BindView(R.id.value)
    TextView value;

    public StatCategoryView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context, attrs);
    }

    public StatCategoryView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context, attrs);
    }

    private void initView(Context context, AttributeSet attrs) {
        LayoutInflater.from(context)
                      .inflate(R.layout.view_stat_category, this, true);
        ButterKnife.bind(this);
        setOrientation(LinearLayout.VERTICAL);
        if (attrs != null) {
            TypedArray a = context.getTheme()
                                  .obtainStyledAttributes(attrs, R.styleable.StatCategoryView, 0, 0);

            // -1 and null mean unset, because getDimensionPixelSize returns the passed default and
            // getString returns null when the attribute is absent.
            int labelTextSize = -1;
            int valueTextSize = -1;
            String labelFont = null;
            String valueFont = null;
            // Colours default to black and, unlike sizes and fonts, are always applied whenever
            // attrs is non-null.
            int labelTextColor = Color.BLACK;
            int valueTextColor = Color.BLACK;

            try {
                labelTextSize = a.getDimensionPixelSize(R.styleable.StatCategoryView_labelSize,
                                                        labelTextSize);
                valueTextSize = a.getDimensionPixelSize(R.styleable.StatCategoryView_valueSize,
                                                        valueTextSize);

                valueTextColor = a.getColor(R.styleable.StatCategoryView_valueColor,
                                            valueTextColor);
                labelTextColor = a.getColor(R.styleable.StatCategoryView_labelTextColor,
                                            labelTextColor);

                labelFont = a.getString(R.styleable.StatCategoryView_labelFont);
                valueFont = a.getString(R.styleable.StatCategoryView_valueFont);
            } finally {
                // The finally recycles the TypedArray even if reading an attribute throws.
                a.recycle();
            }

            if (labelTextSize != -1) {
                // The sizes are already in pixels, so COMPLEX_UNIT_PX keeps them from being scaled
                // again.
                label.setTextSize(TypedValue.COMPLEX_UNIT_PX, labelTextSize);
            }

            if (valueTextSize != -1) {
                value.setTextSize(TypedValue.COMPLEX_UNIT_PX, valueTextSize);
            }

            if (labelFont != null) {
                // The attribute string is passed to Typeface.create as a family name in normal
                // style.
                label.setTypeface(Typeface.create(labelFont, Typeface.NORMAL));
            }

            if (valueFont != null) {
                value.setTypeface(Typeface.create(valueFont, Typeface.NORMAL));
            }

            label.setTextColor(labelTextColor);
            value.setTextColor(valueTextColor);
        }
    }

    public void setStat(String labelText, String valueText) {
        label.setText(labelText);
        // A null or empty value shows "--", for example a stat that is missing from the map.
        value.setText(TextUtils.isEmpty(valueText) ? "--" : valueText);
    }

    public void setStatHighlighted(String labelText, String valueText, boolean highlighted) {
        label.setText(labelText);
        value.setText(TextUtils.isEmpty(valueText) ? "--" : valueText);
        // Both branches set the background and both colours, so a cell that was highlighted
        // returns to the normal look when rebound. These colours replace any set from attributes
        // in initView.
        if (highlighted) {
            setBackgroundResource(R.color.league_accent);
            label.setTextColor(getContext().getResources().getColor(R.color.text_on_accent));
            value.setTextColor(getContext().getResources().getColor(R.color.text_on_accent));
        } else {
            setBackgroundResource(R.color.surface_background);
            label.setTextColor(getContext().getResources().getColor(R.color.stat_label_text));
            value.setTextColor(getContext().getResources().getColor(R.color.stat_value_text));
        }
    }
}
