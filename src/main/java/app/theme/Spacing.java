/*
 * Holds one shared w2_2 built from i_2.d of 4, 4 and 0.
 */
package app.theme;

import p0.i_2;

import t0.w2_2;

public final class Spacing {
  public static final w2_2 spacing = new w2_2(i_2.d(4), i_2.d(4), i_2.d(0));
}
