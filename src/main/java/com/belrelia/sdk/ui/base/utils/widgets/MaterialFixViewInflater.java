/*
 * Inflater that returns FixedCheckBox and FixedRadioButton for check boxes and radio buttons below
 * API 23 (Marshmallow) and keeps the Material Components views from API 23 up. Both methods use
 * the same version check, so the two widgets switch together.
 */
package com.belrelia.sdk.ui.base.utils.widgets;

import android.content.Context;
import android.os.Build;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatRadioButton;

import com.google.android.material.theme.MaterialComponentsViewInflater;

import kotlin.jvm.internal.Intrinsics;

public final class MaterialFixViewInflater extends MaterialComponentsViewInflater {
    @Override
    protected AppCompatCheckBox createCheckBox(Context context, AttributeSet attributeSet) {
        Intrinsics.checkParameterIsNotNull(context, "context");
        // From API 23 up, the superclass view is returned unchanged after a non-null check.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            AppCompatCheckBox checkBox = super.createCheckBox(context, attributeSet);
            Intrinsics.checkExpressionValueIsNotNull(checkBox, "super.createCheckBox(context, attrs)");
            return checkBox;
        }
        // Below API 23, for example on API 21, a FixedCheckBox built from the same context and
        // attributes is returned instead.
        return new FixedCheckBox(context, attributeSet);
    }

    @Override
    protected AppCompatRadioButton createRadioButton(Context context, AttributeSet attributeSet) {
        Intrinsics.checkParameterIsNotNull(context, "context");
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            AppCompatRadioButton radioButton = super.createRadioButton(context, attributeSet);
            Intrinsics.checkExpressionValueIsNotNull(radioButton, "super.createRadioButton(context, attrs)");
            return radioButton;
        }
        return new FixedRadioButton(context, attributeSet);
    }
}
