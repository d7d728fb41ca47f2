/*
 * Looks up the four views of a news row by id, casts each to its widget type and stores it in the
 * matching field of the holder, then clears those fields again in unbind. The constructor does all
 * the binding, so the holder's fields are usable as soon as it returns.
 */
package com.obdezo.gc1112.free.wch.adapters;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;

import com.obdezo.gc1112.free.R;

import butterknife.internal.Utils;

public class WchPageNewsAdapter$TeamNewsViewHolder_ViewBinding implements Unbinder {
  private WchPageNewsAdapter.TeamNewsViewHolder target;

  @UiThread
  public WchPageNewsAdapter$TeamNewsViewHolder_ViewBinding(WchPageNewsAdapter.TeamNewsViewHolder target,
      View source) {
    this.target = target;

    // findRequiredViewAsType throws, naming the field, if source has no view with this id or the
    // view is of another type.
    target.imageView = Utils.findRequiredViewAsType(source, R.id.newsImageView, "field 'imageView'", ImageView.class);
    target.titleView = Utils.findRequiredViewAsType(source, R.id.titleTextView, "field 'titleView'", TextView.class);
    target.summaryView = Utils.findRequiredViewAsType(source, R.id.summaryTextView, "field 'summaryView'", TextView.class);
    target.readLink = Utils.findRequiredViewAsType(source, R.id.readLink, "field 'readLink'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    WchPageNewsAdapter.TeamNewsViewHolder target = this.target;
    // A second unbind finds target already null and throws, so each binding can be cleared only
    // once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imageView = null;
    target.titleView = null;
    target.summaryView = null;
    target.readLink = null;
  }
}
