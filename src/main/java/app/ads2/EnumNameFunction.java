/*
 * Maps a NamedConstant to its name(); any other input fails the cast with ClassCastException.
 */
package app.ads2;

public final class EnumNameFunction implements ValueMapper {
    public static final EnumNameFunction INSTANCE = new EnumNameFunction();

    @Override
    public final Object apply(Object obj) {
        return ((NamedConstant) obj).name();
    }
}
