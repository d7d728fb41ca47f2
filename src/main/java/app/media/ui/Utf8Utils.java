/*
 * UTF-8 helpers over char sequences and byte arrays. encodedLength counts the bytes a sequence
 * needs, and encodeUtf8 writes them into the region i to i + i2 and returns the end index.
 * decodeUtf8Byte packs a lead byte and up to two following bytes into one int. Encoding and
 * counting both throw MalformedUtf8Exception for a surrogate outside a valid pair.
 */
package app.media.ui;

public final class Utf8Utils {
    public static final Utf8Processor INSTANCE;

    static {
        // INSTANCE becomes a new Utf8Processor whichever way this check goes.
        if (UnsafeSupport.unsafeAvailable && UnsafeSupport.safeAvailable) {
            int i = Platform.apiLevel;
        }
        INSTANCE = new Utf8Processor();
    }

    public static int decodeUtf8Byte(int i, byte[] bArr, int i2) {
        // i3 counts the bytes after the lead byte bArr[i - 1]; only 0, 1 or 2 are handled, and any
        // other count throws AssertionError.
        int i3 = i2 - i;
        byte b = bArr[i - 1];
        if (i3 != 0) {
            if (i3 != 1) {
                if (i3 == 2) {
                    byte b2 = bArr[i];
                    byte b3 = bArr[i + 1];
                    // As signed bytes, -12 is 0xF4 and -65 is 0xBF, so a following byte must lie
                    // in 0x80..0xBF; any failed test falls through to -1.
                    if (b <= -12 && b2 <= -65 && b3 <= -65) {
                        return (b ^ (b2 << 8)) ^ (b3 << 16);
                    }
                } else {
                    throw new AssertionError();
                }
            } else {
                byte b4 = bArr[i];
                if (b <= -12 && b4 <= -65) {
                    // For example, lead -30 with next byte -126 gives -30 ^ (-126 << 8) = 0x7DE2,
                    // because sign extension cancels in the XOR.
                    return b ^ (b4 << 8);
                }
            }
        } else if (b <= -12) {
            return b;
        }
        return -1;
    }

