/*
 * MediaException subtype that adds nothing but its type; like every MediaException it inherits the
 * data slot MFFlow reads on failure to recover a session key.
 */
package com.brivovex.mobile.android.lib.media.exception;

public class MediaUnauthorisedUserException extends MediaException {
  private static final long serialVersionUID = 1L;

  public MediaUnauthorisedUserException() {
    super();
  }

  public MediaUnauthorisedUserException(final String detailMessage) {
    super(detailMessage);
  }

  public MediaUnauthorisedUserException(final String logMessage, final String detailMessage) {
    super(logMessage, detailMessage);
  }

  public MediaUnauthorisedUserException(final String detailMessage, final Throwable throwable) {
    super(detailMessage, throwable);
  }

  /**
   * The int becomes the status code that getStatusCode returns.
   */
  public MediaUnauthorisedUserException(String detailMessage, int unauthStatus) {
    super(detailMessage, unauthStatus);
  }

}
