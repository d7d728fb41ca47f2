/*
 * Button whose text a StringProvider may override: the constructors read the text resource id from
 * the layout attributes, then after inflation the view injects its StringProvider and asks it to
 * apply an override for that id. Both steps are skipped in the layout editor.
 */
package com.calvetra.config.strings.ui;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatButton;

import com.calvetra.config.strings.StringProvider;

import javax.inject.Inject;

public class OverrideButton extends AppCompatButton {
    @Inject
    StringProvider overrideStrings;

    private int textResId;

    public OverrideButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        readTextResId(context, attrs);
    }

    public OverrideButton(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        readTextResId(context, attrs);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        // Injection happens here, so overrideStrings stays null until inflation finishes.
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
        // Call only after onFinishInflate; before injection this throws on the null provider.
        overrideStrings.setText(this, text);
    }
}
