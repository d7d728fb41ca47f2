/*
 * Finds the four required child views of a PlaceDetailView (image, title, menu text and
 * zone/section text) inside the given view and assigns them to its public fields, and unbind nulls
 * all four along with the stored target. Because the target reference is cleared before the
 * fields, a second unbind throws IllegalStateException. Each lookup fails with the field name in
 * the message if its id is absent or the view has another type.
 */
package com.obdezo.gc1112.free.arena.viewcontrollers.views;

import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatTextView;

import butterknife.Unbinder;

import com.obdezo.gc1112.free.R;

import butterknife.internal.Utils;

public class PlaceDetailView_ViewBinding implements Unbinder {
    private PlaceDetailView target;

    public PlaceDetailView_ViewBinding(PlaceDetailView target, View source) {
        this.target = target;

        target.placeDetailImageIv = Utils.findRequiredViewAsType(source, R.id.arena_place_detail_bottom_dialog_image, "field 'placeDetailImageIv'", ImageView.class);
        target.placeDetailTitleTv = Utils.findRequiredViewAsType(source, R.id.arena_place_detail_bottom_dialog_title, "field 'placeDetailTitleTv'", AppCompatTextView.class);
        // This is the menu view that PlaceDetailView gives its click listener after binding.
        target.placeDetailMenuTv = Utils.findRequiredViewAsType(source, R.id.arena_place_detail_bottom_dialog_view_menu, "field 'placeDetailMenuTv'", AppCompatTextView.class);
        target.placeDetailZoneSectionTv = Utils.findRequiredViewAsType(source, R.id.arena_place_detail_bottom_dialog_zone_section, "field 'placeDetailZoneSectionTv'", AppCompatTextView.class);
    }

    @Override
    public void unbind() {
        PlaceDetailView target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.placeDetailImageIv = null;
        target.placeDetailTitleTv = null;
        target.placeDetailMenuTv = null;
        target.placeDetailZoneSectionTv = null;
    }
}
