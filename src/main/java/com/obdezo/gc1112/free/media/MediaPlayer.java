/*
 * Wraps one ExoPlayer that has four renderer slots (video, audio, text and metadata), and receives
 * its player, codec, HLS source, caption and ID3 events. prepare() builds a RendererBuilder for
 * the asset and passes this player to buildRenderers. onRenderersBuilt then fills the slots, sends
 * the stored surface and prepares ExoPlayer, while onRenderersError resets the state.
 * rendererBuildingState (idle, building, built) is combined with ExoPlayer's own state in
 * getPlaybackState. maybeReportPlayerState sends that combined state to PlayerListeners only when
 * it changes. Errors go to the listeners and, if one is set, to the analytics interface; captions
 * and ID3 metadata go to single optional listeners.
 */
package com.obdezo.gc1112.free.media;

import android.content.Context;
import android.media.MediaCodec;
import android.os.Handler;
import android.view.Surface;

import com.brivovex.mobile.android.lib.calvetra_services.util.LogHelper;
import com.google.android.exoplayer.CodecCounters;
import com.google.android.exoplayer.DummyTrackRenderer;
import com.google.android.exoplayer.ExoPlaybackException;
import com.google.android.exoplayer.ExoPlayer;
import com.google.android.exoplayer.MediaCodecAudioTrackRenderer;
import com.google.android.exoplayer.MediaCodecTrackRenderer;
import com.google.android.exoplayer.MediaCodecVideoTrackRenderer;
import com.google.android.exoplayer.TrackRenderer;
import com.google.android.exoplayer.audio.AudioTrack;
import com.google.android.exoplayer.chunk.Format;
import com.google.android.exoplayer.hls.HlsSampleSource;
import com.google.android.exoplayer.metadata.MetadataTrackRenderer;
import com.google.android.exoplayer.metadata.id3.Id3Frame;
import com.google.android.exoplayer.text.Cue;
import com.google.android.exoplayer.text.TextRenderer;
import com.google.android.exoplayer.upstream.BandwidthMeter;
import com.google.android.exoplayer.util.Util;
import com.obdezo.gc1112.free.media.interfaces.CaptionListener;
import com.obdezo.gc1112.free.media.interfaces.MetaDataListener;
import com.obdezo.gc1112.free.media.interfaces.PlayerListener;
import com.obdezo.gc1112.free.media.video.PlayerAnalyticsInterface;
import com.obdezo.gc1112.free.media.video.views.MediaPlayerControl;

import java.io.IOException;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Wraps an {@link ExoPlayer} and handles HTTP Live Streaming
 */
