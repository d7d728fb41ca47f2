/*
 * Fills the two view fields of a NavItemMenuWrapper.Binding from a row view and clears them again
 * on unbind. Both lookups run in the constructor, so a layout that lacks either the title id or
 * the divider id fails as soon as the binding is built, not later during bind.
 */
package com.obdezo.gc1112.free.nav.more.wrappers;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;

import com.obdezo.gc1112.free.R;

import butterknife.internal.Utils;

public class NavItemMenuWrapper$Binding_ViewBinding implements Unbinder {
    private NavItemMenuWrapper.Binding target;

    public NavItemMenuWrapper$Binding_ViewBinding(NavItemMenuWrapper.Binding binding, View view) {
        this.target = binding;
        binding.titleTextView = Utils.findRequiredViewAsType(view, R.id.nav_item_title, "field 'titleTextView'", TextView.class);
        binding.view = Utils.findRequiredView(view, R.id.view, "field 'view'");
    }

    @Override
    public void unbind() {
        NavItemMenuWrapper.Binding binding = this.target;
        if (binding != null) {
            // Clearing target first makes this branch run only once; a second unbind finds null
            // and throws IllegalStateException.
            this.target = null;
            binding.titleTextView = null;
            binding.view = null;
            return;
        }
        throw new IllegalStateException("Bindings already cleared.");
    }
}
