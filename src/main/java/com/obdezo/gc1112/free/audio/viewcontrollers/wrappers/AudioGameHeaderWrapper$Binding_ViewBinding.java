/*
 * Butter Knife binder that looks up the required header TextView by resource id in a row view,
 * stores it in an AudioGameHeaderWrapper.Binding, and clears it on unbind.
 */
package com.obdezo.gc1112.free.audio.viewcontrollers.wrappers;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;

import butterknife.internal.Utils;

public class AudioGameHeaderWrapper$Binding_ViewBinding implements Unbinder {

    private AudioGameHeaderWrapper.Binding target;

    public AudioGameHeaderWrapper$Binding_ViewBinding(AudioGameHeaderWrapper.Binding target, View source) {
        this.target = target;

        target.headerText = Utils.findRequiredViewAsType(source, 2131362129, "field 'headerText'", TextView.class);
    }

    @Override
    public void unbind() {
        AudioGameHeaderWrapper.Binding target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // Nulling target before clearing the field makes a second unbind call throw the exception
        // above.
        this.target = null;
        target.headerText = null;
    }
}
