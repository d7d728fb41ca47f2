/*
 * Blackout subtype with no state of its own; catch blocks can tell it apart by type, and each
 * constructor delegates unchanged to MediaBlackoutException.
 */
package com.brivovex.mobile.android.lib.media.exception;

public class MediaNonUSBlackoutException extends MediaBlackoutException {
  public MediaNonUSBlackoutException() {
    super();
  }

  public MediaNonUSBlackoutException(final String detailMessage) {
    super(detailMessage);
  }

  public MediaNonUSBlackoutException(final String logMessage, final String detailMessage) {
    super(logMessage, detailMessage);
  }

  public MediaNonUSBlackoutException(final String detailMessage, final Throwable throwable) {
    super(detailMessage, throwable);
  }

  /**
   * The int is kept by MediaException and returned by getStatusCode.
   */
  public MediaNonUSBlackoutException(String detailMessage, int unauthStatus) {
    super(detailMessage, unauthStatus);
  }

}
