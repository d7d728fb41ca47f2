/*
 * Connects a CompanionMiniController to its layout. It finds the label, live and play/pause views
 * in a root, stores them in the target's fields, and installs debounced click listeners that call
 * the target's handlers, including one on the close button. It also keeps its own references to
 * the three clicked views, so unbind can detach their listeners after the target's fields are
 * nulled. Each lookup throws if an id is missing or the view has the wrong type.
 */
package com.obdezo.gc1112.free.companion;

import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.TextView;

import butterknife.Unbinder;

import com.calvetra.chromecast.R;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class CompanionMiniController_ViewBinding implements Unbinder {
  private CompanionMiniController target;

  /**
   * The clicked views are kept here because the target has no field for the close button, and
   * unbind must reach all three to remove their listeners.
   */
  private View liveButtonView;

  private View playPauseButtonView;

  private View closeButtonView;

  public CompanionMiniController_ViewBinding(CompanionMiniController target, View view) {
    this.target = target;

    target.labelTextView = Utils.findRequiredViewAsType(view, R.id.labelTextView, "field 'labelTextView'", TextView.class);
    // The live button is looked up once and used twice: it is cast into the target's field and
    // also given the click listener.
    View view1 = Utils.findRequiredView(view, R.id.live_button, "field 'liveButton' and method 'onLiveButtonClick'");
    target.liveButton = Utils.castView(view1, R.id.live_button, "field 'liveButton'", Button.class);
    liveButtonView = view1;
    // The debouncing listener filters rapid repeat taps before calling the target's handler.
    view1.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The clicked view is passed through, so the handler can read its activated flag.
        target.onLiveButtonClick(p0);
      }
    });
    View view2 = Utils.findRequiredView(view, R.id.play_pause_button, "field 'playPauseButton' and method 'onPlayPauseButtonClick'");
    target.playPauseButton = Utils.castView(view2, R.id.play_pause_button, "field 'playPauseButton'", ImageButton.class);
    playPauseButtonView = view2;
    view2.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onPlayPauseButtonClick(p0);
      }
    });
    // view2 is reused for the close button. Only a click handler is attached, because the target
    // has no field for this button.
    view2 = Utils.findRequiredView(view, R.id.closeButton, "method 'onCloseButtonClick'");
    closeButtonView = view2;
    view2.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onCloseButtonClick();
      }
    });
  }

  @Override
  public void unbind() {
    // Nulling the target first makes any later unbind throw. The fields are cleared next, then the
    // listeners are removed.
    CompanionMiniController target = this.target;
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.target = null;

    target.labelTextView = null;
    target.liveButton = null;
    target.playPauseButton = null;

    // Removing each listener drops the anonymous class that holds the target, so the views no
    // longer keep the controller reachable.
    liveButtonView.setOnClickListener(null);
    liveButtonView = null;
    playPauseButtonView.setOnClickListener(null);
    playPauseButtonView = null;
    closeButtonView.setOnClickListener(null);
    closeButtonView = null;
  }
}
