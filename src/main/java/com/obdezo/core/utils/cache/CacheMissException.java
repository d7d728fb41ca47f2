/*
 * Unchecked exception that only passes a message string to RuntimeException.
 */
package com.obdezo.core.utils.cache;

public class CacheMissException extends RuntimeException {

  public CacheMissException(String msg) {
    super(msg);
  }
}
