/*
 * Contract for setting up renderers from a context, two playback listeners, an audio sink and text
 * and metadata outputs.
 */
package app.ads2;

import android.content.Context;

public interface RendererFactory {
    void initialize(Context context, PlaybackListener decoderErrorListener, PlaybackListener decoderDataListener,
                    AudioSink audioSink, TextOutput textOutput, ImmutableItemList metadataOutput);
}
