/*
 * Accepts an int only when CodedMessage.Code maps that number to an entry; INSTANCE is shared.
 */
package analytics.internal;

public final class IntValidator implements ValueVerifier {
    public static final IntValidator INSTANCE = new IntValidator();

    @Override
    public final boolean isValid(int i) {
        return CodedMessage.Code.forNumber(i) != null;
    }
}
