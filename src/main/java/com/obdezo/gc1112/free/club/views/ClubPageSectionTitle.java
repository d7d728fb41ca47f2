/*
 * A section header with a title and a "more" button; the constructor inflates and binds them, and
 * each setter forwards text, a listener, a colour or visibility to one of these two views.
 */
package com.obdezo.gc1112.free.club.views;

import com.obdezo.gc1112.free.R;
import android.content.Context;
import android.util.AttributeSet;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.calvetra.config.strings.ui.OverrideTextView;

public class ClubPageSectionTitle extends ConstraintLayout {

    @BindView(R.id.section_title_text_view)
    OverrideTextView titleTextView;
    @BindView(R.id.button_more)
    OverrideTextView moreButton;

    /**
     * Delegates with a zero default style attribute.
     */
    public ClubPageSectionTitle(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ClubPageSectionTitle(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        inflate(context, R.layout.club_page_section_title, this);
        ButterKnife.bind(this);
    }

    public void setTitle(String title) {
        this.titleTextView.setText(title);
    }

    public void setTitle(int stringId) {
        this.titleTextView.setText(stringId);
    }

    public void setMoreButtonTitle(String title) {
        this.moreButton.setText(title);
    }

    public void setMoreButtonOnClickListener(OnClickListener clickListener) {
        this.moreButton.setOnClickListener(clickListener);
    }

    /**
     * Sets the button's text colour; its background is left untouched.
     */
    public void setMoreButtonBackgroundColor(int color) {
        this.moreButton.setTextColor(color);
    }

    /**
     * Hiding uses GONE, so the button also gives up its layout space.
     */
    public void  setMoreButtonVisible(boolean visible){
        if(visible){
            this.moreButton.setVisibility(VISIBLE);
        }else{
            this.moreButton.setVisibility(GONE);
        }
    }
}
