/*
 * MediaException subtype with no added state, so a catch block can single out this failure; each
 * constructor passes its arguments straight to MediaException.
 */
package com.brivovex.mobile.android.lib.media.exception;

public class MediaInvalidUserCredentialsException extends MediaException {
  private static final long serialVersionUID = 1L;

  public MediaInvalidUserCredentialsException() {
    super();
  }

  public MediaInvalidUserCredentialsException(final String detailMessage) {
    super(detailMessage);
  }

  public MediaInvalidUserCredentialsException(final String logMessage, final String detailMessage) {
    super(logMessage, detailMessage);
  }

  public MediaInvalidUserCredentialsException(final String detailMessage, final Throwable throwable) {
    super(detailMessage, throwable);
  }

  /**
   * The int becomes the status code read back through getStatusCode; the other constructors leave
   * it at its default of 0.
   */
  public MediaInvalidUserCredentialsException(String detailMessage, int unauthStatus) {
    super(detailMessage, unauthStatus);
  }

}
