/*
 * Blackout subtype that adds no state, so callers can catch this case apart from other
 * MediaBlackoutException kinds; every constructor passes its arguments unchanged to the matching
 * parent constructor.
 */
package com.brivovex.mobile.android.lib.media.exception;

public class MediaAwayBlackoutException extends MediaBlackoutException {
  private static final long serialVersionUID = 1L;

  public MediaAwayBlackoutException() {
    super();
  }

  public MediaAwayBlackoutException(final String detailMessage) {
    super(detailMessage);
  }

  public MediaAwayBlackoutException(final String logMessage, final String detailMessage) {
    super(logMessage, detailMessage);
  }

  public MediaAwayBlackoutException(final String detailMessage, final Throwable throwable) {
    super(detailMessage, throwable);
  }

  /**
   * MediaException keeps the int as the value getStatusCode returns; the String status of the
   * blackout parent stays null here.
   */
  public MediaAwayBlackoutException(String detailMessage, int unauthStatus) {
    super(detailMessage, unauthStatus);
  }

}
