/*
 * Runs download jobs on a thread pool and keeps a map of submitted jobs keyed by task.model.a,
 * guarded by the object's lock. enqueue prepares a job, reports status 1, records it in the map
 * and then hands it to the executor. removeInactive drops jobs that are no longer alive; enqueue
 * runs it periodically. resizeNetworkPool also runs it first, to find out whether any job is still
 * alive.
 */
package download;

import android.util.SparseArray;

import java.util.List;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

import launch.DownloadJob;
import launch.StatusReporter;
import log.DownloadLogger;
import util.NamedThreadFactory;
import util.PoolSizes;

public final class TaskPool {
  public SparseArray<DownloadJob> tasks;
  
  public int submitCount;
  
  public ThreadPoolExecutor executor;
  
  /**
   * The job is put in the map before it goes to the executor, so a job that finishes quickly is
   * still recorded and later pruned.
   */
  public final void enqueue(DownloadJob task) {
    task.prepare(task.store.find(task.model.a));
    StatusReporter reporter = task.reporter;
    reporter.model.e((byte)1);
    reporter.notifier.notifyStatus(reporter.model.a);
    reporter.postStatus((byte)1);
    synchronized (this) {
      this.tasks.put(task.model.a, task);
    } 
    this.executor.execute(task);
    // Every 600 submissions the finished tasks are dropped from the map.
    int i = this.submitCount;
    // The counter climbs from 0 to 600, so the pruning runs on the 601st call after each reset.
    if (i < 600) {
      this.submitCount = i + 1;
      return;
    } 
    removeInactive();
    this.submitCount = 0;
  }
  
  /**
   * Refuses the resize while any job is still alive. Otherwise it replaces the executor with a
   * fixed pool of PoolSizes.resolve(count) threads. Runnables that shutdownNow pulls from the old
   * queue are only counted in the log, never run.
   */
  public final boolean resizeNetworkPool(int count) {
    synchronized (this) {
      int size;
      synchronized (this) {
        removeInactive();
        size = this.tasks.size();
      }
      if (size > 0) {
        DownloadLogger.warn(this, "Can't change the max network thread count, because the  network thread pool isn't in IDLE, please try again after all running tasks are completed or invoking FileDownloader#pauseAll directly.");
        return false;
      }
      int threadCount = PoolSizes.resolve(count);
      List<Runnable> discarded = this.executor.shutdownNow();
      LinkedBlockingQueue<Runnable> queue = new LinkedBlockingQueue<>();
      ThreadPoolExecutor pool = new ThreadPoolExecutor(threadCount, threadCount, 15L, TimeUnit.SECONDS, queue, new NamedThreadFactory("Network"));
      // Core threads time out after 15 idle seconds, so an idle pool shrinks to zero threads.
      pool.allowCoreThreadTimeOut(true);
      this.executor = pool;
      if (discarded.size() > 0)
        DownloadLogger.warn(this, "recreate the network thread pool and discard %d tasks", discarded.size()); 
      return true;
    }
  }
  
  /**
   * Builds a fresh SparseArray rather than removing entries while iterating, which would shift the
   * keyAt indices. Null entries and jobs that are no longer alive are dropped.
   */
  public final synchronized void removeInactive() {
    SparseArray<DownloadJob> sparseArray = new SparseArray<>();
    int size = this.tasks.size();
    for (int j = 0; j < size; j++) {
      int key = this.tasks.keyAt(j);
      DownloadJob task = this.tasks.get(key);
      if (task != null && task.isAlive())
        sparseArray.put(key, task); 
    } 
    this.tasks = sparseArray;
  }
}
