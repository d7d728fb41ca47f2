/*
 * Binds VideoPlayerEndCardView's image and text fields and wires three required views to its click
 * handlers through ButterKnife's DebouncingOnClickListener, which drops a click that comes right
 * after another. The clickable views are kept in fields so that unbind can detach their listeners.
 * unbind may run only once; a second call throws.
 */
package com.obdezo.gc1112.free.media.video.views;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;

import com.obdezo.gc1112.free.R;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class VideoPlayerEndCardView_ViewBinding implements Unbinder {
  private VideoPlayerEndCardView target;

  /**
   * These hold the views that got listeners, since the target has no fields for them.
   */
  private View closeButton;
  private View playAgainButton;
  private View watchNextButton;

  public VideoPlayerEndCardView_ViewBinding(final VideoPlayerEndCardView target, View source) {
    this.target = target;

    target.previewImageView = Utils.findRequiredViewAsType(source, R.id.previewImageView, "field 'previewImageView'", ImageView.class);
    target.watchNextTextView = Utils.findRequiredViewAsType(source, R.id.watchNextTextView, "field 'watchNextTextView'", TextView.class);

    View view;
    // The description string names the handler, and it appears in the exception if the view is
    // missing.
    view = Utils.findRequiredView(source, R.id.closeButton, "method 'onCloseClicked'");
    closeButton = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public final void doClick(View p0) {
        target.onCloseClicked();
      }
    });

    view = Utils.findRequiredView(source, R.id.playAgainImage, "method 'onPlayAgainClicked'");
    playAgainButton = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public final void doClick(View p0) {
        target.onPlayAgainClicked();
      }
    });

    view = Utils.findRequiredView(source, R.id.watchNextImage, "method 'onWatchNextClicked'");
    watchNextButton = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public final void doClick(View p0) {
        target.onWatchNextClicked();
      }
    });
  }

  @Override
  public void unbind() {
    VideoPlayerEndCardView target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is dropped before its fields are cleared, so the once-only check holds even if a
    // later step fails.
    this.target = null;

    target.previewImageView = null;
    target.watchNextTextView = null;

    // Removing each listener releases the anonymous class, which holds a reference to the target.
    closeButton.setOnClickListener(null);
    closeButton = null;
    playAgainButton.setOnClickListener(null);
    playAgainButton = null;
    watchNextButton.setOnClickListener(null);
    watchNextButton = null;
  }
}
