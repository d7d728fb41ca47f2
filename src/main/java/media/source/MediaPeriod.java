package media.source;

import selection.ExoTrackSelection;

import player.SeekParameters;

/**
 * A period of media created by a {@link MediaSource}.
 */
public interface MediaPeriod extends SequenceableLoader {

  /** A callback to be notified of {@link MediaPeriod} events. */
  interface Callback extends SequenceableLoader.Callback<MediaPeriod> {

    /**
     * Called when the period has been prepared.
     *
     * @param mediaPeriod The notifying {@link MediaPeriod}.
     */
    void onPrepared(MediaPeriod mediaPeriod);
  }

  /**
   * Begins preparation of the period.
   *
   * @param callback A callback to receive updates from the period.
   * @param positionUs The position relative to the start of the period at which to begin loading
   *     data.
   */
  void prepare(Callback callback, long positionUs);

  /**
   * Throws an error that's preventing the period from becoming prepared, if there is one.
   */
  void maybeThrowPrepareError();

  /**
   * Returns the track groups exposed by the period.
   *
   * @return The track groups.
   */
  TrackGroupArray getTrackGroups();

  /**
   * Performs a track selection.
   *
   * @param selections The renderer track selections.
   * @param mayRetainStreamFlags Flags indicating whether each existing sample stream can be
   *     retained.
   * @param streams The existing sample streams, which will be updated to reflect the provided
   *     selections.
   * @param streamResetFlags Will be updated to flag new or reset sample streams.
   * @param positionUs The position at which the renderers are being started.
   * @return The actual position at which the renderers are being started.
   */
  long selectTracks(
      ExoTrackSelection[] selections,
      boolean[] mayRetainStreamFlags,
      SampleStream[] streams,
      boolean[] streamResetFlags,
      long positionUs);

  /**
   * Attempts to read a discontinuity.
   *
   * @return The position in microseconds of a new discontinuity, if one has been read.
   */
  long readDiscontinuity();

  /**
   * Attempts to seek to the specified position in microseconds.
   *
   * @param positionUs The seek position in microseconds.
   * @return The actual position to which the period was seeked, in microseconds.
   */
  long seekToUs(long positionUs);

  /**
   * Adjusts a seek position given the specified {@link SeekParameters}.
   *
   * @param positionUs The seek position in microseconds.
   * @param seekParameters Parameters that control how the seek is performed.
   * @return The adjusted seek position, in microseconds.
   */
  long getAdjustedSeekPositionUs(long positionUs, SeekParameters seekParameters);

  /**
   * Discards buffered media up to the given position.
   *
   * @param toKeyframe Whether to discard only up to a keyframe.
   * @param positionUs The position in microseconds up to which to discard.
   */
  void discardBuffer(boolean toKeyframe, long positionUs);
}
