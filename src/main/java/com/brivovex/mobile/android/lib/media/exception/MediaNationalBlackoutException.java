/*
 * Blackout subtype that carries no extra data; it exists as a distinct type for catch blocks, and
 * each constructor just delegates to MediaBlackoutException.
 */
package com.brivovex.mobile.android.lib.media.exception;

public class MediaNationalBlackoutException extends MediaBlackoutException {
  private static final long serialVersionUID = 1L;

  public MediaNationalBlackoutException() {
    super();
  }

  public MediaNationalBlackoutException(final String detailMessage) {
    super(detailMessage);
  }

  public MediaNationalBlackoutException(final String logMessage, final String detailMessage) {
    super(logMessage, detailMessage);
  }

  public MediaNationalBlackoutException(final String detailMessage, final Throwable throwable) {
    super(detailMessage, throwable);
  }

  /**
   * Stores the int as MediaException's status code; it does not touch the blackout String status
   * set through setStatus.
   */
  public MediaNationalBlackoutException(String detailMessage, int unauthStatus) {
    super(detailMessage, unauthStatus);
  }

}
