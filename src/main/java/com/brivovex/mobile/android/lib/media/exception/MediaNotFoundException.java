package com.brivovex.mobile.android.lib.media.exception;

/**
 * Media not found exception is thrown when the requested content does not exist as a resource.
 */
public class MediaNotFoundException extends MediaException {

  /**
   * constructor
   */
  public MediaNotFoundException() {
    super();
  }

  /**
   * constructor
   * 
   * @param detailMessage
   */
  public MediaNotFoundException(final String detailMessage) {
    super(detailMessage);
  }

  /**
   * constructor
   * 
   * @param logMessage
   * @param detailMessage
   */
  public MediaNotFoundException(final String logMessage, final String detailMessage) {
    super(logMessage, detailMessage);
  }

  /**
   * constructor
   * 
   * @param detailMessage
   * @param throwable
   */
  public MediaNotFoundException(final String detailMessage, final Throwable throwable) {
    super(detailMessage, throwable);
  }

  /**
   * The int is kept as the status code in MediaException; the other constructors leave it at 0, so
   * a 0 means no code was given.
   */
  public MediaNotFoundException(String detailMessage, int unauthStatus) {
    super(detailMessage, unauthStatus);
  }

}
