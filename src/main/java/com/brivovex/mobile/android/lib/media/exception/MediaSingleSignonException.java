/*
 * MediaException subtype with no fields of its own; it marks a distinct failure for catch blocks,
 * and each constructor simply delegates to MediaException.
 */
package com.brivovex.mobile.android.lib.media.exception;

public class MediaSingleSignonException extends MediaException {
  private static final long serialVersionUID = 1L;

  public MediaSingleSignonException() {
    super();
  }

  public MediaSingleSignonException(final String detailMessage) {
    super(detailMessage);
  }

  public MediaSingleSignonException(final String logMessage, final String detailMessage) {
    super(logMessage, detailMessage);
  }

  public MediaSingleSignonException(final String detailMessage, final Throwable throwable) {
    super(detailMessage, throwable);
  }

  /**
   * Sets MediaException's status code from the int; the other constructors leave it at 0.
   */
  public MediaSingleSignonException(String detailMessage, int unauthStatus) {
    super(detailMessage, unauthStatus);
  }

}
