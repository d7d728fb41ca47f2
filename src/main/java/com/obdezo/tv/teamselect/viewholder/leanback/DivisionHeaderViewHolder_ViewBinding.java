/*
 * Binding that ButterKnife.bind in the division header's constructor resolves: it assigns the
 * required header TextView from the row view, and unbind nulls that field and refuses a second
 * call.
 */
package com.obdezo.tv.teamselect.viewholder.leanback;

import com.obdezo.tv.R;

import butterknife.internal.Utils;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;


public class DivisionHeaderViewHolder_ViewBinding implements Unbinder {
    private DivisionHeaderViewHolder target;

    public DivisionHeaderViewHolder_ViewBinding(DivisionHeaderViewHolder target, View source) {
        this.target = target;

        target.header = Utils.findRequiredViewAsType(source, R.id.header, "field 'header'", TextView.class);
    }

    @Override
    public void unbind() {
        DivisionHeaderViewHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.header = null;
    }
}
