/*
 * Supplies a default index of zero and builds default content padding from PaddingTokens inside a
 * replaceable composition group.
 */
package app.ui.interaction;

import runtime.Composer;
import tokens.IndexTokens;
import tokens.PaddingTokens;

public final class PaddingDefaults {
    public static final int defaultIndex;

    static {
        defaultIndex = 0;
        // Reading the token makes sure its class is initialized.
        int index = IndexTokens.index;
    }

    public static PaddingValues defaultInsets(Composer composer) {
        composer.startReplaceableGroup(-241106249);
        // A new PaddingValues is built on every call, in start, top, end, bottom order.
        PaddingValues paddingValues = new PaddingValues(PaddingTokens.start, PaddingTokens.top, PaddingTokens.end, PaddingTokens.bottom);
        composer.endReplaceableGroup();
        return paddingValues;
    }
}
