/*
 * Check box whose one- and two-argument constructors chain to the three-argument one, so the
 * material setup in super runs first and ViewInflaterFixKt.fixButtonTint is then applied with the
 * same context, attributes and style.
 */
package com.belrelia.sdk.ui.base.utils.widgets;

import android.content.Context;
import android.util.AttributeSet;

import com.google.android.material.checkbox.MaterialCheckBox;

/**
 * Subclass of [MaterialCheckBox] which fixes the button tint.
 */
public class FixedCheckBox extends MaterialCheckBox {
    public FixedCheckBox(Context context) {
        this(context, null);
    }

    public FixedCheckBox(Context context, AttributeSet attrs) {
        // With no style given, the material checkboxStyle theme attribute is used as the default
        // style.
        this(context, attrs, com.google.android.material.R.attr.checkboxStyle);
    }

    public FixedCheckBox(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        ViewInflaterFixKt.fixButtonTint(this, context, attrs, defStyle);
    }
}
