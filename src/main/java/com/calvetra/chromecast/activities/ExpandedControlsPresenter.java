/*
 * Keeps the captions on/off state for the expanded controls screen in step with the Cast receiver.
 * attach and detach bracket the view. onResume subscribes to boolean Cast messages and asks the
 * receiver for captions status, and onPause drops that subscription. An incoming "captions"
 * message updates the state and the view without storing a preference. toggleCaptions flips the
 * state, stores the preference and sends ON or OFF. State changes are ignored while no view is
 * attached.
 */
package com.calvetra.chromecast.activities;

import com.calvetra.chromecast.AudioAndSubtitlesLanguageProvider;
import com.calvetra.chromecast.ChromecastBridge;
import com.calvetra.chromecast.ChromecastSettings;
import com.calvetra.chromecast.CastObservables;
import com.calvetra.chromecast.messages.AbstractCastMessage;
import com.calvetra.chromecast.messages.BooleanMessage;

import javax.inject.Inject;

import io.reactivex.disposables.CompositeDisposable;
import unnamed.Logger;

public class ExpandedControlsPresenter {

  private final static String COMMAND_CAPTIONS = "captions";

  private final ChromecastBridge chromecastBridge;
  private final ChromecastSettings settings;
  private final CompositeDisposable subscriptions = new CompositeDisposable();
  private final AudioAndSubtitlesLanguageProvider provider;
  /**
   * Starts false and changes only through setCaptionEnabled or setSubtitlesEnabled.
   */
  private boolean captionsEnabled;

  ExpandedControlsView view;

  @Inject
  public ExpandedControlsPresenter(
      ChromecastBridge chromecastBridge, ChromecastSettings settings,
      AudioAndSubtitlesLanguageProvider provider) {
    this.chromecastBridge = chromecastBridge;
    this.settings = settings;
    this.provider = provider;
  }

  public void attach(ExpandedControlsView view) {
    this.view = view;
  }

  public void detach() {
    view = null;
  }

  public void onPause() {
    // clear rather than dispose, so the same container can take new subscriptions on the next
    // onResume.
    subscriptions.clear();
  }

  public void onResume() {
    subscribeToCastMessages();
    refreshCaptionsStatus();
  }

  private void subscribeToCastMessages() {
    CastObservables observe = chromecastBridge.observe();

    subscriptions.add(observe.onBooleanMessage()
        .subscribe(
            this::handleMessage,
            Logger::e));
  }

  protected void handleMessage(BooleanMessage message) {
    // Messages with any other command or a null content are ignored.
    if (COMMAND_CAPTIONS.equals(message.getCommand()) && message.getContent() != null) {
      setCaptionEnabled(message.getContent(), false);
    }
  }

  public void toggleCaptions() {
    // The message is chosen after setCaptionEnabled runs. With no view attached the state is not
    // flipped, so a false state still sends CAPTIONS_OFF.
    if (chromecastBridge.isConnected()) { // Only respond if we're actually doing Cast
      setCaptionEnabled(!captionsEnabled, true);

      chromecastBridge.sendMessage(captionsEnabled ?
          AbstractCastMessage.CAPTIONS_ON : AbstractCastMessage.CAPTIONS_OFF);
    }
  }

  /**
   * Only updates the stored captions state, without notifying the view or storing the
   * preference. Use {@link #toggleCaptions()} instead.
   */
  void setSubtitlesEnabled(boolean captionsEnabled) {
    this.captionsEnabled = captionsEnabled;
  }

  /**
   * Sets the subtitle status and, if requested, stores it.
   */
  private void setCaptionEnabled(boolean enabled, boolean storePreference) {
    // Without this guard the view call below would fail after detach.
    if (view == null) {
      return;
    }

    captionsEnabled = enabled;
    view.setSubtitlesEnabled(enabled);

    if (storePreference) {
      provider.setSubtitlesEnabled(enabled);
    }
  }

  private void refreshCaptionsStatus() {
    // If we have no captions button, don't bother querying.
    if (view != null && view.hasCaptionsButton()) {
      // The reply comes back as a boolean message, which handleMessage applies.
      chromecastBridge.sendMessage(AbstractCastMessage.CAPTIONS_STATUS);
    }
  }

  public void seekToLivePoint() {
    chromecastBridge.sendMessage(AbstractCastMessage.SEEK_TO_LIVE);
  }

  public boolean isCaptionsEnabled() {
    return captionsEnabled;
  }
}
