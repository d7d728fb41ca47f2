/*
 * Binds the fragment's logo image view from a source view and clears it again on unbind. The
 * constructor throws if the source has no AppCompatImageView with id logo, and unbind throws
 * IllegalStateException on a second call.
 */
package com.obdezo.tv.videos;

import butterknife.internal.Utils;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;

import butterknife.Unbinder;

import com.obdezo.tv.R;


public class VideosFragment_ViewBinding implements Unbinder {
    private VideosFragment target;

    public VideosFragment_ViewBinding(VideosFragment target, View source) {
        this.target = target;

        target.logo = Utils.findRequiredViewAsType(source, R.id.logo, "field 'logo'", AppCompatImageView.class);
    }

    @Override
    public void unbind() {
        VideosFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.logo = null;
    }
}
