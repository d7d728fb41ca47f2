/*
 * Finds the required LinearLayout that holds the zone rows inside the given view and assigns it to
 * the fragment's choiceContainer, then clears it on unbind.
 */
package com.obdezo.gc1112.free.arena.viewcontrollers;

import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;

import com.obdezo.gc1112.free.R;

import butterknife.internal.Utils;

public class ZoneSelectionBottomSheetDialogFragment_ViewBinding implements Unbinder {
    private ZoneSelectionBottomSheetDialogFragment target;

    public ZoneSelectionBottomSheetDialogFragment_ViewBinding(ZoneSelectionBottomSheetDialogFragment target, View source) {
        this.target = target;

        target.choiceContainer = Utils.findRequiredViewAsType(source, R.id.arena_zone_selection_choice_container, "field 'choiceContainer'", LinearLayout.class);
    }

    @Override
    public void unbind() {
        ZoneSelectionBottomSheetDialogFragment target = this.target;
        // Guards against a double unbind, because the target is set to null right after this
        // check.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.choiceContainer = null;
    }
}
