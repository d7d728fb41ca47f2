/*
 * Callbacks for one data transfer: start, completion, failure with its IOException and whether it
 * was canceled, retry, and skip, which is the only one without an IdGenerator.
 */
package app.ads2;

import java.io.IOException;

public interface TransferListener {

    void onStart(int windowIndex, DataSpecInfo dataSpec, IdGenerator idGenerator, MediaPeriodInfo mediaPeriod);

    void onComplete(int windowIndex, DataSpecInfo dataSpec, IdGenerator idGenerator, MediaPeriodInfo mediaPeriod);

    void onFailure(
            int windowIndex,
            DataSpecInfo dataSpec,
            IdGenerator idGenerator,
            MediaPeriodInfo mediaPeriod,
            IOException error,
            boolean wasCanceled);

    void onRetry(int windowIndex, DataSpecInfo dataSpec, IdGenerator idGenerator, MediaPeriodInfo mediaPeriod);

    void onSkip(int windowIndex, DataSpecInfo dataSpec, MediaPeriodInfo mediaPeriod);
}
