package app.theme;

import com.obdezo.gc1112.free.R;

import kotlin.collections.ArraysKt;

import v2.FontWeight;
import v2.i_2;
import v2.p_2;
import v2.q_2;

public final class InterFonts {
  /**
   * Lists twelve Inter faces. Regular and italic at the default weight come first, then an upright
   * and italic pair for each of black, bold, light, medium and thin. The third argument is 0 for
   * upright faces and 1 for italic ones.
   */
  public static final q_2 interFontFamily = new q_2(ArraysKt.asList(new i_2[] { p_2.a(R.font.inter_regular, null, 0, 14), p_2.a(R.font.inter_italic, null, 1, 10), p_2.a(R.font.inter_black, FontWeight.z, 0, 12), p_2.a(R.font.inter_black_italic, FontWeight.z, 1, 8), p_2.a(R.font.inter_bold, FontWeight.y, 0, 12), p_2.a(R.font.inter_bold_italic, FontWeight.y, 1, 8), p_2.a(R.font.inter_light, FontWeight.s, 0, 12), p_2.a(R.font.inter_light_italic, FontWeight.s, 1, 8), p_2.a(R.font.inter_medium, FontWeight.w, 0, 12), p_2.a(R.font.inter_medium_italic, FontWeight.w, 1, 8), p_2.a(R.font.inter_thin, FontWeight.r, 0, 12), p_2.a(R.font.inter_thin_italic, FontWeight.r, 1, 8) }));
}
