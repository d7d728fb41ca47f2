/*
 * Radio button that shows bold text while checked. It also reads a side attribute and, on the edge
 * opposite that side, pushes the first layer of background states 0 and 1 out by one dp. Any
 * failure while reading the attribute or reaching the drawables by reflection is logged, and the
 * background is then left as it was.
 */
package com.obdezo.gc1112.free.stats.views;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Typeface;
import android.graphics.drawable.LayerDrawable;
import android.graphics.drawable.StateListDrawable;
import android.util.AttributeSet;
import android.util.SparseArray;
import android.widget.CompoundButton;
import android.widget.RadioButton;

import com.obdezo.gc1112.free.R;

import java.lang.reflect.Method;

import com.obdezo.gc1112.free.core.utils.NHLImageUtil;
import unnamed.Logger;

/**
 * Radio button whose background layer inset depends on the configured side.
 */
public class StatsFilterRadioButton extends RadioButton {
    /**
     * Maps the integer side attribute to a constant; only ids 0, 1 and 2 are mapped, and any other
     * id makes valueOf(int) return null.
     */
    enum Side {
        ALL(0), LEFT(1), RIGHT(2);

        private static SparseArray<Side> map = new SparseArray<>();

        static {
            for (Side s : Side.values()) {
                map.put(s.id, s);
            }
        }

        private final int id;

        Side(int id) {
            this.id = id;
        }

        public static Side valueOf(int side) {
            return map.get(side);
        }
    }

    public StatsFilterRadioButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        initAttributes(context, attrs);
    }

    public StatsFilterRadioButton(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        initAttributes(context, attrs);
    }

    private void initAttributes(final Context context, AttributeSet attrs) {
        // Set before the attrs check, so buttons built without attributes still switch between
        // bold and regular text.
        setOnCheckedChangeListener(new OnCheckedChangeListener() {

            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                buttonView.setTypeface(isChecked ? Typeface.DEFAULT_BOLD : Typeface.DEFAULT);
            }
        });

        if (attrs == null) {
            return;
        }

        TypedArray a = context.getTheme().obtainStyledAttributes(attrs, R.styleable.StatsFilterRadioButton, 0, 0);
        try {
            Side side = Side.valueOf(a.getInteger(R.styleable.StatsFilterRadioButton_side, 0));
            // Example: side RIGHT gives paddingLeft equal to -1 dp in pixels (about -3 px on a 3x
            // screen) and paddingRight 0, while ALL leaves both insets at 0.
            int paddingLeft = 0, paddingRight = 0;
            switch (side) {
                case RIGHT:
                    paddingLeft = NHLImageUtil.dpToPx(getContext(), -1);
                    break;
                case LEFT:
                    paddingRight = NHLImageUtil.dpToPx(getContext(), -1);
                    break;
            }

            final StateListDrawable selector = (StateListDrawable) getBackground();
            // The background must be a StateListDrawable whose states 0 and 1 are LayerDrawables;
            // otherwise the cast or the reflective call throws, and the catch below logs it.
            Method m = StateListDrawable.class.getMethod("getStateDrawable", int.class);
            LayerDrawable ldWhite = (LayerDrawable) m.invoke(selector, 0);
            ldWhite.setLayerInset(0, paddingLeft, 0, paddingRight, 0);
            LayerDrawable ldBlue = (LayerDrawable) m.invoke(selector, 1);
            ldBlue.setLayerInset(0, paddingLeft, 0, paddingRight, 0);
        } catch (Exception e) {
            Logger.error(e, "init error");
        } finally {
            // Recycled on every path, including after a logged failure.
            a.recycle();
        }
    }
}
