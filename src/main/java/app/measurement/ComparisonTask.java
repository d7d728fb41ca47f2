/*
 * Captures two EventRecords, a time and a flag, so the comparison can run later on whatever thread
 * executes the task.
 */
package app.measurement;

public final class ComparisonTask implements Runnable {
    public final EventRecord record;
    public final EventRecord otherRecord;
    public final long time;
    public final boolean immediate;
    public final EventComparator comparator;

    public ComparisonTask(EventComparator comparator, EventRecord record, EventRecord otherRecord, long time, boolean immediate) {
        this.record = record;
        this.otherRecord = otherRecord;
        this.time = time;
        this.immediate = immediate;
        this.comparator = comparator;
    }

    @Override
    public final void run() {
        // The fifth argument is always null from this task.
        this.comparator.compare(this.record, this.otherRecord, this.time, this.immediate, null);
    }
}
