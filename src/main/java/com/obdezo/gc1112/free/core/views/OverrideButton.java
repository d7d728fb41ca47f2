/*
 * A button that can take its text from OverrideStrings instead of the layout. The constructors
 * that receive XML attributes read the text resource id. onFinishInflate then injects strings and
 * applies any override for that id.
 */
package com.obdezo.gc1112.free.core.views;

import android.content.Context;
import androidx.appcompat.widget.AppCompatButton;
import android.util.AttributeSet;

import com.brivovex.mobile.android.lib.calvetra_services.config.OverrideStrings;
import com.obdezo.gc1112.free.core.model.dagger.DaggerInjector;

import javax.inject.Inject;

public final class OverrideButton extends AppCompatButton {

    @Inject
    OverrideStrings strings;
    private int textResId;

    public OverrideButton(final Context context) {
        super(context);
    }

    public OverrideButton(final Context context, final AttributeSet attrs) {
        super(context, attrs);
        retrieveTextResId(context, attrs);
    }

    public OverrideButton(final Context context, final AttributeSet attrs, final int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        retrieveTextResId(context, attrs);
    }

    /**
     * This is skipped in the layout editor, where onFinishInflate also applies no override, so
     * textResId stays 0.
     */
    private void retrieveTextResId(final Context context, final AttributeSet attrs) {
        if (!isInEditMode()) {
            textResId = OverrideStrings.getTextResId(context, attrs);
        }
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        if (!isInEditMode()) {
            DaggerInjector.getInstance().getComponent().inject(this);
            strings.setTextOverrideIfAvailable(this, textResId);
        }
    }

    /**
     * This needs strings, which only onFinishInflate injects outside edit mode, so the button must
     * come from an inflated layout.
     */
    public void setTextWithOverride(int defaultText) {
        strings.setText(this, defaultText);
    }
}
