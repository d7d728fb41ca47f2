/*
 * Stateless gc_2 implementation exposed as a single shared INSTANCE.
 */
package app.media.ui;

import app.media.ui.gc_2;

public final class TertiaryEnumVerifier implements gc_2 {
    public static final TertiaryEnumVerifier INSTANCE = new TertiaryEnumVerifier();
}
