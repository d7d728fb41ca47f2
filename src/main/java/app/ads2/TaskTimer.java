/*
 * Times pipeline tasks: onStarted records a start time per task, and onSucceeded or onFailed write
 * the elapsed time into the StatsStore under "task." plus the task name. Each TaskLabel pairs a
 * start task with an end task; when the end task finishes, the time since its start task began is
 * stored under "label." plus the label. Start times are never removed, so a restarted task
 * overwrites its entry.
 */
package app.ads2;

import com.google.android.gms.common.util.Clock;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Set;

public final class TaskTimer implements TaskListener {
    public final HashMap labels;
    public final Clock clock;

    /**
     * Called only for tasks keyed in labels, and writes nothing unless the label's start task has
     * a recorded start. Example: a start task begun at 1000 and an end task finished at 1600 store
     * "600".
     */
    public final void recordLabelTime(PipelineTask task, boolean succeeded) {
        TaskLabel taskLabel = (TaskLabel) this.labels.get(task);
        PipelineTask startTask = taskLabel.startTask;
        HashMap hashMap = this.startTimes;
        String concat = true != succeeded ? "" : "";
        if (hashMap.containsKey(startTask)) {
            long elapsedRealtime = this.clock.elapsedRealtime();
            long longValue = ((Long) this.startTimes.get(startTask)).longValue();
            StatsStore store = this.statsStore;
            String str = ((TaskLabel) this.labels.get(task)).label;
            String valueOf = String.valueOf(Long.toString(elapsedRealtime - longValue));
            store.values.put("label.".concat(str), concat.concat(valueOf));
        }
    }

    public final StatsStore statsStore;
    public final HashMap startTimes;

    public TaskTimer(StatsStore statsStore, Set set, Clock clock) {
        this.statsStore = statsStore;
        this.startTimes = new HashMap();
        this.labels = new HashMap();
        // Labels are keyed by end task, so of two labels with the same end task only the one
        // iterated later is kept.
        Iterator it = set.iterator();
        while (it.hasNext()) {
            TaskLabel taskLabel = (TaskLabel) it.next();
            this.labels.put(taskLabel.endTask, taskLabel);
        }
        this.clock = clock;
    }

    @Override
    public final void onCancelled(String str) {
    }

    @Override
    public final void onFailed(PipelineTask task, String str, Throwable th) {
        // A finish with no prior onStarted for the task records no task time but can still record
        // a label time.
        if (this.startTimes.containsKey(task)) {
            long elapsedRealtime = this.clock.elapsedRealtime();
            long longValue = ((Long) this.startTimes.get(task)).longValue();
            StatsStore store = this.statsStore;
            String concat = "task.".concat(String.valueOf(str));
            String valueOf = String.valueOf(Long.toString(elapsedRealtime - longValue));
            store.values.put(concat, "".concat(valueOf));
        }
        if (this.labels.containsKey(task)) {
            recordLabelTime(task, false);
        }
    }

    @Override
    public final void onStarted(PipelineTask task, String str) {
        this.startTimes.put(task, Long.valueOf(this.clock.elapsedRealtime()));
    }

    @Override
    public final void onSucceeded(PipelineTask task, String str) {
        if (this.startTimes.containsKey(task)) {
            long elapsedRealtime = this.clock.elapsedRealtime();
            long longValue = ((Long) this.startTimes.get(task)).longValue();
            StatsStore store = this.statsStore;
            String concat = "task.".concat(String.valueOf(str));
            String valueOf = String.valueOf(Long.toString(elapsedRealtime - longValue));
            store.values.put(concat, "".concat(valueOf));
        }
        if (this.labels.containsKey(task)) {
            recordLabelTime(task, true);
        }
    }
}
