/*
 * Finds the title, status and sponsor views of a parent row and stores them in the holder's
 * fields; unbind releases all three and, by clearing its own target first, can run only once.
 */
package com.obdezo.gc1112.free.video.adapters;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.obdezo.gc1112.free.R;
import com.obdezo.gc1112.free.games.views.GameSponsorView;

// Generated code from Butter Knife. Do not modify!
public class NHLTvParentViewHolder_ViewBinding implements Unbinder {
  private NHLTvParentViewHolder target;

  @UiThread
  public NHLTvParentViewHolder_ViewBinding(final NHLTvParentViewHolder target, View source) {
    this.target = target;

    View view;
    // Each view is required: a missing id throws, and castView throws when the found view is not
    // of the stated class, such as GameSponsorView.
    view = Utils.findRequiredView(source, R.id.nhlTvItemTitle, "field 'nhlTvItemTitleTextView'");
    target.nhlTvItemTitleTextView = Utils.castView(view, R.id.nhlTvItemTitle, "field 'nhlTvItemTitleTextView'", TextView.class);
    view = Utils.findRequiredView(source, R.id.nhlTvItemStatus, "field 'nhlTvItemStatusTextView'");
    target.nhlTvItemStatusTextView = Utils.castView(view, R.id.nhlTvItemStatus, "field 'nhlTvItemStatusTextView'", TextView.class);
    view = Utils.findRequiredView(source, R.id.sponsorView, "field 'sponsorView'");
    target.sponsorView = Utils.castView(view, R.id.sponsorView, "field 'sponsorView'", GameSponsorView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    NHLTvParentViewHolder target = this.target;
    // A second unbind finds target already null and throws instead of clearing the fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.nhlTvItemTitleTextView = null;
    target.nhlTvItemStatusTextView = null;
    target.sponsorView = null;
  }
}
