/*
 * Blackout subtype adding no state; callers distinguish it by type alone, and each constructor
 * forwards its arguments unchanged to MediaBlackoutException.
 */
package com.brivovex.mobile.android.lib.media.exception;

public class MediaRegionalBlackoutException extends MediaBlackoutException {

  private static final long serialVersionUID = 1L;

  public MediaRegionalBlackoutException() {
    super();
  }

  public MediaRegionalBlackoutException(final String detailMessage) {
    super(detailMessage);
  }

  public MediaRegionalBlackoutException(final String logMessage, final String detailMessage) {
    super(logMessage, detailMessage);
  }

  public MediaRegionalBlackoutException(final String detailMessage, final Throwable throwable) {
    super(detailMessage, throwable);
  }

  /**
   * The int reaches MediaException as its status code, separate from the blackout String status,
   * which this constructor leaves null.
   */
  public MediaRegionalBlackoutException(String detailMessage, int unauthStatus) {
    super(detailMessage, unauthStatus);
  }

}
