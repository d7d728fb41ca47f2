/*
 * Runnable that, when run, queues a WorkerTask with argument 1 for its BackgroundWorker on that
 * worker's own executor.
 */
package app.ads2;

public final class WorkerRunnable implements Runnable {
    public WorkerRunnable(BackgroundWorker worker) {
        this.owner = worker;
    }
    public final BackgroundWorker owner;

    @Override
    public final void run() {
        BackgroundWorker worker = this.owner;
        // Throws NullPointerException here if no worker was given, before any task is created.
        worker.getClass();
        app.tasks.WorkerTask task = new app.tasks.WorkerTask(worker, 1);
        worker.executor.execute(task);
    }
}
