package presence;

/**
 * The array reference is final, but any caller can still overwrite its elements.
 */
public final class StyleAttrs {
    // styleable attribute resource ids
    public static final int[] attrs = {2130969627, 2130969628, 2130969629};
}
