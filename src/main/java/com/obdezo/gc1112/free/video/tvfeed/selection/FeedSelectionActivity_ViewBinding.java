/*
 * Binds the list RecyclerView of FeedSelectionActivity to the view with id list and fails at
 * construction if the layout lacks that view. unbind nulls that field and the stored target, so a
 * second unbind throws IllegalStateException because the target is already null.
 */
package com.obdezo.gc1112.free.video.tvfeed.selection;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.obdezo.gc1112.free.R;
import com.obdezo.gc1112.free.core.viewcontrollers.activities.NHLAppBarActivity_ViewBinding;

import butterknife.internal.Utils;

public class FeedSelectionActivity_ViewBinding extends NHLAppBarActivity_ViewBinding {
  private FeedSelectionActivity target;

  public FeedSelectionActivity_ViewBinding(FeedSelectionActivity target, View source) {
    super(target, source);

    this.target = target;

    target.list = Utils.findRequiredViewAsType(source, R.id.list, "field 'list'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    FeedSelectionActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.list = null;

    super.unbind();
  }
}
