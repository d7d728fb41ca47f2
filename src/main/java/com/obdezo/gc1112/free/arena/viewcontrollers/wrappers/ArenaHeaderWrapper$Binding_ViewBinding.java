/*
 * Looks up the header image, address text and address icon by id and stores them in
 * ArenaHeaderWrapper.Binding; unbind nulls all three. The field address is filled from the
 * arenaAddressText id, and any missing or mistyped view makes the constructor throw.
 */
package com.obdezo.gc1112.free.arena.viewcontrollers.wrappers;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;

import com.obdezo.gc1112.free.R;

import butterknife.internal.Utils;

public class ArenaHeaderWrapper$Binding_ViewBinding implements Unbinder {
    private ArenaHeaderWrapper.Binding target;

    public ArenaHeaderWrapper$Binding_ViewBinding(ArenaHeaderWrapper.Binding target, View source) {
        this.target = target;

        target.arenaHeaderImage = Utils.findRequiredViewAsType(source, R.id.arenaHeaderImage, "field 'arenaHeaderImage'", ImageView.class);
        target.address = Utils.findRequiredViewAsType(source, R.id.arenaAddressText, "field 'address'", TextView.class);
        target.addressIcon = Utils.findRequiredViewAsType(source, R.id.arenaAddressIcon, "field 'addressIcon'", ImageView.class);
    }

    @Override
    public void unbind() {
        ArenaHeaderWrapper.Binding target = this.target;
        // Calling unbind twice throws because target is already null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.arenaHeaderImage = null;
        target.address = null;
        target.addressIcon = null;
    }
}
