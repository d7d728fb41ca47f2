/*
 * Keeps a view's enabled flag in step with the media client inherited from SessionListenerBase.
 * Attaching a session registers this object as a progress listener, and ending the session
 * unregisters it and drops the client. The callbacks recompute or clear the flag through
 * updateEnabledState.
 */
package app.media.ui;

import android.view.View;
import android.widget.ImageView;
import app.cast2.AppCastSession;
import media.MediaClient;
import uicontroller.SessionListenerBase;
import uicontroller.TimeSource;

public final class CastButtonStateUpdater extends SessionListenerBase implements MediaClient.Listener {
  
  public final View view;
  
  public final TimeSource timeSource;
  
  public CastButtonStateUpdater(ImageView paramImageView, TimeSource paramTimeSource) {
    this.view = paramImageView;
    this.timeSource = paramTimeSource;
    // The view stays disabled until a session callback finds a usable client.
    paramImageView.setEnabled(false);
  }
  
  @Override
  public final void onSessionAttached(AppCastSession paramCastContext) {
    super.onSessionAttached(paramCastContext);
    if (this.client != null)
      this.client.addProgressListener(this, 1000L); 
    updateEnabledState();
  }
  
  @Override
  public final void onSessionEnded() {
    if (this.client != null)
      this.client.removeProgressListener(this); 
    this.view.setEnabled(false);
    this.client = null;
    // The client is now null, so this also leaves the view disabled.
    updateEnabledState();
  }
  
  @Override
  public final void onQueueUpdated() {
    updateEnabledState();
  }
  
  @Override
  public final void onSendingRequest() {
    // The view stays disabled until the next callback that calls updateEnabledState.
    this.view.setEnabled(false);
  }
  
  @Override
  public final void onSessionStarted() {
    updateEnabledState();
  }
  
  public final void updateEnabledState() {
    if (this.client == null || !this.client.hasMediaSession() || this.client.isLoadingMedia()) {
      this.view.setEnabled(false);
      return;
    } 
    if (!this.client.isLiveStream()) {
      this.view.setEnabled(true);
      return;
    } 
    boolean bool = false;
    if (this.client.isSeekable()) {
      TimeSource timeSource = this.timeSource;
      long l1 = timeSource.getCurrentTime();
      l1 += timeSource.getDuration();
      long l2 = timeSource.getPosition();
      // If getDuration returns the same value both times, this reduces to getCurrentTime() -
      // getPosition(); for example, 50000 - 38000 = 12000 passes the 10000 threshold.
      if (l1 - (timeSource.getDuration() + l2) >= 10000L)
        bool = true; 
    } 
    this.view.setEnabled(bool);
  }
}
