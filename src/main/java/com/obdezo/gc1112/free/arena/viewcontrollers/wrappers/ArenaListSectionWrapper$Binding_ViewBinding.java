/*
 * Looks up the list section's header TextView and its LinearLayout of rows by id, stores them in
 * ArenaListSectionWrapper.Binding and nulls them in unbind. The constructor throws if either id is
 * missing or has the wrong view type, and unbind throws when called a second time.
 */
package com.obdezo.gc1112.free.arena.viewcontrollers.wrappers;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;

import com.obdezo.gc1112.free.R;

import butterknife.internal.Utils;

public class ArenaListSectionWrapper$Binding_ViewBinding implements Unbinder {
    private ArenaListSectionWrapper.Binding target;

    public ArenaListSectionWrapper$Binding_ViewBinding(ArenaListSectionWrapper.Binding target, View source) {
        this.target = target;

        target.header = Utils.findRequiredViewAsType(source, R.id.arenaListHeader, "field 'header'", TextView.class);
        target.arenaListLayout = Utils.findRequiredViewAsType(source, R.id.arenaListLayout, "field 'arenaListLayout'", LinearLayout.class);
    }

    @Override
    public void unbind() {
        ArenaListSectionWrapper.Binding target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.header = null;
        target.arenaListLayout = null;
    }
}
