/*
 * Turns the checksum list that the package manager delivers into a single hex string passed to the
 * stored Completion. It scans the list in order and hex-encodes the first entry whose type is 8;
 * it completes with null when the list is null, has no such entry, or when anything in the scan
 * throws.
 */
package app.crypto;

import android.content.pm.ApkChecksum;
import android.content.pm.PackageManager;

import java.util.List;

public final class ChecksumCallback implements PackageManager.OnChecksumsReadyListener {
    public final Completion callback;

    public ChecksumCallback(Completion completion) {
        this.callback = completion;
    }

    // Completes with the first whole-APK SHA-256 checksum as a hex string, or null if there is none.
    @Override
    public final void onChecksumsReady(List list) {
        if (list == null) {
            this.callback.complete(null);
            return;
        }
        try {
            int size = list.size();
            for (int i = 0; i < size; i++) {
                ApkChecksum apkChecksum = (ApkChecksum) list.get(i);
                // The scan stops at the first match, so any later entries of the same type are
                // ignored.
                if (apkChecksum.getType() == 8) {
                    byte[] value = apkChecksum.getValue();
                    char[] digits = HexEncoder.HEX_DIGITS;
                    char[] hex = new char[value.length * 2];
                    for (int k = 0; k < value.length; k++) {
                        byte b = value[k];
                        int pos = k + k;
                        // The mask keeps negative bytes from sign-extending. For byte 0xAB (-85),
                        // 171 >>> 4 gives index 10 and -85 & 15 gives index 11, so each byte
                        // becomes two characters.
                        hex[pos] = digits[(b & 255) >>> 4];
                        hex[pos + 1] = digits[b & 15];
                    }
                    this.callback.complete(new String(hex));
                    return;
                }
            }
            this.callback.complete(null);
        } catch (Throwable e) {
            // A failure such as a bad cast still ends in a call to complete, so the waiter is not
            // left without an answer.
            this.callback.complete(null);
        }
    }
}
