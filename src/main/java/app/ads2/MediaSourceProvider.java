/*
 * Serves a single MediaItem as a progressive source. Each createPeriod builds a
 * ProgressiveMediaPeriod that reads the item's URI through a new DataSource, and releasePeriod
 * tears one down. The last position and the dynamic and live flags are kept here. setTimelineState
 * updates them and republishes them through notifySourceInfoRefreshed only when something changed.
 * Only periods created after prepareSourceInternal get the transfer listener.
 */
package app.ads2;

import android.net.Uri;
import android.os.Looper;

import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.ExecutorService;

public final class MediaSourceProvider extends BaseMediaSource {
    public final ExtractorsFactoryHolder dataSourceFactory;
    public final DrmSessionManager loadErrorPolicy;
    public final int bufferSizeBytes;
    public final DataSourceFactory allocator;

    public TransferListener transferListener;
    public long lastPositionUs;
    public boolean needsUpdate;
    public MediaItem playlist;
    public boolean isDynamic;
    public boolean isLive;

    public MediaSourceProvider(MediaItem playlist,
                                 DataSourceFactory allocator,
                                 ExtractorsFactoryHolder dataSourceFactory,
                                 ExtractorFactory extractorFactory,
                                 int bufferSizeBytes) {
        super();
        this.loadErrorPolicy = DrmSessionManager.DEFAULT;
        this.playlist = playlist;
        this.allocator = allocator;
        this.dataSourceFactory = dataSourceFactory;
        this.bufferSizeBytes = bufferSizeBytes;
        // Starting with needsUpdate true makes the first published timeline a WrappedTimeline and
        // forces the first setTimelineState call to publish even if nothing else changed.
        this.needsUpdate = true;
        // -9223372036854775807 (Long.MIN_VALUE + 1) marks an unset position; setTimelineState
        // replaces it with the last known position.
        this.lastPositionUs = -9223372036854775807L;
    }

    @Override
    public final void maybeThrowSourceInfoRefreshError() {
    }

    @Override
    public final void prepareSourceInternal(TransferListener transferListener) {
        this.transferListener = transferListener;
        // Looper.myLooper() returns null on a thread without a Looper, so getClass makes
        // preparation throw NullPointerException there.
        Looper looper = Looper.myLooper();
        looper.getClass();
        Preconditions2.checkNotNull(this.playerId);
        // Publishes an initial timeline right away, before any setTimelineState call.
        this.notifySourceInfoRefreshed();
    }

    @Override
    public final void releaseSourceInternal() {
    }

    @Override
    public final MediaPeriod createPeriod(MediaPeriodId periodIds,
                                  Allocator allocatorPole,
                                  long startPositionUs) {

        // Each period gets its own DataSource; the transfer listener is attached only if
        // preparation has already stored one.
        DataSource dataSource = allocator.createDataSource();
        TransferListener listener = transferListener;
        if (listener != null) dataSource.addTransferListener(listener);

        LocalConfiguration mediaItem = getPlaylist().localConfiguration;
        // Throws NullPointerException when the current media item has no local configuration,
        // since its URI is needed.
        mediaItem.getClass();
        Uri mediaUri = mediaItem.uri;
        Object defaultValue = ProgressiveMediaPeriod.DEFAULT_VALUE;
        Preconditions2.checkNotNull(this.playerId);
        ExtractorsSupplier factory = (ExtractorsSupplier) this.dataSourceFactory.factory;
        ExtractorAdapter extractorAdapter = new ExtractorAdapter(factory);

        CopyOnWriteArrayList e = this.drmEvents.listeners;
        DrmEventDispatcher listener2 = new DrmEventDispatcher(e, periodIds);
        SourceEventDispatcher sourceListener = new SourceEventDispatcher(this.sourceEvents.listeners, periodIds);
        long startTimeMs = PlatformUtil.msToUs(-9223372036854775807L);
        DrmSessionManager loadErrorPolicy = this.loadErrorPolicy;
        int bufferSizeBytes = this.bufferSizeBytes;

        return new ProgressiveMediaPeriod(mediaUri,  dataSource, extractorAdapter,
                loadErrorPolicy, listener2, sourceListener, this, allocatorPole, bufferSizeBytes,
                startTimeMs);
    }

    @Override
    public final void releasePeriod(MediaPeriod mediaPeriod) {
        ProgressiveMediaPeriod qe = (ProgressiveMediaPeriod) mediaPeriod;
        // Sample queues are reset only when the period was prepared; a queue holding a DRM session
        // also drops that session and its format.
        if (qe.prepared) {
            for (SampleQueue sampleQ : qe.sampleQueues) {
                sampleQ.reset();
                if(null != sampleQ.drmSession) {
                    sampleQ.drmSession = null;
                    sampleQ.format = null;
                }
            }
        }

        Loader loader = qe.loader;
        LoadTask future = loader.currentTask;
        if (future != null) {
            // The running load is cancelled with interruption. Calling shutdown after execute
            // still lets the queued ReleaseTask run, while the executor rejects any new task.
            future.cancel(true);
        }
        ReleaseTask task = new ReleaseTask(qe);
        ExecutorService executor = loader.executor;
        executor.execute(task);
        executor.shutdown();
        // Clearing pending handler messages and the callback means no queued message reaches the
        // period's callback after release.
        qe.handler.removeCallbacksAndMessages(null);
        qe.callback = null;
        qe.released = true;
    }

    @Override
    public final synchronized MediaItem getPlaylist() {
        return this.playlist;
    }

    @Override
    public final synchronized void setPlaylist(MediaItem playlist) {
        this.playlist = playlist;
    }

    public final void setTimelineState(long timelineUs, boolean isDynamic, boolean isLive) {
        // Example: with lastPositionUs 5000000 and both flags false, a call passing the unset
        // sentinel, false and false changes nothing, so it returns early once needsUpdate is
        // false.
        if(timelineUs == -9223372036854775807L) {
            timelineUs = lastPositionUs;
        }

        if (!needsUpdate
                && this.lastPositionUs == timelineUs
                && this.isDynamic == isDynamic
                && this.isLive == isLive) {
            return;
        }

        this.lastPositionUs = timelineUs;
        this.isDynamic = isDynamic;
        this.isLive = isLive;
        // needsUpdate is cleared before publishing, so the timeline sent here is not wrapped.
        needsUpdate = false;
        notifySourceInfoRefreshed();
    }

    public final void notifySourceInfoRefreshed() {
        Object uid = DummyTimeline.DEFAULT_UID;
        long periodPositionUs = this.lastPositionUs;
        long windowPositionUs = periodPositionUs;
        boolean dynamic = this.isDynamic;
        boolean live = this.isLive;
        MediaItem playlist = this.getPlaylist();
        LiveConfiguration liveConfiguration = null;
        if(live) {
            // The live configuration is attached only for live timelines; otherwise null is
            // passed.
            liveConfiguration = playlist.liveConfiguration;
        }
        // The same position is used for both the period and the window.
        Timeline message = new DummyTimeline(periodPositionUs, windowPositionUs, dynamic, playlist, liveConfiguration);
        Timeline mediaTimeline = message;
        if(needsUpdate) {
            mediaTimeline = new WrappedTimeline(mediaTimeline);
        }
        this.refreshSourceInfo(mediaTimeline);
    }
}
