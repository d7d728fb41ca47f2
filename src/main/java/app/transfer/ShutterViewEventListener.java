/*
 * One stored object serves as a ShutterViewController when processEvent forwards events to the
 * static e. then ignores that object and handles a report-enqueue task. On success it logs the
 * report id, deletes the report file and returns true. On failure it logs the task's failure and
 * returns false.
 */
package app.transfer;

import android.util.Log;

import com.brightcove.player.controller.ShutterViewController;
import com.brightcove.player.event.Event;
import com.brightcove.player.event.EventListener;

import logging.PenaltyType;

import java.io.File;

import reports.GameScoreState;

import tasks.PendingTask;
import tasks.TaskContinuation;

public final class ShutterViewEventListener implements EventListener, TaskContinuation {
    public final Object reportSender;

    public ShutterViewEventListener(Object object) {
        this.reportSender = object;
    }

    @Override
    public Object then(PendingTask task) {
        // On success the outcome must be a GameScoreState; any other type fails the cast.
        if(task.succeeded()) {
            GameScoreState report = (GameScoreState)task.getOutcome();
            PenaltyType logger = PenaltyType.INSTANCE;
            logger.debug("Crashlytics report successfully enqueued to DataTransport: " + report.getId());
            File file = report.getFile();
            // The result of the delete is only logged and does not change the return value.
            if(file.delete()) {
                logger.debug("Deleted report file: " + file.getPath());
            }
            else {
                logger.warn("Crashlytics could not delete report file: " + file.getPath(), null);
            }
            // Returns true even when the file could not be deleted, because the report itself was
            // enqueued.
            return true;
        }
        Log.w("FirebaseCrashlytics", "Crashlytics report could not be enqueued to DataTransport", task.getFailure());
        return false;
    }

    @Override  // com.brightcove.player.event.EventListener
    public void processEvent(Event event) {
        ShutterViewController.e(((ShutterViewController)this.reportSender), event);
    }
}
