/*
 * Butter Knife binder for AudioGameWrapper.Binding. The constructor looks up the title text,
 * equalizer image and status text views in the row, and fails if any of them is missing or has the
 * wrong type. unbind nulls all three fields so the view holder no longer references them.
 */
package com.obdezo.gc1112.free.audio.viewcontrollers.wrappers;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;

import com.calvetra.chromecast.R;

import butterknife.internal.Utils;

public class AudioGameWrapper$Binding_ViewBinding implements Unbinder {

    private AudioGameWrapper.Binding target;

    public AudioGameWrapper$Binding_ViewBinding(AudioGameWrapper.Binding target, View source) {
        this.target = target;

        // The description string names the field in the error that is raised when the view is
        // missing.
        target.audioTitleTextView = Utils.findRequiredViewAsType(source, R.id.audioTitleTextView, "field 'audioTitleTextView'", TextView.class);
        target.audioEqualizerImage = Utils.findRequiredViewAsType(source, R.id.audioEqualizerImage, "field 'audioEqualizerImage'", ImageView.class);
        target.audioStatusTextView = Utils.findRequiredViewAsType(source, R.id.audioStatusTextView, "field 'audioStatusTextView'", TextView.class);
    }

    @Override
    public void unbind() {
        AudioGameWrapper.Binding target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // Clearing target first makes a repeated unbind throw instead of running twice.
        this.target = null;
        target.audioTitleTextView = null;
        target.audioEqualizerImage = null;
        target.audioStatusTextView = null;
    }
}
