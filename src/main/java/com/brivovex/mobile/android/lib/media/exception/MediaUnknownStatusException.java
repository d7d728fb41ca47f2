/*
 * MediaException subtype with no fields of its own; callers catch it by type, and each constructor
 * passes its arguments directly to MediaException.
 */
package com.brivovex.mobile.android.lib.media.exception;

public class MediaUnknownStatusException extends MediaException {
  private static final long serialVersionUID = 1L;

  public MediaUnknownStatusException() {
    super();
  }

  public MediaUnknownStatusException(final String detailMessage) {
    super(detailMessage);
  }

  public MediaUnknownStatusException(final String logMessage, final String detailMessage) {
    super(logMessage, detailMessage);
  }

  public MediaUnknownStatusException(final String detailMessage, final Throwable throwable) {
    super(detailMessage, throwable);
  }

  /**
   * The int is kept as MediaException's status code, readable through getStatusCode.
   */
  public MediaUnknownStatusException(String detailMessage, int unauthStatus) {
    super(detailMessage, unauthStatus);
  }

}
