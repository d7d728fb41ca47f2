/*
 * Fills the four menu-row views of a SavedFilterViewHolder by id from its root view and nulls them
 * again on unbind. Each lookup throws if the view is missing or of another class. A second unbind
 * throws because the target reference is cleared first.
 */
package com.obdezo.gc1112.free.stats.adapters;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;

import com.obdezo.gc1112.free.R;

import butterknife.internal.Utils;

public class SavedFilterViewHolder_ViewBinding implements Unbinder {
  private SavedFilterViewHolder binding;

  public SavedFilterViewHolder_ViewBinding(SavedFilterViewHolder target, View source) {
    this.binding = target;

    target.itemContainer = Utils.findRequiredViewAsType(source, R.id.menu_item_container, "field 'itemContainer'", RelativeLayout.class);
    target.itemTextView = Utils.findRequiredViewAsType(source, R.id.menu_item_text_view, "field 'itemTextView'", TextView.class);
    target.itemImageView = Utils.findRequiredViewAsType(source, R.id.menu_item_image_view, "field 'itemImageView'", ImageView.class);
    target.itemMenuImageView = Utils.findRequiredViewAsType(source, R.id.menu_item_menu_image_view, "field 'itemMenuImageView'", ImageView.class);
  }

  @Override
  public void unbind() {
    SavedFilterViewHolder binding = this.binding;
    if (binding == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    // After this the holder is detached from this binder, and its view fields are reset below so
    // the views are no longer held through it.
    this.binding = null;

    binding.itemContainer = null;
    binding.itemTextView = null;
    binding.itemImageView = null;
    binding.itemMenuImageView = null;
  }
}
