/*
 * A Runnable that calls EventProcessor.process with 0, the source's state, the IdGenerator and the
 * listener. The state is read when run executes, not when the runnable is constructed.
 */
package app.ads2;

public final class ProcessorRunnable implements Runnable {
    public final PendingSource source;
    public final EventProcessor processor;
    public final IdGenerator config;
    public final ProcessListener listener;

    public ProcessorRunnable(PendingSource source, EventProcessor processor, IdGenerator settings, ProcessListener bag) {
        this.source = source;
        this.processor = processor;
        this.config = settings;
        this.listener = bag;
    }

    @Override
    public final void run() {
        this.processor.process(0, this.source.state, this.config, this.listener);
    }
}
