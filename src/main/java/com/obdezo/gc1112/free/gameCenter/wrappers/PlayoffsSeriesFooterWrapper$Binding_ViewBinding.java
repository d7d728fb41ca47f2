/*
 * Finds the footer TextView in the given root and stores it in a
 * PlayoffsSeriesFooterWrapper.Binding, then clears it and the target reference on unbind.
 */
package com.obdezo.gc1112.free.gameCenter.wrappers;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;

import com.obdezo.gc1112.free.R;

import butterknife.internal.Utils;

public class PlayoffsSeriesFooterWrapper$Binding_ViewBinding implements Unbinder {
  private PlayoffsSeriesFooterWrapper.Binding target;

  public PlayoffsSeriesFooterWrapper$Binding_ViewBinding(PlayoffsSeriesFooterWrapper.Binding target, View source) {
    this.target = target;

    // Throws if the root lacks this id or the view found is not a TextView.
    target.footerContentText = Utils.findRequiredViewAsType(source, R.id.footer_content_text, "field 'footerContentText'", TextView.class);
  }

  @Override
  public void unbind() {
    PlayoffsSeriesFooterWrapper.Binding target = this.target;
    // A repeated unbind throws, because target was nulled by the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.footerContentText = null;

    this.target = null;
  }
}
