/*
 * Text view whose text a StringProvider may override: the attribute constructors read the text
 * resource id, and after inflation the view injects its StringProvider and applies any override
 * for that id, skipping both steps in the layout editor.
 */
package com.calvetra.config.strings.ui;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

import com.calvetra.config.strings.StringProvider;

import javax.inject.Inject;

public class OverrideTextView extends AppCompatTextView {
    @Inject
    StringProvider overrideStrings;

    private int textResId;

    /**
     * Built in code: no attributes are read, so textResId stays 0, and since onFinishInflate runs
     * only for inflated views, overrideStrings is never injected and setTextWithOverride throws.
     */
    public OverrideTextView(Context context) {
        super(context);
    }

    public OverrideTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        readTextResId(context, attrs);
    }

    public OverrideTextView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        readTextResId(context, attrs);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        if (isInEditMode()) {
            return;
        }
        injectDependencies(getContext());
        overrideStrings.setTextOverrideIfAvailable(this, textResId);
    }

    private void injectDependencies(Context context) {
        StringsComponentProvider.get(context).inject(this);
    }

    private void readTextResId(Context context, AttributeSet attrs) {
        // Ignore editor preview
        if (isInEditMode()) {
            return;
        }
        textResId = StringProvider.getTextResId(context, attrs);
    }

    public void setTextWithOverride(int text) {
        overrideStrings.setText(this, text);
    }
}
