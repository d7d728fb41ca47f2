/*
 * Binds the preroll activity's ad container, a FrameLayout from the activity's view tree, and
 * clears it on unbind.
 */
package com.obdezo.gc1112.free.media.video.viewcontrollers;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.obdezo.gc1112.free.R;

public class PrerollActivity_ViewBinding implements Unbinder {
  private PrerollActivity target;

  @UiThread
  public PrerollActivity_ViewBinding(final PrerollActivity target, View source) {
    this.target = target;

    View view;
    // A missing adContainer id throws from findRequiredView, and a view of another type throws
    // from castView.
    view = Utils.findRequiredView(source, R.id.adContainer, "field 'adContainer'");
    target.adContainer = Utils.castView(view, R.id.adContainer, "field 'adContainer'", FrameLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PrerollActivity target = this.target;
    // Unbind may run only once; a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.adContainer = null;
  }
}
