/*
 * Looks up the four views of an arena grid cell layout by id and stores them in an
 * ArenaGridCellWrapper.Binding, then clears them again in unbind. The constructor must run against
 * the inflated cell view, and unbind may be called only once per instance.
 */
package com.obdezo.gc1112.free.arena.viewcontrollers.wrappers;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;

import com.obdezo.gc1112.free.R;

import butterknife.internal.Utils;

public class ArenaGridCellWrapper$Binding_ViewBinding implements Unbinder {
    private ArenaGridCellWrapper.Binding target;

    public ArenaGridCellWrapper$Binding_ViewBinding(ArenaGridCellWrapper.Binding target, View source) {
        this.target = target;

        // Each required lookup throws with the quoted field name when the id is missing or, for
        // the typed lookups, the view has another type; the mask is kept as a plain View.
        target.arenaGridCellImage = Utils.findRequiredViewAsType(source, R.id.arenaGridCellImage, "field 'arenaGridCellImage'", ImageView.class);
        target.arenaGridCellMask = Utils.findRequiredView(source, R.id.arenaGridCellMask, "field 'arenaGridCellMask'");
        target.arenaGridGlyphImage = Utils.findRequiredViewAsType(source, R.id.arenaGridGlyphImage, "field 'arenaGridGlyphImage'", ImageView.class);
        target.arenaGridText = Utils.findRequiredViewAsType(source, R.id.arenaGridText, "field 'arenaGridText'", TextView.class);
    }

    @Override
    public void unbind() {
        ArenaGridCellWrapper.Binding target = this.target;
        // A second unbind finds target already null and throws here.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.arenaGridCellImage = null;
        target.arenaGridCellMask = null;
        target.arenaGridGlyphImage = null;
        target.arenaGridText = null;
    }
}
