/*
 * A horizontal two-tab bar inflated from a layout. A tap reports the tapped index (0 or 1) to a
 * listener but does not recolor anything. The owner has to call setTabSelected, which paints the
 * tabs and records the selection so that later taps on that tab are ignored. The listener is the
 * hosting context when it implements the interface, and the setter can replace it.
 */
package com.obdezo.gc1112.free.appstart.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.obdezo.gc1112.free.R;

public class LoginRegisterTabBarView extends LinearLayout implements View.OnClickListener {

    @BindView(R.id.tabOneTextView)
    TextView tabOneTextView;

    @BindView(R.id.tabTwoTextView)
    TextView tabTwoTextView;

    /**
     * Starts at 0, but no colors are applied until setTabSelected runs. onClick compares taps
     * against this value.
     */
    private int selectedTab = 0;
    private int selectedColor;
    private int unselectedColor;
    private OnTabSelectedListener onTabSelectedListener;


    public LoginRegisterTabBarView(Context context) {
        super(context);
        init(context);
    }

    public LoginRegisterTabBarView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public LoginRegisterTabBarView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    private void init(Context context) {
        // The layout must be inflated into this view before ButterKnife binds, because binding
        // looks up the tab views among the inflated children. Click listeners are attached after
        // binding, once the fields are no longer null.
        inflate(context, R.layout.login_register_tab_bar_view, this);
        setOrientation(HORIZONTAL);
        ButterKnife.bind(this);
        selectedColor = context.getResources().getColor(R.color.off_white);
        unselectedColor = context.getResources().getColor(R.color.text_color_medium);
        // Only a context that itself implements the listener is picked up. Otherwise the listener
        // stays null and taps are ignored until setOnTabSelectedListener is called.
        if (context instanceof OnTabSelectedListener) {
            onTabSelectedListener = (OnTabSelectedListener) context;
        }
        this.tabOneTextView.setOnClickListener(this);
        this.tabTwoTextView.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        // Any view other than the second tab counts as tab 0.
        int tab = v.getId() == R.id.tabTwoTextView? 1 : 0;
        // A tap on the already selected tab does nothing. The selection itself changes only
        // through setTabSelected.
        if(tab !=this.selectedTab && onTabSelectedListener != null) {
            onTabSelectedListener.onTabSelected(tab);
        }
    }

    public void setTabSelected(int tab) {
        // Any value other than 0 colors the second tab as selected.
        if(tab == 0) {
            this.tabOneTextView.setTextColor(selectedColor);
            this.tabTwoTextView.setTextColor(unselectedColor);
        } else {
            this.tabOneTextView.setTextColor(unselectedColor);
            this.tabTwoTextView.setTextColor(selectedColor);
        }
        this.selectedTab = tab;
    }

    public int getSelectedColor() {
        return selectedColor;
    }

    /**
     * The new color is only stored. The tabs keep their current colors until the next
     * setTabSelected.
     */
    public void setSelectedColor(int selectedColor) {
        this.selectedColor = selectedColor;
    }

    public int getUnselectedColor() {
        return unselectedColor;
    }

    public void setUnselectedColor(int unselectedColor) {
        this.unselectedColor = unselectedColor;
    }

    public void setOnTabSelectedListener(OnTabSelectedListener onTabSelectedListener) {
        this.onTabSelectedListener = onTabSelectedListener;
    }

    public interface OnTabSelectedListener {
         void onTabSelected(int tab);
    }
}
