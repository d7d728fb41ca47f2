package analytics.internal;

import java.util.function.Supplier;

/**
 * Where the measurement library keeps its string setting (written from TitleResolver's getValue);
 * no library is present to set it.
 */
public final class StringHolders {
    public static Supplier<Object> supplier = () -> (StringHolder) () -> "";

    private StringHolders() {
    }
}
