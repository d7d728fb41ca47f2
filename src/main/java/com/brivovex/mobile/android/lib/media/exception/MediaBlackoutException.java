package com.brivovex.mobile.android.lib.media.exception;

/**
 * Shared parent of the blackout exceptions, so one catch handles every blackout kind; adds a
 * status string apart from the int status code.
 */
public class MediaBlackoutException extends MediaException {

  private static final long serialVersionUID = 1L;
  /**
   * Never set by any constructor; stays null until setStatus is called.
   */
  private String status;

  /**
   * Constructs a new {@code MediaBlackoutException} that includes the current stack trace.
   */
  public MediaBlackoutException() {
    super();
  }

  /**
   * Constructs a new {@code MediaBlackoutException} with the current stack trace and the specified
   * detail message.
   * 
   * @param detailMessage the detail message for this exception.
   */
  public MediaBlackoutException(final String detailMessage) {
    super(detailMessage);
  }

  public MediaBlackoutException(final String logMessage, final String detailMessage) {
    super(logMessage, detailMessage);
  }

  /**
   * Constructs a new {@code MediaBlackoutException} with the current stack trace and the specified
   * detail message.
   * 
   * @param detailMessage the detail message for this exception.
   * @param throwable the cause of this exception.
   */
  public MediaBlackoutException(final String detailMessage, final Throwable throwable) {
    super(detailMessage, throwable);
  }

  /**
   * The int goes to MediaException and is stored as the status code; the status string above is
   * left untouched.
   */
  public MediaBlackoutException(String detailMessage, int unauthStatus) {
    super(detailMessage, unauthStatus);
  }

  public String getStatus() {
    return status;
  }

  public void setStatus(String status) {
    this.status = status;
  }
}
