/*
 * Constraint layout whose onApplyWindowInsets passes the insets it receives to every child through
 * dispatchApplyWindowInsets and returns them as received, without applying any padding to itself.
 */
package com.belrelia.sdk.ui.base.utils.widgets;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.WindowInsets;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.belrelia.sdk.ui.base.utils.ext.AndroidExtUtilsKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Subclass of [ConstraintLayout] which handle window insets
 * by the [onApplyWindowInsets] call.
 */
public final class InsetsConstraintLayout extends ConstraintLayout {

    public InsetsConstraintLayout(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    public InsetsConstraintLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public InsetsConstraintLayout(Context context) {
        super(context);
    }

    @Override
    public WindowInsets onApplyWindowInsets(WindowInsets insets) {
        // The insets each child returns are discarded, so every child receives the same insets
        // whatever its siblings consumed.
        AndroidExtUtilsKt.forEachChildren(this, new Function1<View, Unit>() {
            @Override
            public Unit invoke(View it) {
                it.dispatchApplyWindowInsets(insets);
                return Unit.INSTANCE;
            }
        });
        // Returned as received, so the caller sees nothing consumed by this layout.
        return insets;
    }
}
