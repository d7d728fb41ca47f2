/*
 * Exception that carries the input format it could not handle; its message names that format.
 */
package app.ads2;

public final class UnhandledInputFormatException extends Exception {
    public final InputFormat inputFormat;

    public UnhandledInputFormatException(String detail, InputFormat inputFormat) {
        super("Unhandled input format: ".concat(String.valueOf(inputFormat)));
        this.inputFormat = inputFormat;
    }
}
