/*
 * An edit text whose hint can come from OverrideStrings instead of the layout. The constructors
 * that receive XML attributes read the hint resource id. onFinishInflate then injects strings and
 * applies any override for that id.
 */
package com.obdezo.gc1112.free.core.views;

import android.content.Context;
import androidx.appcompat.widget.AppCompatEditText;
import android.util.AttributeSet;

import com.brivovex.mobile.android.lib.calvetra_services.config.OverrideStrings;
import com.obdezo.gc1112.free.core.model.dagger.DaggerInjector;

import javax.inject.Inject;

public final class OverrideEditText extends AppCompatEditText {

    @Inject
    OverrideStrings strings;
    private int hintResId;

    public OverrideEditText(final Context context) {
        super(context);
    }

    public OverrideEditText(final Context context, final AttributeSet attrs) {
        super(context, attrs);
        retriveHintResId(context, attrs);
    }

    public OverrideEditText(final Context context, final AttributeSet attrs, final int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        retriveHintResId(context, attrs);
    }

    /**
     * This is skipped in the layout editor, where onFinishInflate also applies no override, so
     * hintResId stays 0.
     */
    private void retriveHintResId(final Context context, final AttributeSet attrs) {
        if (!isInEditMode()) {
            hintResId = OverrideStrings.getHintResId(context, attrs);
        }
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        if (!isInEditMode()) {
            DaggerInjector.getInstance().getComponent().inject(this);
            strings.setHintOverrideIfAvailable(this, hintResId);
        }
    }

    /**
     * This needs strings, which only onFinishInflate injects outside edit mode, so the field must
     * come from an inflated layout.
     */
    public void setHintWithOverride(int defaultHint) {
        strings.setHint(this, defaultHint);
    }
}
