/*
 * Builds the app's single Inter font family from twelve bundled font resources: thin, light,
 * regular, medium, bold and black, each upright and italic. Each entry passes
 * InterFontKt.interFont a resource id and a FontWeight, which is null for the regular pair. The
 * third argument is 0 for the upright files and 1 for the italic ones.
 */
package app.theme;

import com.obdezo.gc1112.free.R;

import kotlin.collections.ArraysKt;

import androidx.compose.ui.text.font.Font;
import androidx.compose.ui.text.font.FontFamily;
import androidx.compose.ui.text.font.FontFamilyKt;
import androidx.compose.ui.text.font.FontWeight;

public final class InterFonts {
  /**
   * The family is built once, when the class loads. Adding a weight means adding both its upright
   * and italic entries here.
   */
  public static final FontFamily interFontFamily = FontFamilyKt.FontFamily(ArraysKt.asList(new Font[] { InterFontKt.interFont(R.font.inter_regular, null, 0, 14), InterFontKt.interFont(R.font.inter_italic, null, 1, 10), InterFontKt.interFont(R.font.inter_black, FontWeight.Companion.getBlack(), 0, 12), InterFontKt.interFont(R.font.inter_black_italic, FontWeight.Companion.getBlack(), 1, 8), InterFontKt.interFont(R.font.inter_bold, FontWeight.Companion.getBold(), 0, 12), InterFontKt.interFont(R.font.inter_bold_italic, FontWeight.Companion.getBold(), 1, 8), InterFontKt.interFont(R.font.inter_light, FontWeight.Companion.getLight(), 0, 12), InterFontKt.interFont(R.font.inter_light_italic, FontWeight.Companion.getLight(), 1, 8), InterFontKt.interFont(R.font.inter_medium, FontWeight.Companion.getMedium(), 0, 12), InterFontKt.interFont(R.font.inter_medium_italic, FontWeight.Companion.getMedium(), 1, 8), InterFontKt.interFont(R.font.inter_thin, FontWeight.Companion.getThin(), 0, 12), InterFontKt.interFont(R.font.inter_thin_italic, FontWeight.Companion.getThin(), 1, 8) }));
}
