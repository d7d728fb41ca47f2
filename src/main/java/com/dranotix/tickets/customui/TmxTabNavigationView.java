/*
 * A TabLayout whose tabs are TextViews built from an array of titles, with the selected tab's text
 * drawn bold and the rest regular. The constructor registers the view as its own tab-selection
 * listener. As the selection moves, the typefaces are swapped, and both selections and
 * reselections go to a single optional NavigationListener.
 */
package com.dranotix.tickets.customui;

import android.content.Context;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

import com.google.android.material.tabs.TabLayout;
import com.dranotix.tickets.R;

final public class TmxTabNavigationView extends TabLayout implements TabLayout.OnTabSelectedListener {
    /**
     * Each typeface is created once per view and shared by every tab's TextView.
     */
    public final Typeface boldTypeface;
    public final Typeface regularTypeface;

    public NavigationListener navigationListener;

    public TmxTabNavigationView(Context context) {
        this(context, null);
    }

    public TmxTabNavigationView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public TmxTabNavigationView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        boldTypeface = Typeface.create(Typeface.DEFAULT, Typeface.BOLD);
        regularTypeface = Typeface.create(Typeface.DEFAULT, Typeface.NORMAL);
        addOnTabSelectedListener(this);
    }

    /**
     * Each call appends tabs after any that already exist; an empty array adds none. New tabs
     * start regular, but TabLayout normally selects the first tab added to an empty layout, which
     * runs onTabSelected and makes it bold.
     */
    public void createTabs(String[] titles) {
        for (int i = 0; i < titles.length; i++) {
            final String title = titles[i];
            final TextView view = new TextView(getContext());
            view.setTextColor(getResources().getColor(R.color.tickets_white));
            view.setTypeface(regularTypeface);
            view.setGravity(Gravity.CENTER);
            // The size is in scaled pixels, so it follows the user's font-size setting.
            view.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
            // The title doubles as the content description, which screen readers announce.
            view.setContentDescription(title);
            view.setText(title);
            TabLayout.Tab tab = newTab();
            tab.setCustomView(view);
            addTab(tab);
        }
    }

    @Override
    public void onTabReselected(TabLayout.Tab tab) {
        // A reselection is reported through the same callback as a new selection, so the listener
        // cannot tell the two apart.
        if (navigationListener != null) {
            navigationListener.onTabChanged(tab);
        }
    }

    @Override
    public void onTabSelected(TabLayout.Tab tab) {
        final View customView = tab.getCustomView();
        if (customView instanceof TextView) {
            ((TextView) customView).setTypeface(boldTypeface);
        }
        // The listener hears of the change after the typeface swap; if none is set, the call is
        // skipped.
        if (navigationListener != null) {
            navigationListener.onTabChanged(tab);
        }
    }

    @Override
    public void onTabUnselected(TabLayout.Tab tab) {
        final View customView = tab.getCustomView();
        // Only TextView custom views are restyled; other tabs are left as they are.
        if (customView instanceof TextView) {
            ((TextView) customView).setTypeface(regularTypeface);
        }
    }

    /**
     * Replaces any earlier listener; passing null stops notifications.
     */
    public void setTabNavigationListener(NavigationListener listener) {
        this.navigationListener = listener;
    }

    public interface NavigationListener {
        void onTabChanged(TabLayout.Tab newTab);
    }
}
