/*
 * Defers a load-completed notification: the constructor stores the listener, its listener info and
 * the load data. run then passes them to onLoadCompleted, so the notification happens on whichever
 * thread runs this task.
 */
package media.source;

public final class LoadCompletedRunnable implements Runnable {
  public final MediaSourceEventListener.ListenerInfo listenerInfo;
  public final Period mediaLoadData;
  public final GameData loadEventInfo;
  public final MediaSourceEventListener listener;

  public LoadCompletedRunnable(MediaSourceEventListener.ListenerInfo listenerInfo,
                               MediaSourceEventListener listener, Period mediaLoadData,
                               GameData loadEventInfo) {
    this.listenerInfo = listenerInfo;
    this.listener = listener;
    this.mediaLoadData = mediaLoadData;
    this.loadEventInfo = loadEventInfo;
  }

  @Override
  public void run() {
    listener.onLoadCompleted(
        listenerInfo.windowIndex, listenerInfo.mediaPeriodId, mediaLoadData,
        loadEventInfo);
  }
}
