/*
 * Binds the prompt's button and message views and wires each button's clicks to its handler
 * through ButterKnife's debouncing listener: download to openAppStore, cancel to cancelView.
 */
package com.obdezo.gc1112.free.appstart.viewControllers.activities;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.Unbinder;

import com.obdezo.gc1112.free.R;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class ForceUpdateActivity_ViewBinding implements Unbinder {
  private ForceUpdateActivity target;

  /**
   * Kept so unbind can detach the click listener.
   */
  private View downloadButtonView;

  private View cancelButtonView;

  public ForceUpdateActivity_ViewBinding(ForceUpdateActivity target, View source) {
    this.target = target;

    View view;
    // The description string names both the field and the method, for the error thrown when the
    // view is missing.
    view = Utils.findRequiredView(source, R.id.download_button, "field 'downloadButton' and method 'openAppStore'");
    target.downloadButton = Utils.findRequiredViewAsType(view, R.id.download_button, "field 'downloadButton'", Button.class);
    downloadButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public final void doClick(View p0) {
        // The anonymous listener captures target, so it keeps the activity reachable until unbind
        // clears it.
        target.openAppStore();
      }
    });
    view = Utils.findRequiredView(source, R.id.cancel_button, "field 'cancelButton' and method 'cancelView'");
    target.cancelButton = Utils.findRequiredViewAsType(view, R.id.cancel_button, "field 'cancelButton'", Button.class);
    cancelButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public final void doClick(View p0) {
        target.cancelView();
      }
    });
    // The message view is only bound and gets no listener.
    target.updateMessage = Utils.findRequiredViewAsType(source, R.id.updateMessage, "field 'updateMessage'", TextView.class);
  }

  @Override
  public void unbind() {
    ForceUpdateActivity target = this.target;
    // unbind works only once: a second call throws because target was already nulled.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.downloadButton = null;
    target.cancelButton = null;
    target.updateMessage = null;

    // Listeners are removed so the views no longer reference the activity through the anonymous
    // classes.
    downloadButtonView.setOnClickListener(null);
    downloadButtonView = null;
    cancelButtonView.setOnClickListener(null);
    cancelButtonView = null;
  }
}
