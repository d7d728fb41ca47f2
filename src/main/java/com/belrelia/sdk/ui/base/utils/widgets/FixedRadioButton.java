/*
 * Radio button whose one- and two-argument constructors chain to the three-argument one, so the
 * material setup in super runs first and ViewInflaterFixKt.fixButtonTint is then applied with the
 * same context, attributes and style.
 */
package com.belrelia.sdk.ui.base.utils.widgets;

import android.content.Context;
import android.util.AttributeSet;

import com.google.android.material.radiobutton.MaterialRadioButton;

/**
 * Subclass of [MaterialRadioButton] which fixes the button tint.
 */
public final class FixedRadioButton extends MaterialRadioButton {
    public FixedRadioButton(Context context) {
        this(context, null);
    }

    public FixedRadioButton(Context context, AttributeSet attrs) {
        // With no style given, the AppCompat radioButtonStyle theme attribute is used as the
        // default style.
        this(context, attrs, androidx.appcompat.R.attr.radioButtonStyle);
    }

    public FixedRadioButton(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        ViewInflaterFixKt.fixButtonTint(this, context, attrs, defStyle);
    }
}
