/*
 * Fills a CompanionPairingDialogFragment's description and toolbar fields from views in the given
 * root, and routes debounced pair-button clicks to pairButtonClicked. Unbind nulls both fields and
 * removes the click listener. Each lookup throws if its view is missing or of the wrong type. The
 * pair button is stored only so that its listener can be removed later.
 */
package com.obdezo.gc1112.free.companion;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;

import com.calvetra.chromecast.R;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class CompanionPairingDialogFragment_ViewBinding implements Unbinder {
  private CompanionPairingDialogFragment target;

  private View pairButtonView;

  public CompanionPairingDialogFragment_ViewBinding(CompanionPairingDialogFragment target,
      View view) {
    this.target = target;

    target.description = Utils.findRequiredViewAsType(view, com.calvetra.chromecast.R.id.description, "field 'description'", TextView.class);
    target.toolbar = Utils.findRequiredViewAsType(view, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    // The pair button is only given a click handler; the fragment has no field for it.
    View view1 = Utils.findRequiredView(view, com.calvetra.chromecast.R.id.pairButton, "method 'pairButtonClicked'");
    pairButtonView = view1;
    view1.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.pairButtonClicked();
      }
    });
  }

  @Override
  public void unbind() {
    // The copy keeps the fragment reachable while its fields are cleared. Any later unbind sees
    // null and throws.
    CompanionPairingDialogFragment target = this.target;
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.target = null;

    target.description = null;
    target.toolbar = null;

    pairButtonView.setOnClickListener(null);
    pairButtonView = null;
  }
}
