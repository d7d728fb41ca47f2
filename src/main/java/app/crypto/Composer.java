/*
 * Adds no members to ComposerBase; it is a final concrete subclass of it.
 */
package app.crypto;

import compose.ComposerBase;

public final class Composer extends ComposerBase {
}
