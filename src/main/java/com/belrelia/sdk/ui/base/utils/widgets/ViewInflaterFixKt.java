/*
 * Applies the buttonTint attribute, taken from XML or a default style, to a compound button that
 * supports tint lists, reading it through the AppCompat CompoundButton styleable.
 */
package com.belrelia.sdk.ui.base.utils.widgets;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.util.AttributeSet;

import androidx.appcompat.R;

import com.belrelia.sdk.ui.base.utils.ext.AppExtUtilsKt;

import androidx.core.widget.TintableCompoundButton;
import kotlin.jvm.internal.Intrinsics;

public final class ViewInflaterFixKt {
    @SuppressLint({"CustomViewStyleable", "PrivateResource"})
    public static final void fixButtonTint(TintableCompoundButton appCompatCompoundButton, Context context, AttributeSet attributeSet, int defStyleAttr) {
        Intrinsics.checkParameterIsNotNull(appCompatCompoundButton, "$this$fixButtonTint");
        Intrinsics.checkParameterIsNotNull(context, "context");
        // Attributes are resolved against defStyleAttr with no default style resource; the
        // TypedArray is recycled at the end.
        TypedArray attributes = context.obtainStyledAttributes(attributeSet, R.styleable.CompoundButton, defStyleAttr, 0);
        Intrinsics.checkExpressionValueIsNotNull(attributes, "a");
        ColorStateList buttonTint = AppExtUtilsKt.getColorStateListCompat(attributes, context, R.styleable.CompoundButton_buttonTint);
        // A null result leaves the button's current tint list as it is.
        if (buttonTint != null) {
            appCompatCompoundButton.setSupportButtonTintList(buttonTint);
        }
        attributes.recycle();
    }
}
