/*
 * Supplies a preference category header whose row view comes from the
 * onboarding_preference_category layout instead of the superclass's default view; binding the row
 * is left to the superclass.
 */
package com.obdezo.gc1112.free.onboarding.views;

import android.content.Context;
import android.preference.PreferenceCategory;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.obdezo.gc1112.free.R;

public class ClubPreferenceCategory extends PreferenceCategory {

    public ClubPreferenceCategory(Context context) {
        // Delegates with null attributes, so the category gets only the superclass defaults.
        this(context, null);
    }

    public ClubPreferenceCategory(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ClubPreferenceCategory(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    protected void onBindView(View view) {
        super.onBindView(view);
    }

    @Override
    protected View onCreateView(final ViewGroup parent) {
        // The superclass view is created and then discarded; the custom layout is inflated with
        // attachToRoot false, so the caller, not this method, adds it to parent.
        super.onCreateView(parent);
        LayoutInflater li = (LayoutInflater)getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        return li.inflate(R.layout.onboarding_preference_category, parent, false);
    }
}
