/*
 * Concrete exception type that hands its message, cause and integer code straight to its base
 * class.
 */
package app.ads2;

/** Exceptions with error/failure codes. */
public final class CodedException extends CodedExceptionBase {
  public CodedException(String message, Throwable reason, int code) {
    super(message, reason, code);
  }
}
