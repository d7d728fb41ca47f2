/*
 * Finds the required icon ImageView and label TextView inside the given view and assigns them to
 * an ArenaInfoLink's fields. Unbind nulls both fields and the stored target, so calling it a
 * second time throws IllegalStateException.
 */
package com.obdezo.gc1112.free.arena.viewcontrollers.views;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;

import com.obdezo.gc1112.free.R;

import butterknife.internal.Utils;

public class ArenaInfoLink_ViewBinding implements Unbinder {
    private ArenaInfoLink target;

    public ArenaInfoLink_ViewBinding(ArenaInfoLink target, View source) {
        this.target = target;

        // A missing id or wrong view type fails here, with the field name in the message.
        target.icon = Utils.findRequiredViewAsType(source, R.id.arenaInfoLinkImage, "field 'icon'", ImageView.class);
        target.textView = Utils.findRequiredViewAsType(source, R.id.arenaInfoLinkTextView, "field 'textView'", TextView.class);
    }

    @Override
    public void unbind() {
        ArenaInfoLink target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.icon = null;
        target.textView = null;
    }
}
