/*
 * Packages a load-error notification as a Runnable. The constructor captures the listener, its
 * listener info, the load data, the IOException and the canceled flag. run delivers them to
 * onLoadError, reading the window index and period id from the listener info at run time rather
 * than at construction.
 */
package media.source;

import java.io.IOException;

public final class LoadErrorRunnable implements Runnable {
  public final MediaSourceEventListener.ListenerInfo listenerInfo;
  public final Period mediaLoadData;
  public final GameData loadEventInfo;
  public final MediaSourceEventListener listener;
  public final IOException error;
  public final boolean wasCanceled;

  public LoadErrorRunnable(MediaSourceEventListener.ListenerInfo listenerInfo,
                           MediaSourceEventListener listener, Period mediaLoadData,
                           GameData loadEventInfo, IOException error, boolean wasCanceled) {
    this.listenerInfo = listenerInfo;
    this.listener = listener;
    this.mediaLoadData = mediaLoadData;
    this.loadEventInfo = loadEventInfo;
    this.error = error;
    this.wasCanceled = wasCanceled;
  }

  @Override
  public void run() {
    listener.onLoadError(
        listenerInfo.windowIndex, listenerInfo.mediaPeriodId, mediaLoadData,
        loadEventInfo, error, wasCanceled);
  }
}
