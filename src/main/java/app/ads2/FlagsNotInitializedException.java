/*
 * Signals flag access before initialization with a fixed message that the descriptor argument does
 * not affect.
 */
package app.ads2;

public final class FlagsNotInitializedException extends Exception {
    public FlagsNotInitializedException(FlagsDescriptor flagsDescriptor) {
        super("Flags were accessed before initialized.");
    }
}
