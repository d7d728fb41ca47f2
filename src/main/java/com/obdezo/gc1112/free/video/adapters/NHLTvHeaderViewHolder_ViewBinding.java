/*
 * Connects a header view holder's section title field to its TextView in the row view, and clears
 * that field again when unbind is called.
 */
package com.obdezo.gc1112.free.video.adapters;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.obdezo.gc1112.free.R;

public class NHLTvHeaderViewHolder_ViewBinding implements Unbinder {
  private NHLTvHeaderViewHolder target;

  @UiThread
  public NHLTvHeaderViewHolder_ViewBinding(final NHLTvHeaderViewHolder target, View source) {
    this.target = target;

    View view;
    // Looks up the header text view by id; if the row lacks it, the lookup throws and the quoted
    // field name goes into the message.
    view = Utils.findRequiredView(source, R.id.nhlAudioItemHeaderTextView, "field 'nhlTvItemSectionHeaderTextView'");
    target.nhlTvItemSectionHeaderTextView = Utils.castView(view, R.id.nhlAudioItemHeaderTextView, "field 'nhlTvItemSectionHeaderTextView'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    NHLTvHeaderViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.nhlTvItemSectionHeaderTextView = null;
  }
}
