/*
 * Spinner that passes a reselection of the current item to its OnItemSelectedListener, which the
 * base spinner skips when the position does not change.
 */
package com.obdezo.gc1112.free.stats.views;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatSpinner;

public class StatsFilterSpinner extends AppCompatSpinner {

    public StatsFilterSpinner(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public StatsFilterSpinner(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    public void setSelection(int position) {
        // Example: with item 2 shown, setSelection(2) calls the listener with position 2 directly
        // and skips super, while setSelection(3) goes to super, which fires the listener in the
        // usual way.
        boolean sameSelected = position == getSelectedItemPosition();

        if (sameSelected && getOnItemSelectedListener() != null) {
            // Spinner does not call the OnItemSelectedListener if the same
            // item is selected, so do it manually now
            getOnItemSelectedListener().onItemSelected(this, getSelectedView(), position, getSelectedItemId());
        } else {
            super.setSelection(position);
        }
    }

    @Override
    public void setSelection(int position, boolean animate) {
        // Same reselection rule for the animated variant; when no listener is set it always defers
        // to super.
        boolean sameSelected = position == getSelectedItemPosition();

        if (sameSelected && getOnItemSelectedListener() != null) {
            getOnItemSelectedListener().onItemSelected(this, getSelectedView(), position, getSelectedItemId());
        } else {
            super.setSelection(position, animate);
        }
    }
}
