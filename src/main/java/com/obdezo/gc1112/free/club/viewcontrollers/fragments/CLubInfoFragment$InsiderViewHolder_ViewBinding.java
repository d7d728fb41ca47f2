/*
 * Binds the insider row holder's background image view from the row's layout and clears it again
 * on unbind; the constructor must run first, and unbind works once, since the target is dropped on
 * the first call.
 */
package com.obdezo.gc1112.free.club.viewcontrollers.fragments;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.obdezo.gc1112.free.R;

public class CLubInfoFragment$InsiderViewHolder_ViewBinding implements Unbinder {
  private CLubInfoFragment.InsiderViewHolder target;

  public CLubInfoFragment$InsiderViewHolder_ViewBinding(final CLubInfoFragment.InsiderViewHolder target, View source) {

    this.target = target;

    View view;
    // Throws when the layout lacks this id, naming the field in the message.
    view = Utils.findRequiredView(source, R.id.insiderItemImage, "field 'backgroundImageView'");
    target.backgroundImageView = Utils.castView(view, R.id.insiderItemImage, "field 'backgroundImageView'", ImageView.class);
  }

  @Override
  public void unbind() {
    CLubInfoFragment.InsiderViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.backgroundImageView = null;
  }
}
