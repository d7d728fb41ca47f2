/*
 * MediaException subtype with no added fields, letting callers handle this failure separately;
 * each constructor only forwards to the matching MediaException constructor.
 */
package com.brivovex.mobile.android.lib.media.exception;

public class MediaParentalControlException extends MediaException {

  public MediaParentalControlException() {
    super();
  }

  public MediaParentalControlException(final String detailMessage) {
    super(detailMessage);
  }

  public MediaParentalControlException(final String logMessage, final String detailMessage) {
    super(logMessage, detailMessage);
  }

  public MediaParentalControlException(final String detailMessage, final Throwable throwable) {
    super(detailMessage, throwable);
  }

  /**
   * The int is saved as the status code; the other constructors leave it at 0.
   */
  public MediaParentalControlException(String detailMessage, int unauthStatus) {
    super(detailMessage, unauthStatus);
  }

}