    public static int encodeUtf8(CharSequence charSequence, byte[] bArr, int i, int i2) {
        int length = charSequence.length();
        int i3 = 0;
        int i4;
        // Plain ASCII is copied directly until the first wider character.
        while (true) {
            i4 = i + i2;
            if (i3 >= length) {
                break;
            }
            int i5 = i3 + i;
            if (i5 >= i4) {
                break;
            }
            char charAt = charSequence.charAt(i3);
            if (charAt >= 128) {
                break;
            }
            bArr[i5] = (byte) charAt;
            i3++;
        }
        int i5;
        if (i3 == length) {
            i5 = i + length;
        } else {
            i5 = i + i3;
            for (; i3 < length; i3++) {
                char charAt = charSequence.charAt(i3);
                if (charAt < 128 && i5 < i4) {
                    bArr[i5] = (byte) charAt;
                    i5++;
                } else if (charAt < 2048 && i5 <= i4 - 2) {
                    // The cast keeps only the low byte, so 0x3c0 acts as 0xC0; 'é' (233) becomes
                    // 0xC3 0xA9.
                    bArr[i5] = (byte) ((charAt >>> 6) | 0x3c0);
                    bArr[i5 + 1] = (byte) ((charAt & 0x3f) | 0x80);
                    i5 += 2;
                } else {
                    // Taken for a surrogate (0xD800 to 0xDFFF) or when fewer than three bytes
                    // remain. A valid pair with four bytes of room is written; otherwise a bad
                    // pair throws MalformedUtf8Exception and a lack of space throws
                    // ArrayIndexOutOfBoundsException.
                    if ((charAt >= 55296 && charAt <= 57343) || i5 > i4 - 3) {
                        if (i5 <= i4 - 4) {
                            int i6 = i3 + 1;
                            if (i6 != charSequence.length()) {
                                char charAt2 = charSequence.charAt(i6);
                                if (Character.isSurrogatePair(charAt, charAt2)) {
                                    int i7 = i5 + 3;
                                    int codePoint = Character.toCodePoint(charAt, charAt2);
                                    // U+1F600 encodes as 0xF0 0x9F 0x98 0x80; i3 then moves past
                                    // the low surrogate.
                                    bArr[i5] = (byte) ((codePoint >>> 18) | 0xf0);
                                    bArr[i5 + 1] = (byte) (((codePoint >>> 12) & 0x3f) | 0x80);
                                    bArr[i5 + 2] = (byte) (((codePoint >>> 6) & 0x3f) | 0x80);
                                    i5 += 4;
                                    bArr[i7] = (byte) ((codePoint & 0x3f) | 0x80);
                                    i3 = i6;
                                    continue;
                                }
                                i3 = i6;
                            }
                            throw new MalformedUtf8Exception(i3 - 1, length);
                        }
                        if (charAt >= 55296 && charAt <= 57343) {
                            int i6 = i3 + 1;
                            if (i6 == charSequence.length() || !Character.isSurrogatePair(charAt, charSequence.charAt(i6))) {
                                throw new MalformedUtf8Exception(i3, length);
                            }
                        }
                        throw new ArrayIndexOutOfBoundsException("Failed writing " + charAt + " at index " + i5);
                    }
                    // After the cast, 0x1e0 keeps the low byte 0xE0; '€' (0x20AC) becomes 0xE2
                    // 0x82 0xAC.
                    bArr[i5] = (byte) ((charAt >>> 12) | 0x1e0);
                    bArr[i5 + 1] = (byte) (((charAt >>> 6) & 0x3f) | 0x80);
                    bArr[i5 + 2] = (byte) ((charAt & 0x3f) | 0x80);
                    i5 += 3;
                }
            }
        }
        // The return value is the index just past the last written byte, not a count.
        return i5;
    }

    public static int encodedLength(CharSequence charSequence) {
        int i;
        int length = charSequence.length();
        int i2 = 0;
        while (i2 < length && charSequence.charAt(i2) < 128) {
            i2++;
        }
        // Starts at one byte per char, then adds the extra bytes of wider chars.
        int i3 = length;
        while (true) {
            if (i2 >= length) {
                break;
            }
            char charAt = charSequence.charAt(i2);
            if (charAt < 2048) {
                // (127 - c) >>> 31 is 1 only for c above 127: 233 adds 1 and 65 adds 0.
                i3 += (127 - charAt) >>> 31;
                i2++;
            } else {
                // From the first char at 2048 or above, this inner loop finishes the whole
                // sequence, so the outer loop exits right after it.
                int length2 = charSequence.length();
                int i4 = 0;
                while (i2 < length2) {
                    char charAt2 = charSequence.charAt(i2);
                    if (charAt2 < 2048) {
                        i4 += (127 - charAt2) >>> 31;
                    } else {
                        i4 += 2;
                        if (55296 <= charAt2 && charAt2 <= 57343) {
                            // A valid pair adds 2 to its two counted chars, four bytes in all, and
                            // skips the low surrogate; "aé€" totals 1 + 2 + 3 = 6.
                            if (Character.codePointAt(charSequence, i2) >= 65536) {
                                i2++;
                            } else {
                                throw new MalformedUtf8Exception(i2, length2);
                            }
                        }
                    }
                    i2++;
                }
                i3 += i4;
            }
        }
        // A total below length means the int wrapped; adding 2^32 reports the unwrapped total in
        // the message.
        if (i3 >= length) {
            return i3;
        }
        StringBuilder sb = new StringBuilder(54);
        sb.append("UTF-8 length does not fit in int: ");
        sb.append((((long) i3) + 4294967296L));
        throw new IllegalArgumentException(sb.toString());
    }
}
