/*
 * A switch preference whose title can wrap onto several lines: after the standard binding it finds
 * the framework title view and turns off single-line mode. The three constructors only pass their
 * arguments on to SwitchPreference.
 */
package com.obdezo.gc1112.free.onboarding.model.preference;

import android.content.Context;
import android.preference.SwitchPreference;
import android.util.AttributeSet;
import android.view.View;
import android.widget.TextView;

public class BamSwitchPreference extends SwitchPreference{

    public BamSwitchPreference(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    protected void onBindView(View view) {
        // let the title text wrap instead of staying on a single line
        super.onBindView(view);
        // The lookup has to come after super.onBindView, so this change overrides whatever the
        // superclass set on the title.
        TextView title = ((TextView) view.findViewById(android.R.id.title));
        if (title != null) {
            title.setSingleLine(false);
        }
    }

    public BamSwitchPreference(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public BamSwitchPreference(Context context) {
        super(context);
    }
}
