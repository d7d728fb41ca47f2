/*
 * Builds a row of equal-width text tabs, either from a tabTitles XML attribute at inflation or
 * from setTitles, and styles one of them as selected. A tap only reports the tab index to the
 * TabSelectionListener, which defaults to the hosting Context when it implements the interface.
 * The bar restyles itself only when setTabSelected is called. Colors and backgrounds come from
 * resources, while text size and padding can be overridden by XML attributes.
 */
package com.obdezo.gc1112.free.core.views;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.calvetra.config.strings.ui.OverrideTextView;
import com.obdezo.gc1112.free.R;

/**
 * A tab bar to be attached as a header to a ViewPager.
 */
public class ViewPagerTabBarView extends LinearLayout implements View.OnClickListener {
    public ViewPagerTabBarView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs);
    }

    public ViewPagerTabBarView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context, attrs);
    }

    private void init(Context context, AttributeSet attrs) {
        setOrientation(HORIZONTAL);
        // Defaults are read first so each getDimensionPixelSize call below can fall back to them
        // when the attribute is absent.
        selectedColor = context.getResources().getColor(R.color.viewpagertabbar_bg_selected_text);
        unselectedColor = context.getResources().getColor(R.color.primary);
        tabPadding = context.getResources().getDimensionPixelOffset(R.dimen.viewpagertabbar_tab_padding);
        tabTextSize = context.getResources().getDimensionPixelSize(R.dimen.viewpagertabbar_tab_text_size);
        selectedBackground = context.getResources().getDrawable(R.drawable.subtab_selected);
        unselectedBackground = context.getResources().getDrawable(R.drawable.subtab);

        if (context instanceof TabSelectionListener) {
            tabSelectedListener = (TabSelectionListener) context;
        }

        if (attrs != null) {
            TypedArray array = context.obtainStyledAttributes(attrs, R.styleable.ViewPagerTabBarView);
            tabTextSize = array.getDimensionPixelSize(R.styleable.ViewPagerTabBarView_tabTextSize, tabTextSize);
            tabPadding = array.getDimensionPixelSize(R.styleable.ViewPagerTabBarView_tabPadding, tabPadding);
            CharSequence[] titles = array.getTextArray(R.styleable.ViewPagerTabBarView_tabTitles);
            if (titles != null) {
                // The array must be sized before addTab, which stores each view at its position
                // index.
                tabViews = new TextView[titles.length];
                for (int position = 0; position < titles.length; position++) {
                    addTab(context, titles[position].toString(), position);
                }
            }
            array.recycle();
        }
    }

    private void addTab(Context context, String title, int position) {
        OverrideTextView tabView = new OverrideTextView(context);
        tabView.setText(title);
        // Zero width with weight 1 splits the bar's width equally among the tabs.
        tabView.setLayoutParams(new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.MATCH_PARENT, 1));
        tabView.setGravity(Gravity.CENTER);
        tabView.setPadding(tabPadding, tabPadding, tabPadding, tabPadding);
        tabView.setAllCaps(true);
        // The size is already in pixels, so COMPLEX_UNIT_PX avoids scaling it a second time.
        tabView.setTextSize(TypedValue.COMPLEX_UNIT_PX, tabTextSize);
        tabView.setTypeface(Typeface.create(context.getString(R.string.robotoMedium), Typeface.NORMAL));
        tabView.setTextColor(unselectedColor);
        tabView.setOnClickListener(this);
        // The Integer tag is how onClick maps a tapped view back to its index.
        tabView.setTag(position);
        tabViews[position] = tabView;
        addView(tabView);
    }

    public interface TabSelectionListener {
        void onTabSelected(int index);
    }

    private int tabTextSize;
    private int tabPadding;
    private TextView[] tabViews;
    private int selectedColor, unselectedColor;
    private Drawable selectedBackground, unselectedBackground;
    private TabSelectionListener tabSelectedListener;
    /**
     * Starts at 0 with no tab styled selected; only setTabSelected updates it, clicks do not.
     */
    private int selectedTab = 0;

    @Override
    public void onClick(View v) {
        int position = (int) v.getTag();
        // Tapping the current tab does nothing; otherwise the listener decides, and the bar stays
        // unchanged until setTabSelected runs.
        if (position != selectedTab && tabSelectedListener != null) {
            tabSelectedListener.onTabSelected(position);
        }
    }

    public void setOnTabSelectedListener(TabSelectionListener listener) {
        tabSelectedListener = listener;
    }

    public void setSelectedColor(int color) {
        // Stored only; existing tabs change color on the next setTabSelected call.
        this.selectedColor = color;
    }

    public void setTabSelected(int index) {
        // Requires tabs from tabTitles or setTitles, since tabViews is null otherwise. An index
        // outside 0..length-1 leaves every tab unselected but is still stored as selectedTab.
        for (int i = 0; i < tabViews.length; i++) {
            if (i == index) {
                tabViews[i].setTextColor(selectedColor);
                tabViews[i].setBackground(selectedBackground);
                tabViews[i].setSelected(true);
            } else {
                tabViews[i].setTextColor(unselectedColor);
                tabViews[i].setBackground(unselectedBackground);
                tabViews[i].setSelected(false);
            }
        }
        selectedTab = index;
    }

    public void setUnselectedColor(int color) {
        // Applies to tabs created afterwards and to unselected tabs on the next setTabSelected.
        unselectedColor = color;
    }

    public int getSelectedColor() {
        return selectedColor;
    }

    public int getUnselectedColor() {
        return unselectedColor;
    }


    public void setTitles(String[] titles) {
        // Rebuilding shows every tab unselected while selectedTab keeps its old value, so callers
        // must call setTabSelected again to show a selection.
        removeAllViews();
        tabViews = new TextView[titles.length];
        for (int i = 0; i < titles.length; i++) {
            addTab(getContext(), titles[i], i);
        }
    }

}
