/*
 * A title bar for leanback browse screens, built from videos_title_layout, which leanback drives
 * through the TitleViewAdapter it returns. The adapter forwards title text to the layout's text
 * view and hands out the settings button as the search affordance, so a search click listener
 * fires on that button. Badge drawables and visibility flags are ignored.
 */
package com.obdezo.tv.videos.view;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.leanback.widget.TitleViewAdapter;

import com.obdezo.tv.R;

public class VideosTitleView extends FrameLayout implements TitleViewAdapter.Provider {


    private final TextView titleText;
    private final View actionView;

    /**
     * Used when inflated from XML, and passes default style 0 to the full constructor.
     */
    public VideosTitleView(Context context, AttributeSet attributeSet) {
        this(context, attributeSet, 0);
    }

    public VideosTitleView(Context context, AttributeSet attributeSet, int styleResId) {
        super(context, attributeSet, styleResId);
        View root = LayoutInflater.from(context).inflate(R.layout.videos_title_layout, this);
        this.titleText = root.findViewById(R.id.title_text);
        this.actionView = root.findViewById(R.id.settings_button);
    }

    @Override
    public TitleViewAdapter getTitleViewAdapter() {
        return titleViewAdapter;
    }

    /**
     * The adapter is built during field initialization, before the constructor body assigns
     * actionView, but its methods read actionView only when they are called later.
     */
    private final TitleViewAdapter titleViewAdapter = new TitleViewAdapter() {

        @Override
        public void setBadgeDrawable(Drawable logoDrawable) {

        }

        @Override
        public void setTitle(CharSequence charSequence) {
            VideosTitleView.this.setTitle(charSequence);
        }

        public void updateComponentsVisibility(int flags) {}

        @Override
        public void setOnSearchClickedListener(OnClickListener listener) {
            actionView.setOnClickListener(listener);
        }

        public View getSearchAffordanceView() {
            return actionView;
        }
    };

    public void setTitle(CharSequence titleText) {
        // A null title is ignored, leaving the current text and visibility as they are.
        if (titleText != null) {
            this.titleText.setText(titleText);
            this.titleText.setVisibility(View.VISIBLE);
        }
    }
}
