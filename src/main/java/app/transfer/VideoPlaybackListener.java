/*
 * then counts down the stored CountDownLatch whatever the task outcome, so a waiting thread is
 * released after success or failure. processEvent instead casts the stored object to
 * VideoPlaybackController and forwards the event to its static a.
 */
package app.transfer;

import com.brightcove.player.controller.VideoPlaybackController;
import com.brightcove.player.event.Event;
import com.brightcove.player.event.EventListener;

import java.util.concurrent.CountDownLatch;

import tasks.PendingTask;
import tasks.TaskContinuation;

public final class VideoPlaybackListener implements EventListener, TaskContinuation {
    public final Object target;

    public VideoPlaybackListener(Object target) {
        this.target = target;
    }

    @Override
    public Object then(PendingTask task) {
        ((CountDownLatch)this.target).countDown();
        // Returns null, because this continuation only signals completion and produces no result.
        return null;
    }

    @Override  // com.brightcove.player.event.EventListener
    public void processEvent(Event event) {
        VideoPlaybackController.a(((VideoPlaybackController)this.target), event);
    }
}
