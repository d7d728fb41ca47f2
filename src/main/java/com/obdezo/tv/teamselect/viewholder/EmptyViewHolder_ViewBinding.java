/*
 * Looks up the empty-state holder's required TextView in the given row view and assigns it,
 * failing with a message naming field 'text' if the view is missing or of the wrong type.
 */
package com.obdezo.tv.teamselect.viewholder;

import com.obdezo.tv.R;

import butterknife.internal.Utils;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;


public class EmptyViewHolder_ViewBinding implements Unbinder {
    private EmptyViewHolder target;

    public EmptyViewHolder_ViewBinding(EmptyViewHolder target, View source) {
        this.target = target;

        target.text = Utils.findRequiredViewAsType(source, R.id.empty_text, "field 'text'", TextView.class);
    }

    @Override
    public void unbind() {
        EmptyViewHolder target = this.target;
        // Because target is nulled on the first call, a second unbind throws instead of silently
        // passing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.text = null;
    }
}
