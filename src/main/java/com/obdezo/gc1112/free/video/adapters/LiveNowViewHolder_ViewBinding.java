/*
 * Binds the live-now item's title text from its view in two steps, a required lookup by id and
 * then a cast to TextView, and nulls the field in unbind.
 */
package com.obdezo.gc1112.free.video.adapters;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.obdezo.gc1112.free.R;

public class LiveNowViewHolder_ViewBinding implements Unbinder {
  private LiveNowViewHolder target;

  @UiThread
  public LiveNowViewHolder_ViewBinding(final LiveNowViewHolder target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.nhlTvItemTitle, "field 'nhlTvItemTitleTextView'");
    // The cast fails with a message naming the field if the id holds some other widget.
    target.nhlTvItemTitleTextView = Utils.castView(view, R.id.nhlTvItemTitle, "field 'nhlTvItemTitleTextView'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LiveNowViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.nhlTvItemTitleTextView = null;
  }
}
