package com.calvetra.chromecast.activities.custom;

import android.view.View;

import com.calvetra.chromecast.ChromecastBridge;
import com.calvetra.chromecast.messages.AbstractCastMessage;
import com.calvetra.chromecast.messages.BooleanMessage;

import javax.inject.Inject;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import unnamed.Logger;

/**
 * A view binding that toggles Closed Captions on the Cast receiver and reflects their state.
 */
class CaptionButtonBinding {

  private final CompositeDisposable compositeDisposable = new CompositeDisposable();
  private final ChromecastBridge chromecastBridge;

  @Inject
  public CaptionButtonBinding(ChromecastBridge chromecastBridge) {
    this.chromecastBridge = chromecastBridge;
  }

  void toggleCaptions(View view) {
    // The activated flag stands for captions on, so the click asks for the other state.
    chromecastBridge.sendMessage(view.isActivated() ?
        AbstractCastMessage.CAPTIONS_OFF : AbstractCastMessage.CAPTIONS_ON);
  }

  private void handleCaptionsMessage(BooleanMessage message, View view) {
    // Any boolean message enables the view, even one not about captions.
    view.setEnabled(true);
    // Messages that match neither caption value leave the activated state unchanged.
    if (AbstractCastMessage.CAPTIONS_ON.equals(message)) {
      view.setActivated(true);
    } else if (AbstractCastMessage.CAPTIONS_OFF.equals(message)) {
      view.setActivated(false);
    }
  }

  /**
   * Binds the view's click action to sending a Cast message to toggle Closed Captions on the
   * receiver. Also subscribes to CC status in order to update the state.
   */
  public void bind(View view) {
    // Screens without a caption toggle skip binding.
    if (view == null) {
      return;
    }

    Disposable disposable = chromecastBridge.observe()
        .onBooleanMessage()
        .subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread())
        .subscribe(message -> handleCaptionsMessage(message, view),
            Logger::e);
    compositeDisposable.add(disposable);

    view.setOnClickListener(v -> toggleCaptions(view));
    // Sent after subscribing so the status reply is observed.
    chromecastBridge.sendMessage(AbstractCastMessage.CAPTIONS_STATUS);
  }

  public void unbind() {
    // Clears subscriptions so bind can be called again on the next resume.
    compositeDisposable.clear();
  }
}
