/*
 * Binds LoginActivity's views after the parent binding has bound its own: the constructor stores
 * the required NHLLinearLayout view in rootViewLinearLayout. unbind clears that field and then the
 * parent's bindings, and a second unbind throws because target is already null.
 */
package com.obdezo.gc1112.free.appstart.viewControllers.activities;

import android.view.View;
import android.widget.LinearLayout;

import com.obdezo.gc1112.free.R;
import com.obdezo.gc1112.free.core.viewcontrollers.activities.NHLAppBarActivity_ViewBinding;

import butterknife.internal.Utils;

public class LoginActivity_ViewBinding extends NHLAppBarActivity_ViewBinding {

    private LoginActivity target;

    public LoginActivity_ViewBinding(LoginActivity target, View source) {
        super(target, source);

        this.target = target;

        // findRequiredViewAsType fails at bind time when the layout lacks this id or the view is
        // not a LinearLayout.
        target.rootViewLinearLayout = Utils.findRequiredViewAsType(source, R.id.NHLLinearLayout, "field 'rootViewLinearLayout'", LinearLayout.class);
    }

    @Override
    public void unbind() {
        LoginActivity target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }

        this.target = null;

        target.rootViewLinearLayout = null;

        super.unbind();
    }
}
