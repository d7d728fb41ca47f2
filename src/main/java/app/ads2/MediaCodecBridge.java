/*
 * Adapts a MediaCodec to CodecAdapter. Buffer queueing and parameter calls are forwarded, and the
 * finish and input/output start/stop callbacks do nothing.
 */
package app.ads2;

import android.media.MediaCodec;
import android.os.Bundle;

public final class MediaCodecBridge implements CodecAdapter {
    public final MediaCodec codec;

    public MediaCodecBridge(MediaCodec mediaCodec) {
        this.codec = mediaCodec;
    }

    @Override
    public final void queueInputBuffer(int i, int i2, int i3, long j) {
        // Maps the arguments onto MediaCodec.queueInputBuffer(index, offset, size,
        // presentationTimeUs, flags). The offset is always 0, the second argument is the size and
        // the third is the flags.
        this.codec.queueInputBuffer(i, 0, i2, j, i3);
    }

    @Override
    public final void setParameters(Bundle bundle) {
        this.codec.setParameters(bundle);
    }

    @Override
    public final void queueSecureInputBuffer(int i, SampleCryptoInfo sampleCryptoInfo, long j) {
        // Passes the sample's CryptoInfo with offset 0 and flags 0.
        this.codec.queueSecureInputBuffer(i, 0, sampleCryptoInfo.cryptoInfo, j, 0);
    }

    @Override
    public final void onFinish() {
    }

    @Override
    public final void onInputStop() {
    }

    @Override
    public final void onOutputStart() {
    }

    @Override
    public final void onOutputStop() {
    }
}
