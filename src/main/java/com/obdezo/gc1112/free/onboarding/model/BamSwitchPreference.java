/*
 * Preference toggle row that behaves like a standard SwitchPreference but lets its title wrap onto
 * several lines, by taking the title out of single-line mode each time the row is bound.
 */
package com.obdezo.gc1112.free.onboarding.model;

import android.content.Context;
import android.preference.SwitchPreference;
import android.util.AttributeSet;
import android.view.View;
import android.widget.TextView;

public class BamSwitchPreference extends SwitchPreference {

    public BamSwitchPreference(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    public BamSwitchPreference(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public BamSwitchPreference(Context context) {
        super(context);
    }

    @Override
    protected void onBindView(View view) {
        super.onBindView(view);
        TextView titleView = (TextView) view.findViewById(android.R.id.title);
        // The lookup can return null when the bound layout lacks the standard title id, so the
        // change is skipped then.
        if (titleView != null) {
            titleView.setSingleLine(false);
        }
    }

}
