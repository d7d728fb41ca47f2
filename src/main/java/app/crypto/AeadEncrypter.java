package app.crypto;

import java.nio.ByteBuffer;
import java.security.GeneralSecurityException;

public final class AeadEncrypter implements SessionState2 {
    public final AeadCipher aead;

    public AeadEncrypter(byte[] key) throws GeneralSecurityException {
        this.aead = new AeadCipher(key);
    }

    @Override // app.crypto.SessionState2
    public final byte[] encrypt(byte[] plaintext, byte[] associatedData) throws GeneralSecurityException {
        // Room for the 12-byte nonce plus 16 bytes of overhead; the nonce is written first.
        ByteBuffer buffer = ByteBuffer.allocate(plaintext.length + 28);
        byte[] nonce = RandomBytes.generate(12);
        buffer.put(nonce);
        this.aead.encryptInto(buffer, nonce, plaintext, associatedData);
        return buffer.array();
    }
}
