/*
 * Binds SplashActivity's rogersFrame to the rogersLinearLayout view when constructed and clears it
 * on unbind. It has no parent binding, so unbind only nulls that one field. A second unbind throws
 * because target is already null.
 */
package com.obdezo.gc1112.free.appstart.viewControllers.activities;

import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;

import com.obdezo.gc1112.free.R;

import butterknife.internal.Utils;

public class SplashActivity_ViewBinding implements Unbinder {

    private SplashActivity target;

    public SplashActivity_ViewBinding(SplashActivity target, View source) {
        this.target = target;

        // Binding fails at once when the layout lacks this id or the view is not a LinearLayout.
        target.rogersFrame  = Utils.findRequiredViewAsType(source, R.id.rogersLinearLayout, "field 'rogersFrame'", LinearLayout.class);
    }

    @Override
    public void unbind() {
        SplashActivity target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }

        this.target = null;

        target.rogersFrame = null;

    }

}
