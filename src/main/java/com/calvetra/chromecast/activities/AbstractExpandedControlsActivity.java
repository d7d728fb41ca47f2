package com.calvetra.chromecast.activities;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import com.calvetra.chromecast.ChromecastBridge;
import com.calvetra.chromecast.R;
import com.google.android.gms.cast.framework.media.widget.ExpandedControllerActivity;

import androidx.appcompat.content.res.AppCompatResources;
import androidx.core.widget.ImageViewCompat;

import javax.inject.Inject;

/**
 * Cast expanded controller screen that hands caption and live-seek logic to an injected presenter;
 * subclasses choose which buttons to set up.
 */
public abstract class AbstractExpandedControlsActivity extends ExpandedControllerActivity
    implements ExpandedControlsView {
  @Inject
  protected ChromecastBridge chromecastBridge;
  @Inject ExpandedControlsPresenter presenter;

  private ImageView captionsButton;
  private ImageView liveButton;

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // The presenter keeps this view until onDestroy, so onResume callbacks can reach it.
    presenter.attach(this);
  }

  @Override
  public void onDestroy() {
    super.onDestroy();
    // Clearing the view makes later presenter callbacks skip UI updates instead of touching a
    // destroyed activity.
    presenter.detach();
  }

  @Override
  public void onPause() {
    super.onPause();
    // Drops the Cast message subscriptions while hidden; onResume subscribes again.
    presenter.onPause();
  }

  @Override
  public void onResume() {
    super.onResume();
    // Subscribes before querying caption status so the reply is not missed.
    presenter.onResume();
  }

  /**
   * Clears the foreground image so only the background drawable shows, then tints it with the
   * given color state list.
   */
  protected ImageView setupButton(int index, int buttonDrawable, int tintRes, boolean enabled,
      View.OnClickListener onClick) {
    ImageView button = getButtonImageViewAt(index);
    button.setImageDrawable(null);
    button.setBackgroundResource(buttonDrawable);
    button.setEnabled(enabled);
    ImageViewCompat
        .setImageTintList(button, AppCompatResources.getColorStateList(this, tintRes));
    button.setOnClickListener(onClick);
    return button;
  }

  /**
   * Sets up a button that jumps the given number of seconds when clicked.
   *
   * @param buttonIndex the index of the button item that needs to be modded
   * @param jumpSeconds the jump time in seconds
   * @param buttonDrawable the background drawable for the button
   * @param tint the color tint state
   */
  protected void setupJumpButton(int buttonIndex, int jumpSeconds, int buttonDrawable, int tint) {
    // This stores the jump button in liveButton, replacing any live button set up before it.
    liveButton = setupButton(buttonIndex, buttonDrawable, tint, true,
        (view) -> jumpSeconds(jumpSeconds));
  }

  private void jumpSeconds(int jumpSeconds) {
    chromecastBridge.jumpSeconds(jumpSeconds);
  }

  protected void setupCaptionsButton(int buttonIndex) {
    captionsButton = setupButton(buttonIndex,
        R.drawable.quantum_ic_closed_caption_white_36,
        R.color.chromecast_button_tint, true, view -> toggleCaptions());
  }

  protected void setupGotoLiveButton(int buttonIndex, int buttonDrawable, int tint) {
    liveButton = setupButton(buttonIndex, buttonDrawable, tint, true,
        (view) -> {
          seekToLivePoint();
        });
  }

  protected void seekToLivePoint() {
    presenter.seekToLivePoint();
  }

  public void toggleCaptions() {
    presenter.toggleCaptions();
  }

  @Override
  public void setSubtitlesEnabled(boolean captionsEnabled) {
    // Screens that never set up a captions button ignore caption state updates.
    if (hasCaptionsButton()) {
      captionsButton.setActivated(captionsEnabled);
    }
  }

  @Override
  public boolean hasCaptionsButton() {
    return captionsButton != null;
  }

  /**
   * Full screen handling in the superclass runs only while this activity asks for it.
   */
  @Override
  public void onWindowFocusChanged(boolean hasFocus) {
    // If we're not in full screen, never mind.
    super.onWindowFocusChanged(hasFocus && shouldBeFullScreen());
  }

  /**
   * Can be overridden if this activity wants to use full screen mode.
   */
  protected boolean shouldBeFullScreen() {
    return false;
  }

}