public class MediaPlayer implements ExoPlayer.Listener, MediaCodecAudioTrackRenderer.EventListener,
        MediaCodecVideoTrackRenderer.EventListener, HlsSampleSource.EventListener,
        MetadataTrackRenderer.MetadataRenderer<List<Id3Frame>>, TextRenderer {

    private final static String TAG = MediaPlayer.class.getSimpleName();

    /**
     * The slot indices below are used as renderer indices in setSelectedTrack, getTrackCount and
     * the renderer array. They are also compared with sourceId in onDownstreamFormatChanged.
     */
    private static final int RENDERER_COUNT = 4;
    private static final int TYPE_VIDEO = 0;
    private static final int TYPE_AUDIO = 1;
    private static final int TYPE_TEXT = 2;
    private static final int TYPE_METADATA = 3;
    /**
     * Idle means before prepare or after an error or release. Building means between prepare and
     * the renderers arriving. Built means after ExoPlayer.prepare has been called.
     */
    private static final int RENDERER_BUILDING_STATE_IDLE = 1;
    private static final int RENDERER_BUILDING_STATE_BUILDING = 2;
    private static final int RENDERER_BUILDING_STATE_BUILT = 3;

    /**
     * A no-argument Handler binds to the constructing thread's Looper, so the player must be
     * created on a thread that has one.
     */
    protected Handler handler = new Handler();
    protected CopyOnWriteArrayList<PlayerListener> listeners = new CopyOnWriteArrayList<>();
    protected PlayerAnalyticsInterface analyticsInterface;
    /**
     * These start as false and STATE_IDLE, so nothing is reported until the real pair differs from
     * them.
     */
    protected boolean lastReportedPlayWhenReady;
    protected int lastReportedPlaybackState = ExoPlayer.STATE_IDLE;

    protected int rendererBuildingState = RENDERER_BUILDING_STATE_IDLE;
    protected ExoPlayer exoPlayer;

    private boolean closedCaptionEnabled;
    private RendererBuilder rendererBuilder;
    private Surface surface;
    private TrackRenderer videoRenderer;
    private MediaPlayerControl playerControl;
    private CaptionListener captionListener;
    private MetaDataListener metaDataListener;

    private CodecCounters codecCounters;
    private BandwidthMeter bandwidthMeter;
    /**
     * These hold the last bitrate seen for each track from Format.bitrate. Their sum is divided by
     * 1000 before it goes to analytics.
     */
    private int audioBitrate;
    private int videoBitrate;

    public MediaPlayer() {
        // The two numbers are the buffering thresholds, in milliseconds, passed to the factory
        // along with the renderer count.
        exoPlayer = ExoPlayer.Factory.newInstance(RENDERER_COUNT, 1000, 5000);
        exoPlayer.addListener(this);
        playerControl = new MediaPlayerControl(this, exoPlayer);
        // The text track starts deselected (-1), which matches closedCaptionEnabled being false.
        exoPlayer.setSelectedTrack(TYPE_TEXT, -1);
        closedCaptionEnabled = false;
    }

    @Override
    public void onLoadStarted(int sourceId, long length, int type, int trigger, Format format, long mediaStartTimeMs, long mediaEndTimeMs) {
        // Do Nothing
    }

    @Override
    public void onLoadCompleted(int sourceId, long bytesLoaded, int type, int trigger, Format
            format, long mediaStartTimeMs, long mediaEndTimeMs, long elapsedRealtimeMs, long
            loadDurationMs) {
        // Do Nothing
    }

    @Override
    public void onLoadCanceled(int sourceId, long bytesLoaded) {
        // Do Nothing
    }

    @Override
    public void onLoadError(int i, IOException e) {
        // A load error goes to every listener without touching rendererBuildingState, unlike
        // onPlayerError.
        for (PlayerListener listener : listeners) {
            listener.onError(e);
        }

        if (analyticsInterface != null) {
            analyticsInterface.updateError("Load Error");
        }
    }

    @Override
    public void onUpstreamDiscarded(int sourceId, long mediaStartTimeMs, long mediaEndTimeMs) {
        // Do Nothing
    }

    @SuppressWarnings("unused")
    @Override
    public void onDownstreamFormatChanged(int sourceId, Format format, int trigger, long
            mediaTimeMs) {
        // For example, video at 2,000,000 and audio at 128,000 report 2128. The division
        // truncates, and a track not yet seen counts as 0.
        if (TYPE_VIDEO == sourceId) {
            videoBitrate = format.bitrate;
        } else if (TYPE_AUDIO == sourceId) {
            audioBitrate = format.bitrate;
        }

        if (analyticsInterface != null) {
            int totalBitrate = audioBitrate + videoBitrate;
            analyticsInterface.updateBitrate(totalBitrate / 1000);
        }
    }

    @Override
    public void onPlayerStateChanged(boolean playWhenReady, int playbackState) {
        // Listeners get the combined state from getPlaybackState, so they can see STATE_PREPARING
        // while analytics receives ExoPlayer's raw state.
        maybeReportPlayerState();

        if (analyticsInterface != null) {
            analyticsInterface.onPlayerStateChanged(playWhenReady, playbackState);
        }
    }

    @Override
    public void onPlayWhenReadyCommitted() {
        //Do Nothing
    }

    @Override
    public void onPlayerError(ExoPlaybackException e) {
        // Resetting to idle makes getPlaybackState return ExoPlayer's own state again. It also
        // means the next prepare will not call stop.
        rendererBuildingState = RENDERER_BUILDING_STATE_IDLE;
        for (PlayerListener listener : listeners) {
            listener.onError(e);
        }

        if (analyticsInterface != null) {
            analyticsInterface.updateError("Player Error");
        }
    }

    @Override
    public void onCues(List<Cue> cues) {
        if (null != captionListener) {
            captionListener.onCues(cues);
        }
    }

    public Handler getMainHandler() {
        return handler;
    }

    public void addListener(PlayerListener listener) {
        listeners.add(listener);
    }

    public void setAnalyticsInterface(PlayerAnalyticsInterface analyticsInterface) {
        this.analyticsInterface = analyticsInterface;
    }

    public ExoPlayer getExoPlayer() {
        return exoPlayer;
    }

    public int getPlaybackState() {
        // While the renderers are being built, this reports preparing whatever ExoPlayer says.
        if (rendererBuildingState == RENDERER_BUILDING_STATE_BUILDING) {
            return ExoPlayer.STATE_PREPARING;

        }
        int playerState = exoPlayer.getPlaybackState();
        if (rendererBuildingState == RENDERER_BUILDING_STATE_BUILT
                && playerState == ExoPlayer.STATE_IDLE) {
            // This is an unexpected state the player should never be in.
            return ExoPlayer.STATE_PREPARING;
        }
        return playerState;
    }

    public void onRenderersBuilt(Renderers renderers, BandwidthMeter bandwidthMeter) {
        // Each slot without a renderer gets a DummyTrackRenderer, so the array passed to prepare
        // contains no nulls.
        TrackRenderer[] renderersArray = new TrackRenderer[RENDERER_COUNT];
        renderersArray[TYPE_VIDEO] = renderers.getVideoTrackRenderer() != null ? renderers.getVideoTrackRenderer() : new DummyTrackRenderer();
        renderersArray[TYPE_AUDIO] = renderers.getAudioTrackRenderer() != null ? renderers.getAudioTrackRenderer() : new DummyTrackRenderer();
        renderersArray[TYPE_TEXT] = renderers.getTextRenderer() != null ? renderers.getTextRenderer() : new DummyTrackRenderer();
        renderersArray[TYPE_METADATA] = renderers.getMetadataTrackRenderer() != null ? renderers.getMetadataTrackRenderer() : new DummyTrackRenderer();

        // The codec counters come from the video renderer if it is a MediaCodecTrackRenderer,
        // otherwise from the audio renderer, otherwise they are null.
        videoRenderer = renderersArray[TYPE_VIDEO];
        if (videoRenderer instanceof MediaCodecTrackRenderer) {
            codecCounters = ((MediaCodecTrackRenderer) videoRenderer).codecCounters;
        } else if (renderersArray[TYPE_AUDIO] instanceof MediaCodecTrackRenderer) {
            codecCounters = ((MediaCodecTrackRenderer) renderersArray[TYPE_AUDIO]).codecCounters;
        } else {
            codecCounters = null;
        }

        this.bandwidthMeter = bandwidthMeter;
        // videoRenderer is now set, so this delivers a surface stored by an earlier setSurface
        // call, which had done nothing while no renderer existed.
        pushSurface(false);
        exoPlayer.prepare(renderersArray);
        // The built state is set only after prepare, so getPlaybackState reports preparing until
        // this point.
        rendererBuildingState = RENDERER_BUILDING_STATE_BUILT;
    }

    public void onRenderersError(Exception e) {
        if (analyticsInterface != null) {
            analyticsInterface.updateError("Player Error");
        }

        LogHelper.e(TAG, "Error occured while trying to create renderers");
        for (PlayerListener listener : listeners) {
            listener.onError(e);
        }
        // The state is reset before reporting, so listeners see the change from preparing to
        // ExoPlayer's own state.
        rendererBuildingState = RENDERER_BUILDING_STATE_IDLE;
        maybeReportPlayerState();

    }

    public void setSurface(Surface surface) {
        this.surface = surface;
        // If the renderers are not built yet, the surface is only stored here and is sent from
        // onRenderersBuilt.
        pushSurface(false);
    }

    public void blockingClearSurface() {
        surface = null;
        // The blocking send returns only after the video renderer has handled the null surface, so
        // the caller can then destroy the old surface.
        pushSurface(true);
    }

    public void setCaptionListener(CaptionListener captionListener) {
        this.captionListener = captionListener;
    }

    public void setMetadataListener(MetaDataListener metadataListener) {
        this.metaDataListener = metadataListener;
    }

    public void seekTo(long timeInMillis) {
        exoPlayer.seekTo(timeInMillis);
    }

    public MediaPlayerControl getPlayerControl() {
        return playerControl;
    }

    public void setPlayWhenReady(boolean playWhenReady) {
        exoPlayer.setPlayWhenReady(playWhenReady);
    }

    public void prepare(Context context, MediaAsset mediaAsset, boolean disableAudio) {
        // Old playback is stopped only if an earlier prepare finished. A build still in progress
        // is cancelled instead.
        if (rendererBuildingState == RENDERER_BUILDING_STATE_BUILT) {
            exoPlayer.stop();
        }
        if (rendererBuilder != null) {
            rendererBuilder.cancel();
        }
        rendererBuilder = new RendererBuilder(context, Util.getUserAgent(context, "NHL"), mediaAsset.getMediaUrl());
        rendererBuilder = rendererBuilder.setHlsSampleSourceListener(this)
                .requestVideoTrackRenderer(this)
                .requestClosedCaptionTrackRender(this)
                .requestMetadataTrackRenderer(this);
        // The audio renderer is requested only when audio is not disabled.
        if(! disableAudio) {
            rendererBuilder.requestAudioTrackRenderer(this);
        }

        // The previous renderer is cleared so that a setSurface call during the build is stored
        // instead of being sent to the old renderer.
        videoRenderer = null;
        rendererBuildingState = RENDERER_BUILDING_STATE_BUILDING;
        // This reports preparing to listeners before the build starts.
        maybeReportPlayerState();
        rendererBuilder.buildRenderers(this);

    }

    public void release() {
        // The release steps run only once prepare has created a builder.
        if (rendererBuilder != null) {
            rendererBuilder.cancel();
            rendererBuildingState = RENDERER_BUILDING_STATE_IDLE;
            surface = null;
            exoPlayer.release();
        }
    }

    public long getCurrentPosition() {
        return exoPlayer.getCurrentPosition();
    }

    @SuppressWarnings("unused")
    @Override
    public void onAudioTrackInitializationError(AudioTrack.InitializationException e) {
        if (analyticsInterface != null) {
            analyticsInterface.updateError("Audio Track Initialization Error");
        }
    }

    @Override
    public void onAudioTrackWriteError(AudioTrack.WriteException e) {
        if (analyticsInterface != null) {
            analyticsInterface.updateError("Audio Track Write Error");
        }
    }

    @Override
    public void onAudioTrackUnderrun(int bufferSize, long bufferSizeMs, long elapsedSinceLastFeedMs) {
        // Do Nothing
    }

    // MediaCodecVideoTrackRenderer.EventListener implementation

    @Override
    public void onDroppedFrames(int count, long elapsedMs) {
        // this event is not tracked
    }

    @Override
    public void onVideoSizeChanged(int width, int height, int unappliedRotationDegrees, float pixelWidthHeightRatio) {
        for (PlayerListener listener : listeners) {
            listener.onVideoSizeChanged(width, height, unappliedRotationDegrees, pixelWidthHeightRatio);
        }
    }
    @Override
    public void onDrawnToSurface(Surface surface) {
        for (PlayerListener listener : listeners) {
            listener.onVideoFirstFrame();
        }
    }
    @SuppressWarnings("unused")
    @Override
    public void onDecoderInitializationError(MediaCodecTrackRenderer.DecoderInitializationException e) {
        if (analyticsInterface != null) {
            analyticsInterface.updateError("Decoder Initialization Error");
        }
    }

    @Override
    public void onCryptoError(MediaCodec.CryptoException e) {
        if (analyticsInterface != null) {
            analyticsInterface.updateError("Crypto Error");
        }
    }

    @SuppressWarnings("unused")
    @Override
    public void onDecoderInitialized(String decoderName, long elapsedRealtimeMs, long
            initializationDurationMs) {
        // Do Nothing
    }


    @SuppressWarnings("unused")
    @Override
    public void onMetadata(List<Id3Frame> metadata) {
        if (null != metaDataListener) {
            metaDataListener.onId3Metadata(metadata);
        }
    }


    public void toggleClosedCaption() {
        // Enabling needs at least one text track. With none, nothing changes and the flag stays
        // false.
        if (!closedCaptionEnabled) {
            // If Closed Caption contents are available
            if (exoPlayer.getTrackCount(TYPE_TEXT) > 0) {
                exoPlayer.setSelectedTrack(TYPE_TEXT, 0);
                closedCaptionEnabled = true;
            }
        } else {
            // Deselect, reselect and deselect the text track again to clear the captions
            exoPlayer.setSelectedTrack(TYPE_TEXT, -1);
            exoPlayer.setSelectedTrack(TYPE_TEXT, 0);
            exoPlayer.setSelectedTrack(TYPE_TEXT, -1);

            closedCaptionEnabled = false;
        }
    }

    private void pushSurface(boolean blockForSurfacePush) {
        // Until renderers are built there is nothing to send to, and the surface stays stored for
        // onRenderersBuilt.
        if (videoRenderer == null) {
            return;
        }

        if (blockForSurfacePush) {
            exoPlayer.blockingSendMessage(videoRenderer,
                    MediaCodecVideoTrackRenderer.MSG_SET_SURFACE, surface);
        } else {
            exoPlayer.sendMessage(videoRenderer,
                    MediaCodecVideoTrackRenderer.MSG_SET_SURFACE, surface);

        }
    }

    public boolean isClosedCaptionEnabled() {
        return closedCaptionEnabled;
    }

    public boolean canShowCaption() {
        // This is false until the text renderer reports at least one track, which happens only
        // after prepare has run.
        return exoPlayer.getTrackCount(TYPE_TEXT) > 0;
    }

    private void maybeReportPlayerState() {
        // For example, with playWhenReady true, a change from preparing to ready sends one
        // onStateChanged call. Calling again with the same pair sends nothing.
        boolean playWhenReady = exoPlayer.getPlayWhenReady();
        int playbackState = getPlaybackState();
        if (lastReportedPlayWhenReady != playWhenReady || lastReportedPlaybackState != playbackState) {
            for (PlayerListener listener : listeners) {
                listener.onStateChanged(playWhenReady, playbackState);
            }
            lastReportedPlayWhenReady = playWhenReady;
            lastReportedPlaybackState = playbackState;
        }
    }

    public BandwidthMeter getBandwidthMeter() {
        // This stays null until onRenderersBuilt supplies a bandwidth meter.
        return bandwidthMeter;
    }
}
