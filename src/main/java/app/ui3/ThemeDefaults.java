/*
 * Groups a Poly1305 authenticator with a dark-mode check and the 32-bit little-endian helpers the
 * authenticator uses. authenticate clamps the first key half into five 26-bit limbs, runs each
 * 16-byte block through a multiply-accumulate modulo 2^130 - 5, then fully reduces the result and
 * adds the second key half to form the tag. readLittleEndian feeds key and block bytes in, and
 * writeLittleEndian emits the four tag words. isDarkMode is independent and only inspects the
 * Configuration that the composer returns for LocalConfiguration.
 */
package app.ui3;

import android.content.res.Configuration;

import b1.Composer;
import j2.CompositionLocals;

import java.util.Arrays;

public final class ThemeDefaults {

  /**
   * Computes the 16-byte Poly1305 tag of message. The first half of oneTimeKey is the multiplier r,
   * the second half is added to the result.
   */
  public static byte[] authenticate(byte[] oneTimeKey, byte[] message) {
    // A null key or message throws NullPointerException on the length reads; an empty message
    // skips the loop, so the tag equals the key's second half.
    if (oneTimeKey.length != 32) {
      throw new IllegalArgumentException("The key length in bytes must be 32.");
    }
    // Reads r as 26-bit limbs and clamps it.
    long t00 = readLittleEndian(0, oneTimeKey) & 0x3ffffff;
    // Limb i starts at bit 26*i: offset 3 shifted by 2 begins at bit 26, offset 6 shifted by 4 at
    // bit 52. The masks also clamp, e.g. t12 keeps 20 bits, so r stays below 2^124.
    long t03 = (readLittleEndian(3, oneTimeKey) >> 2) & 0x3ffff03;
    long t06 = (readLittleEndian(6, oneTimeKey) >> 4) & 0x3ffc0ff;
    long t09 = (readLittleEndian(9, oneTimeKey) >> 6) & 0x3f03fff;
    long t12 = (readLittleEndian(12, oneTimeKey) >> 8) & 0x00fffff;

    // Because 2^130 is congruent to 5, products that land past the top limb wrap back times 5;
    // precomputing them saves multiplications per block.
    long multAddT01 = 5 * t03;
    long multAddT02 = 5 * t06;
    long multAddT03 = 5 * t09;
    long multAddT04 = 5 * t12;

    // Initialize all variables to zero.
    long x00 = 0;
    long x02 = 0;
    long x04 = 0;
    long x06 = 0;
    long x08 = 0;

    // Sixteen data bytes plus one byte for the appended 1; the buffer is reused for every block.
    byte[] block = new byte[17];
    int offset = 0;
    while (offset < message.length) {
      // Prepares message block
      int lengthInBytes = Math.min(16, message.length - offset);
      System.arraycopy(message, offset, block, 0, lengthInBytes);
      // For a full block this sets bit 128 through block[16]; for a 5-byte tail it sets byte 5, so
      // block[16] stays 0.
      block[lengthInBytes] = (byte) 1;
      if (lengthInBytes != 16) {
        // Clears bytes left over from the previous block, e.g. bytes 6 to 16 after a 5-byte tail.
        Arrays.fill(block, lengthInBytes + 1, block.length, (byte) 0);
      }
      // Reads block + 2^128 as a two's complement little-endian number.
      long m03 = (readLittleEndian(0, block) & 0x3ffffff);
      long m06 = (readLittleEndian(3, block) >> 2) & 0x3ffffff;
      long m09 = (readLittleEndian(6, block) >> 4) & 0x3ffffff;
      long m12 = (readLittleEndian(9, block) >> 6) & 0x3ffffff;
      // block[16] shifted by 24 lands at bit 104 + 24 = 128 of the full number.
      long m16 = ((long) block[16] << 24) + ((readLittleEndian(12, block) >> 8) & 0x3ffffff);
      // Adds the block to the accumulator h before multiplying by r.
      long x16 = x00 + m03;
      long x15 = x02 + m06;
      long x14 = x04 + m09;
      long x13 = x06 + m12;
      long x12 = x08 + m16;

      // Limbs near 26 bits keep each product near 52 bits, so the five-term sums fit in a long.
      long c00 =
          t00 * x16
              + x15 * multAddT04
              + x14 * multAddT03
              + x13 * multAddT02
              + x12 * multAddT01;
      // Multiplies by r and propagates the carry
      long c01 =
          t00 * x15
              + t03 * x16
              + x14 * multAddT04
              + x13 * multAddT03
              + x12 * multAddT02;
      c01 += (c00 >> 26);

      long c02 =
          t00 * x14
              + t03 * x15
              + t06 * x16
              + x13 * multAddT04
              + x12 * multAddT03;
      c02 += (c01 >> 26);

      long c03 =
          t00 * x13
              + t03 * x14
              + t06 * x15
              + t09 * x16
              + x12 * multAddT04;
      c03 += (c02 >> 26);

      long c04 =
          t00 * x12
              + t03 * x13
              + t06 * x14
              + t09 * x15
              + t12 * x16;
      c04 += (c03 >> 26);

      // Update other working variables
      x00 = c00 & 0x3ffffff;
      x02 = c01 & 0x3ffffff;
      x04 = c02 & 0x3ffffff;
      x06 = c03 & 0x3ffffff;
      x08 = c04 & 0x3ffffff;

      // Propagates carry mod  2^130 - 5
      x00 += (c04 >> 26) * 5;
      x02 += (x00 >> 26);
      x00 &= 0x3ffffff;

      // Running past message.length ends the loop, so a short tail is processed exactly once.
      offset += 16;
    }
    // *** Finalize & tag ***
    // Propagates carry.
    x04 += x02 >> 26;
    x02 &= 0x3ffffff;

    x06 += x04 >> 26;
    x04 &= 0x3ffffff;

    x08 += x06 >> 26;
    x06 &= 0x3ffffff;

    // Folds the top limb's overflow once more so every limb is back to 26 bits before the
    // comparison.
    x00 += 5 * (x08 >> 26);
    x08 &= 0x3ffffff;

    x02 += (x00 >> 26);
    x00 &= 0x3ffffff;

    // Computes h + 5 to find out whether h is already reduced mod 2^130 - 5.
    long g00 = x00 + 5;
    // Carries through g so that g08 shows whether h + 5 reached 2^130.
    long g02 = x02 + (g00 >> 26);
    g00 &= 0x3ffffff;

    long g04 = x04 + (g02 >> 26);
    g02 &= 0x3ffffff;

    long g06 = x06 + (g04 >> 26);
    g04 &= 0x3ffffff;

    long g08 = x08 + (g06 >> 26);
    g06 &= 0x3ffffff;

    // All ones when h + 5 stays below 2^130, then h is kept, else h + 5 - 2^130 is used.
    long negativeMask = ((g08 - (1 << 26)) >> 63);

    // Selects h or g limb by limb without branching on the values.
    long x01 = x02 & negativeMask | (g02 & ~negativeMask & 0x3ffffff);
    long x03 = x04 & negativeMask | (g04 & ~negativeMask & 0x3ffffff);
    long x05 = x06 & negativeMask | (g06 & ~negativeMask & 0x3ffffff);
    x00 = x00 & negativeMask | (g00 & ~negativeMask & 0x3ffffff);
    // Repacks the 26-bit limbs into 32-bit words; bits above 32 are dropped by the masks when s is
    // added.
    x02 = x00 | (x01 << 26);
    long x21 = (x01 >> 6) | (x03 << 20);
    long x23 = (x03 >> 12) | (x05 << 14);
    // Subtracting 2^26 from g08 removes the 2^130 bit, leaving h + 5 - (2^130 - 5) reduced to h -
    // p.
    long x25 = (x05 >> 18) | ((((g08 - (1 << 26)) & ~negativeMask) | (x08 & negativeMask)) << 8);

    // Adds the key's second half as four 32-bit words, carrying each word's overflow into the
    // next.
    long sum00 = readLittleEndian(16, oneTimeKey) & 0xffffffffL;
    sum00 += x02 & 0xffffffffL;
    x00 = sum00 & 0xffffffffL;

    long sum01 = readLittleEndian(20, oneTimeKey) & 0xffffffffL;
    sum01 += (x21 & 0xffffffffL);
    sum01 += (sum00 >> 32);
    x01 = sum01 & 0xffffffffL;

    long sum02 = readLittleEndian(24, oneTimeKey) & 0xffffffffL;
    sum02 += (x23 & 0xffffffffL);
    sum02 += (sum01 >> 32);
    x02 = sum02 & 0xffffffffL;

    long sum03 = readLittleEndian(28, oneTimeKey) & 0xffffffffL;
    sum03 += (x25 & 0xffffffffL);
    sum03 += (sum02 >> 32);
    // The carry out of the last word is dropped, so the sum is taken modulo 2^128.
    x03 = sum03 & 0xffffffffL;

    byte[] tag = new byte[16];
    writeLittleEndian(tag, x00, 0);
    writeLittleEndian(tag, x01, 4);
    writeLittleEndian(tag, x02, 8);
    writeLittleEndian(tag, x03, 12);
    return tag;
  }

  public static final boolean isDarkMode(Composer $composer) {
    // Keeps only the night bits of uiMode (mask 0x30) and reports true only for the value 0x20.
    return (((Configuration) $composer.u(CompositionLocals.LocalConfiguration)).uiMode & 0x30) == 0x20;
  }

  // Reads 4 bytes as an unsigned little-endian number
  public static long readLittleEndian(int offset, byte[] input) {
    // Builds in an int, which goes negative when byte 3 is 0x80 or above; the final mask restores
    // the unsigned value.
    int result = (input[offset] & 0xFF);
    result |= (input[offset + 1] & 0xFF) << 8;
    result |= (input[offset + 2] & 0xFF) << 16;
    result |= (input[offset + 3] & 0xFF) << 24;
    return (long) result & 0xffffffffL;
  }

  /**
   * Writes only the low 32 bits, least significant byte first; higher bits of value are discarded.
   */
  public static void writeLittleEndian(byte[] output, long value, int offset) {
    for (int i = 0; i < 4; i++) {
      output[offset + i] = (byte) (value & 0xff);
      value = (value >> 8);
    }
  }

}
