/*
 * Binds the single-series activity's optional fragment container on top of the bindings of
 * NHLAppBarActivity_ViewBinding, and clears them in reverse order on unbind.
 */
package com.obdezo.gc1112.free.playoffs.viewcontrollers.activity;

import android.view.View;
import android.widget.FrameLayout;

import com.obdezo.gc1112.free.R;
import com.obdezo.gc1112.free.core.viewcontrollers.activities.NHLAppBarActivity_ViewBinding;

import butterknife.internal.Utils;

public class PlayoffsSingleSeriesDetailActivity_ViewBinding extends NHLAppBarActivity_ViewBinding {

    private PlayoffsSingleSeriesDetailActivity target;

    public PlayoffsSingleSeriesDetailActivity_ViewBinding(PlayoffsSingleSeriesDetailActivity target, View source) {
        super(target, source);
        this.target = target;

        // Optional lookup: a layout without this id leaves the field null instead of throwing,
        // which the activity checks.
        target.fragmentContainer = Utils.findOptionalViewAsType(source, R.id.fragmentContainer,
                "field 'fragmentContainer'", FrameLayout.class);
    }

    @Override
    public void unbind() {
        PlayoffsSingleSeriesDetailActivity target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.fragmentContainer = null;

        // The superclass is unbound last, after this class's own field is cleared.
        super.unbind();
    }

}
