/*
 * Fills the subhead text field of a NavItemSubheadWrapper.Binding from a row view and clears it on
 * unbind. A layout without the subhead id fails in the constructor.
 */
package com.obdezo.gc1112.free.nav.more.wrappers;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;

import com.obdezo.gc1112.free.R;

import butterknife.internal.Utils;

public class NavItemSubheadWrapper$Binding_ViewBinding implements Unbinder {
    private NavItemSubheadWrapper.Binding target;

    public NavItemSubheadWrapper$Binding_ViewBinding(NavItemSubheadWrapper.Binding binding, View view) {
        this.target = binding;
        binding.subheadTextView = Utils.findRequiredViewAsType(view, R.id.subhead, "field 'subheadTextView'", TextView.class);
    }

    @Override
    public void unbind() {
        NavItemSubheadWrapper.Binding binding = this.target;
        if (binding != null) {
            // Nulling target first means a second unbind throws IllegalStateException, so each
            // binding is unbound once.
            this.target = null;
            binding.subheadTextView = null;
            return;
        }
        throw new IllegalStateException("Bindings already cleared.");
    }
}
