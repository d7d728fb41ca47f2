package app.media.ui;

public final class ThreadNode {
    public static final ThreadNode END = new ThreadNode(0);
    public volatile ThreadNode next;
    public volatile Thread thread;

    // builds the end marker without registering a thread
    public ThreadNode(int i) {
    }

    public ThreadNode() {
        FutureState.ops.putThread(this, Thread.currentThread());
    }
}
