/*
 * Default post casts this to TaskExecutor and queues the runnable on its ordered serial executor.
 */
package app.dispatch;

public interface MainDispatcher {
    default public void post(Runnable runnable) {
        ((TaskExecutor) this).mSerialExecutor.execute(runnable);
    }
}
