/*
 * Looks up the four views of a video row by id, casts each to its widget type and stores it in the
 * matching field of the holder, then clears those fields in unbind. The constructor does all the
 * binding, so the holder's fields are set once it returns.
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

public class WchPageVideoAdapter$WchVideoViewHolder_ViewBinding implements Unbinder {
  private WchPageVideoAdapter.WchVideoViewHolder target;

  @UiThread
  public WchPageVideoAdapter$WchVideoViewHolder_ViewBinding(WchPageVideoAdapter.WchVideoViewHolder target,
      View source) {
    this.target = target;

    // findRequiredViewAsType throws, naming the field, if source has no view with this id or the
    // view is not of the given type.
    target.thumbnailImageView = Utils.findRequiredViewAsType(source, R.id.videoImageView, "field 'thumbnailImageView'", ImageView.class);
    target.titleTextView = Utils.findRequiredViewAsType(source, R.id.titleTextView, "field 'titleTextView'", TextView.class);
    target.durationTextView = Utils.findRequiredViewAsType(source, R.id.durationTextView, "field 'durationTextView'", TextView.class);
    target.watchLink = Utils.findRequiredViewAsType(source, R.id.watchLink, "field 'watchLink'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    WchPageVideoAdapter.WchVideoViewHolder target = this.target;
    // Calling unbind again finds target null and throws, so a binding can be cleared only once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.thumbnailImageView = null;
    target.titleTextView = null;
    target.durationTextView = null;
    target.watchLink = null;
  }
}
