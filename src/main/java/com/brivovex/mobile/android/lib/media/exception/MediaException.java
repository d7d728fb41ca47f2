package com.brivovex.mobile.android.lib.media.exception;

import com.brivovex.mobile.android.lib.calvetra_services.exception.CalvetraException;
import com.brivovex.mobile.android.lib.media.request.UserVerifiedMediaResponse;

/**
 * Base type for media failures; carries an optional status code and the response that came with
 * the failure.
 */
public class MediaException extends CalvetraException {
  /**
   * Filled in only through setData; MFFlow reads it on failure to keep any session key the server
   * sent back with the error.
   */
  UserVerifiedMediaResponse data;

  public UserVerifiedMediaResponse getData() {
    return data;
  }

  public void setData(UserVerifiedMediaResponse data) {
    this.data = data;
  }

  /**
   * Set only by the (String, int) constructor or setStatusCode; every other constructor leaves it
   * at 0.
   */
  private int statusCode;

  /**
   * Constructs a new {@code MediaException} that includes the current stack trace.
   */
  public MediaException() {
    super();
  }

  /**
   * Constructs a new {@code MediaException} with the current stack trace and the specified detail
   * message.
   * 
   * @param detailMessage the detail message for this exception.
   */
  public MediaException(final String detailMessage) {
    super(detailMessage);
  }

  /**
   * The only constructor that records a status code; the subclasses' (String, int) constructors
   * all land here.
   */
  public MediaException(String detailMessage, int statusCode) {
    super(detailMessage);
    this.statusCode = statusCode;
  }

  public MediaException(final String logMessage, final String detailMessage) {
    super(logMessage, detailMessage);
  }

  /**
   * Constructs a new {@code MediaException} with the current stack trace and the specified detail
   * message.
   * 
   * @param detailMessage the detail message for this exception.
   * @param throwable the cause of this exception.
   */
  public MediaException(final String detailMessage, final Throwable throwable) {
    super(detailMessage, throwable);
  }

  /**
   * @return the status code that relates to this type of exception
   */
  public int getStatusCode() {
    return statusCode;
  }

  /**
   * @param statusCode the status code that relates to this type of exception.
   */
  public void setStatusCode(int statusCode) {
    this.statusCode = statusCode;
  }

}
