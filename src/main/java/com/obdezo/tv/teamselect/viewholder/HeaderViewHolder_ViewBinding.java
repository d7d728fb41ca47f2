/*
 * Assigns the header holder's required TextView from the row view and nulls it again on unbind; a
 * missing view or one that is not a TextView fails with a message naming field 'text'.
 */
package com.obdezo.tv.teamselect.viewholder;

import com.obdezo.tv.R;

import butterknife.internal.Utils;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;


public class HeaderViewHolder_ViewBinding implements Unbinder {
    private HeaderViewHolder target;

    public HeaderViewHolder_ViewBinding(HeaderViewHolder target, View source) {
        this.target = target;

        target.text = Utils.findRequiredViewAsType(source, R.id.header_text, "field 'text'", TextView.class);
    }

    @Override
    public void unbind() {
        HeaderViewHolder target = this.target;
        // A repeated unbind is refused here.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.text = null;
    }
}
