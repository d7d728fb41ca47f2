package com.calvetra.chromecast.activities.custom;

import android.app.Activity;
import android.view.View;
import android.widget.TextView;

import com.calvetra.chromecast.ChromecastBridge;
import com.google.android.gms.cast.framework.R;
import com.google.android.gms.common.internal.Preconditions;

import java.lang.ref.WeakReference;

import javax.inject.Inject;

import unnamed.CompositeDisposable;
import unnamed.Disposable;
import unnamed.Logger;
import unnamed.SeekBarUpdater;
import unnamed.StreamDurationTextBinding;
import unnamed.StreamPositionTextBinding;
import unnamed.UIMediaController;

/**
 * Binds a custom expanded controls layout to the Cast media controller and closes the activity
 * when playback stops.
 */
public class ExpandedControlsController {

  private final CompositeDisposable compositeDisposable = new CompositeDisposable();
  private final ChromecastBridge chromecastBridge;
  /**
   * Weak so the playing-state subscription does not keep a finished activity alive.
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
    // Creates a controller for this activity; the other overload lets a controller be passed in.
    attach(activity, new UIMediaController(activity), view);
  }

  void attach(Activity activity, UIMediaController mediaController, ExpandedControlsView view) {
    activityRef = new WeakReference<>(activity);
    this.mediaController = mediaController;
    this.view = view;

    mediaController.bindTextViewToMetadataOfCurrentItem(view.getMetadataOfCurrentItemTextView(),
        view.getMetadataKeysForDisplay());

    // Stream position text, also registered with the position bindings of the controller.
    TextView streamPositionTextView = view.getStreamPositionTextView();
    // The controller's bindings must be registered on the main thread.
    Preconditions.checkMainThread("Must be called from the main thread.");
    StreamPositionTextBinding positionBinding = new StreamPositionTextBinding(
        streamPositionTextView,
        mediaController.activity.getString(R.string.cast_invalid_stream_position_text));
    // Registering in streamPositionBindings lets the controller refresh this text with position
    // updates, as well as through the view binding.
    mediaController.streamPositionBindings.add(positionBinding);
    mediaController.bindViewToUIController(streamPositionTextView, positionBinding);

    // With a live indicator view the duration binding can show it; otherwise null is passed.
    if (view.getLiveStreamIndicatorView() != null) {
      TextView streamDurationTextView = view.getStreamDurationTextView();
      View liveStreamIndicatorView = view.getLiveStreamIndicatorView();
      Preconditions.checkMainThread("Must be called from the main thread.");
      mediaController.bindViewToUIController(streamDurationTextView,
          new StreamDurationTextBinding(streamDurationTextView,
              mediaController.activity.getString(R.string.cast_invalid_stream_duration_text),
              liveStreamIndicatorView));
    } else {
      TextView streamDurationTextView = view.getStreamDurationTextView();
      Preconditions.checkMainThread("Must be called from the main thread.");
      mediaController.bindViewToUIController(streamDurationTextView,
          new StreamDurationTextBinding(streamDurationTextView,
              mediaController.activity.getString(R.string.cast_invalid_stream_duration_text),
              null));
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

    if (view.getSeekbar() != null) {
      // Null SeekBarUpdater, so the controller's default seek bar behavior is used.
      mediaController.bindSeekBar(view.getSeekbar(), (SeekBarUpdater) null);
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
      // Skip buttons are hidden with INVISIBLE, not GONE, so the layout keeps their space.
      mediaController.bindViewToSkipNext(view.getSkipNextView(), View.INVISIBLE);
    }

    if (view.getSkipPrevView() != null) {
      mediaController.bindViewToSkipPrev(view.getSkipPrevView(), View.INVISIBLE);
    }

  }

  public void onResume() {
    // attach must come first: view is null until then.
    captionButtonBinding.bind(view.getClosedCaptionToggleView());

    Disposable disposable = chromecastBridge.observe().onCastPlaying().subscribe(
        playing -> {
          // Only a false playing state closes the screen; true values are ignored.
          if (!playing) {
            Logger.i("Closing Expanded Controls Activity because playing=false");
            Activity activity = activityRef.get();
            // The activity may already be collected or finished.
            if (activity != null) {
              activity.finish();
            }
          }
        });
    compositeDisposable.add(disposable);
  }

  public void onPause() {
    // Both the playing subscription and the caption binding stop while paused and restart on
    // resume.
    compositeDisposable.clear();
    captionButtonBinding.unbind();
  }
}
