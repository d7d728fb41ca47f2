/*
 * Stateless gc_2 implementation reached through its single shared INSTANCE.
 */
package app.media.ui;

import app.media.ui.gc_2;

public final class PrimaryEnumVerifier implements gc_2 {
    public static final PrimaryEnumVerifier INSTANCE = new PrimaryEnumVerifier();
}
