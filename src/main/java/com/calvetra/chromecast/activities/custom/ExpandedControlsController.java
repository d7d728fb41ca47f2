/*
 * Connects the Cast UIMediaController to the views an ExpandedControlsView supplies, and ties the
 * captions toggle and the playing state to the activity lifecycle. attach must run first, because
 * it binds metadata, position, duration, play/pause and image, plus each optional control the view
 * returns as non-null. onResume binds the caption button and finishes the activity once Cast
 * reports it is not playing. onPause clears those subscriptions and unbinds the caption button. It
 * disposes the media controller only when the activity is gone, finishing or changing
 * configuration.
 */
package com.calvetra.chromecast.activities.custom;

import android.app.Activity;
import android.view.View;
import android.widget.TextView;

import com.calvetra.chromecast.ChromecastBridge;
import com.google.android.gms.cast.framework.media.uicontroller.UIMediaController;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

import java.lang.ref.WeakReference;

import javax.inject.Inject;

import unnamed.Logger;

public class ExpandedControlsController {

  private final CompositeDisposable compositeDisposable = new CompositeDisposable();
  private final ChromecastBridge chromecastBridge;
  /**
   * The activity is held weakly so this controller does not keep a destroyed activity alive.
   * Callers of the reference must handle null.
   */
  private WeakReference<Activity> activityRef;
  private UIMediaController mediaController;
  private ExpandedControlsView view;
  private final CaptionButtonBinding captionButtonBinding;

  @Inject
    ExpandedControlsController(ChromecastBridge chromecastBridge,
      CaptionButtonBinding captionButtonBinding) {
    this.chromecastBridge = chromecastBridge;
    this.captionButtonBinding = captionButtonBinding;
  }

  public void attach(Activity activity, ExpandedControlsView view) {
    attach(activity, new UIMediaController(activity), view);
  }

  /**
   * Package-visible overload that accepts a ready UIMediaController instead of creating one from
   * the activity.
   */
  void attach(Activity activity, UIMediaController mediaController, ExpandedControlsView view) {
    activityRef = new WeakReference<>(activity);
    this.mediaController = mediaController;
    this.view = view;

    mediaController.bindTextViewToMetadataOfCurrentItem(view.getMetadataOfCurrentItemTextView(),
        view.getMetadataKeysForDisplay());

    // Stream position text, refreshed with the controller's position updates.
    TextView streamPositionTextView = view.getStreamPositionTextView();
    mediaController.bindTextViewToStreamPosition(streamPositionTextView, true);

    // Without a live indicator, the duration text is bound with null in its place.
    if (view.getLiveStreamIndicatorView() != null) {
      TextView streamDurationTextView = view.getStreamDurationTextView();
      View liveStreamIndicatorView = view.getLiveStreamIndicatorView();
      mediaController.bindTextViewToStreamDuration(streamDurationTextView, liveStreamIndicatorView);
    } else {
      TextView streamDurationTextView = view.getStreamDurationTextView();
      mediaController.bindTextViewToStreamDuration(streamDurationTextView, null);
    }

    mediaController.bindImageViewToPlayPauseToggle(view.getPlayPauseImageView(),
        view.getPlayDrawable(),
        view.getPauseDrawable(),
        view.getStopDrawable(),
        view.getLoadingIndicator(),
        true);
    mediaController.bindViewToLoadingIndicator(view.getLoadingIndicator());
    mediaController
        .bindImageViewToImageOfCurrentItem(view.getCurrentItemImageView(),
            view.getCurrentItemImageHints(), view.getCurrentItemPlaceholderResId());

    // Each optional control below is bound only when the view supplies it. A null getter leaves
    // that control unbound.
    if (view.getSeekbar() != null) {
      // The controller's default seek bar behavior is used.
      mediaController.bindSeekBar(view.getSeekbar());
    }

    if (view.getProgressBar() != null) {
      mediaController.bindProgressBar(view.getProgressBar());
    }

    if (view.getMuteToggleImageView() != null) {
      mediaController.bindImageViewToMuteToggle(view.getMuteToggleImageView());
    }

    if (view.getClosedCaptionView() != null) {
      mediaController.bindViewToClosedCaption(view.getClosedCaptionView());
    }

    if (view.getForwardView() != null) {
      mediaController.bindViewToForward(view.getForwardView(), view.getForwardAndRewindMs());
    }

    if (view.getRewindView() != null) {
      mediaController.bindViewToRewind(view.getRewindView(), view.getForwardAndRewindMs());
    }

    if (view.getSkipNextView() != null) {
      mediaController.bindViewToSkipNext(view.getSkipNextView(), View.INVISIBLE);
    }

    if (view.getSkipPrevView() != null) {
      mediaController.bindViewToSkipPrev(view.getSkipPrevView(), View.INVISIBLE);
    }

  }

  public void onResume() {
    // Needs attach to have set the view first. bind returns early when the toggle view is null.
    captionButtonBinding.bind(view.getClosedCaptionToggleView());

    Disposable disposable = chromecastBridge.observe().onCastPlaying().subscribe(
        playing -> {
          // Only a false value closes the screen. True values are ignored.
          if (!playing) {
            Logger.i("Closing Expanded Controls Activity because playing=false");
            Activity activity = activityRef.get();
            if (activity != null) {
              activity.finish();
            }
          }
        });
    compositeDisposable.add(disposable);
  }

  public void onPause() {
    compositeDisposable.clear();
    captionButtonBinding.unbind();
    if (mediaController != null) {
      Activity activity = activityRef.get();
      // A paused but still-alive activity keeps its controller and bindings for the next resume.
      // After dispose the field is null, so a later onPause skips this block.
      if (activity == null || activity.isFinishing() || activity.isChangingConfigurations()) {
        mediaController.dispose();
        mediaController = null;
      }
    }
  }
}
