/*
 * Binds the three FrameLayout slots of VideoListTabletViewHolder by integer id and nulls them on
 * unbind. A missing slot or a view of another type throws during construction, and a second unbind
 * throws.
 */
package com.obdezo.gc1112.free.videobrowsing.adapters;

import android.view.View;
import android.widget.FrameLayout;

import butterknife.Unbinder;

import butterknife.internal.Utils;

public class VideoListTabletViewHolder_ViewBinding implements Unbinder {
    private VideoListTabletViewHolder target;

    public VideoListTabletViewHolder_ViewBinding(VideoListTabletViewHolder target, View source) {
        this.target = target;
        target.slotOne = Utils.findRequiredViewAsType(source, 2131361897, "field 'slotOne'", FrameLayout.class);
        target.slotTwo = Utils.findRequiredViewAsType(source, 2131361899, "field 'slotTwo'", FrameLayout.class);
        target.slotThree = Utils.findRequiredViewAsType(source, 2131361898, "field 'slotThree'", FrameLayout.class);
    }

    @Override
    public void unbind() {
        final VideoListTabletViewHolder target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // Clearing this.target first is what makes a later unbind fail the null check above.
        this.target = null;
        target.slotOne = null;
        target.slotTwo = null;
        target.slotThree = null;
    }
}
