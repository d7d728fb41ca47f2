/*
 * MediaException subtype with no added state, used to mark this failure by type; each constructor
 * forwards unchanged to MediaException.
 */
package com.brivovex.mobile.android.lib.media.exception;

public class MediaUnavailableException extends MediaException {
  private static final long serialVersionUID = 1L;

  public MediaUnavailableException() {
    super();
  }

  public MediaUnavailableException(final String detailMessage) {
    super(detailMessage);
  }

  public MediaUnavailableException(final String logMessage, final String detailMessage) {
    super(logMessage, detailMessage);
  }

  public MediaUnavailableException(final String detailMessage, final Throwable throwable) {
    super(detailMessage, throwable);
  }

  /**
   * Stores the int as the status code; the other constructors leave it at 0 unless setStatusCode
   * is called.
   */
  public MediaUnavailableException(String detailMessage, int unauthStatus) {
    super(detailMessage, unauthStatus);
  }

}
