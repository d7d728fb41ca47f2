/*
 * Gives each thread its own AES/CTR/NoPadding Cipher, built from CipherFactory the first time that
 * thread calls get(), because Cipher objects hold per-operation state.
 */
package app.crypto;

import java.security.GeneralSecurityException;

public final class CipherThreadLocal extends ThreadLocal {

    @Override
    public final Object initialValue() {
        try {
            return CipherFactory.INSTANCE.getCipher("AES/CTR/NoPadding");
        } catch (GeneralSecurityException e) {
            // The checked exception is rethrown unchecked so that the initialValue override can
            // throw it.
            throw new IllegalStateException(e);
        }
    }
}
