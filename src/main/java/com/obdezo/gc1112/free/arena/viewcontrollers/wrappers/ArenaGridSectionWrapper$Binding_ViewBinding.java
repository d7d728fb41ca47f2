/*
 * Finds the grid section's RecyclerView by id, stores it in ArenaGridSectionWrapper.Binding and
 * nulls it in unbind. The constructor throws when the id is missing or is not a RecyclerView, and
 * a second unbind throws IllegalStateException.
 */
package com.obdezo.gc1112.free.arena.viewcontrollers.wrappers;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.obdezo.gc1112.free.R;

import butterknife.internal.Utils;

public class ArenaGridSectionWrapper$Binding_ViewBinding implements Unbinder {
    private ArenaGridSectionWrapper.Binding target;

    public ArenaGridSectionWrapper$Binding_ViewBinding(ArenaGridSectionWrapper.Binding target, View source) {
        this.target = target;

        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.arenaGridSectionRecycler, "field 'recyclerView'", RecyclerView.class);
    }

    @Override
    public void unbind() {
        ArenaGridSectionWrapper.Binding target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.recyclerView = null;
    }
}
