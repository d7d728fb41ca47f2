/*
 * Records trace spans for task events through a TraceRecorder. Each task gets a span named "task."
 * plus its name. A "label.ttc" span begins when a task whose key is some label's start key starts,
 * and it ends when a task whose key is a label's end key succeeds or fails. End calls carry "s."
 * on success and "f." on failure.
 */
package app.ads2;

import java.util.HashMap;
import java.util.Set;

public final class TaskLabelObserver implements TaskListener {
    public final HashMap taskKeys;
    public final HashMap labelKeys;
    public final TraceRecorder taskLogger;

    /**
     * Every label maps to the same value "ttc", so a key shared by several labels is simply
     * written again with an equal value. Start and end keys go into separate maps, which lets one
     * label span cover different tasks.
     */
    public TaskLabelObserver(Set set, TraceRecorder recorder) {
        this.taskLogger = recorder;
        this.taskKeys = new HashMap<>();
        this.labelKeys = new HashMap<>();
        for (TaskLabel label : (Set<TaskLabel>) set) {
            this.taskKeys.put(label.startKey, "ttc");
            this.labelKeys.put(label.endKey, "ttc");
        }
    }

    @Override
    public final void onTaskStarted(TaskKey key, String name) {
        TraceRecorder recorder = this.taskLogger;
        // String.valueOf turns a null name into "null", so the span becomes "task.null" instead of
        // failing. For example, the name "sync" begins "task.sync".
        recorder.begin("task.".concat(String.valueOf(name)));
        HashMap hashMap = this.taskKeys;
        if (hashMap.containsKey(key)) {
            recorder.begin("label.".concat(String.valueOf((String) hashMap.get(key))));
        }
    }

    @Override
    public final void onTaskFailed(TaskKey key, String name, Throwable error) {
        TraceRecorder recorder = this.taskLogger;
        // Uses the same "task." name as onTaskStarted. The end-key map, not the start-key map,
        // decides whether the label span also ends.
        recorder.end("task.".concat(String.valueOf(name)), "f.");
        HashMap hashMap = this.labelKeys;
        if (hashMap.containsKey(key)) {
            recorder.end("label.".concat(String.valueOf((String) hashMap.get(key))), "f.");
        }
    }

    @Override
    public final void onMessage(String message) {
    }

    @Override
    public final void onTaskSucceeded(TaskKey key, String name) {
        TraceRecorder recorder = this.taskLogger;
        recorder.end("task.".concat(String.valueOf(name)), "s.");
        HashMap hashMap = this.labelKeys;
        if (hashMap.containsKey(key)) {
            recorder.end("label.".concat(String.valueOf((String) hashMap.get(key))), "s.");
        }
    }
}
