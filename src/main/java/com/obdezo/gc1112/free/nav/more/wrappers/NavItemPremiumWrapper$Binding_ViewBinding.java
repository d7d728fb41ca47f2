/*
 * Fills the single image field of a NavItemPremiumWrapper.Binding from a row view and clears it on
 * unbind. A layout without the image id fails in the constructor.
 */
package com.obdezo.gc1112.free.nav.more.wrappers;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;

import com.obdezo.gc1112.free.R;

import butterknife.internal.Utils;

public class NavItemPremiumWrapper$Binding_ViewBinding implements Unbinder {
    private NavItemPremiumWrapper.Binding target;

    public NavItemPremiumWrapper$Binding_ViewBinding(NavItemPremiumWrapper.Binding binding, View view) {
        this.target = binding;
        binding.premiumImageView = Utils.findRequiredViewAsType(view, R.id.nav_item_image, "field 'premiumImageView'", ImageView.class);
    }

    @Override
    public void unbind() {
        NavItemPremiumWrapper.Binding binding = this.target;
        if (binding != null) {
            // Nulling target first means a second unbind throws IllegalStateException, so each
            // binding is unbound once.
            this.target = null;
            binding.premiumImageView = null;
            return;
        }
        throw new IllegalStateException("Bindings already cleared.");
    }
}
