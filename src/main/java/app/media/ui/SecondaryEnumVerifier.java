/*
 * Stateless gc_2 implementation shared through one INSTANCE constant.
 */
package app.media.ui;

import app.media.ui.gc_2;

public final class SecondaryEnumVerifier implements gc_2 {
    public static final SecondaryEnumVerifier INSTANCE = new SecondaryEnumVerifier();
}
