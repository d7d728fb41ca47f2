/*
 * Blackout subtype with no fields of its own; its type alone marks the case, and each constructor
 * forwards its arguments directly to MediaBlackoutException.
 */
package com.brivovex.mobile.android.lib.media.exception;

public class MediaHomeBlackoutException extends MediaBlackoutException {
  private static final long serialVersionUID = 1L;

  public MediaHomeBlackoutException() {
    super();
  }

  public MediaHomeBlackoutException(final String detailMessage) {
    super(detailMessage);
  }

  public MediaHomeBlackoutException(final String logMessage, final String detailMessage) {
    super(logMessage, detailMessage);
  }

  public MediaHomeBlackoutException(final String detailMessage, final Throwable throwable) {
    super(detailMessage, throwable);
  }

  /**
   * The int ends up in MediaException's status code; the other constructors here leave that code
   * at 0 unless setStatusCode is called.
   */
  public MediaHomeBlackoutException(String detailMessage, int unauthStatus) {
    super(detailMessage, unauthStatus);
  }

}
