/*
 * Edit field whose hint a StringProvider may override: the constructors read the hint resource id
 * from the layout attributes, then after inflation the view injects its StringProvider and asks it
 * to apply an override for that id. Both steps are skipped in the layout editor.
 */
package com.calvetra.config.strings.ui;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatEditText;

import com.calvetra.config.strings.StringProvider;

import javax.inject.Inject;

public class OverrideEditText extends AppCompatEditText {
    @Inject
    StringProvider overrideStrings;

    private int hintResId;

    public OverrideEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
        readHintResId(context, attrs);
    }

    public OverrideEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        readHintResId(context, attrs);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        // Injection happens here, so overrideStrings stays null until inflation finishes.
        if (isInEditMode()) {
            return;
        }

        injectDependencies(getContext());
        overrideStrings.setHintOverrideIfAvailable(this, hintResId);
    }

    private void injectDependencies(Context context) {
        StringsComponentProvider.get(context).inject(this);
    }

    private void readHintResId(Context context, AttributeSet attrs) {
        // Ignore editor preview
        if (isInEditMode()) {
            return;
        }
        hintResId = StringProvider.getHintResId(context, attrs);
    }

    public void setHintWithOverride(int text) {
        // Call only after onFinishInflate; before injection this throws on the null provider.
        overrideStrings.setHint(this, text);
    }
}
