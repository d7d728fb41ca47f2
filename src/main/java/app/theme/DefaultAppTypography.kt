/*
 * Implements TextStyles with the font family InterFonts.interFontFamily. Each method builds a new
 * TextStyle from a fixed size and the weight the caller passes, so one role serves any weight.
 * displayLarge, displayMedium and displaySmall grow from 16 to 24sp.
 */
package app.theme

import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.sp

/**
 * Has no fields, so any instance gives the same styles, and creating one per composition costs
 * little.
 */
class DefaultAppTypography : TextStyles {
    override fun displayLarge(fontWeight: FontWeight): TextStyle = TextStyle(
        fontSize = 16.sp,
        fontWeight = fontWeight,
        fontFamily = InterFonts.interFontFamily,
    )

    override fun displayMedium(fontWeight: FontWeight): TextStyle = TextStyle(
        fontSize = 20.sp,
        fontWeight = fontWeight,
        fontFamily = InterFonts.interFontFamily,
    )

    override fun displaySmall(fontWeight: FontWeight): TextStyle = TextStyle(
        fontSize = 24.sp,
        fontWeight = fontWeight,
        fontFamily = InterFonts.interFontFamily,
    )

    override fun headlineLarge(fontWeight: FontWeight): TextStyle = TextStyle(
        fontSize = 34.sp,
        fontWeight = fontWeight,
        fontFamily = InterFonts.interFontFamily,
    )

    /**
     * Only this style sets font features: tnum makes all digits the same width so numbers line up
     * in columns, and zero asks for the slashed zero.
     */
    override fun headlineMedium(fontWeight: FontWeight): TextStyle = TextStyle(
        fontSize = 14.sp,
        fontWeight = fontWeight,
        fontFamily = InterFonts.interFontFamily,
        fontFeatureSettings = "tnum, zero",
    )

    override fun titleLarge(fontWeight: FontWeight): TextStyle = TextStyle(
        fontSize = 10.sp,
        fontWeight = fontWeight,
        fontFamily = InterFonts.interFontFamily,
    )

    override fun bodyLarge(fontWeight: FontWeight): TextStyle = TextStyle(
        fontSize = 12.sp,
        fontWeight = fontWeight,
        fontFamily = InterFonts.interFontFamily,
    )

    override fun bodyMedium(fontWeight: FontWeight): TextStyle = TextStyle(
        fontSize = 14.sp,
        fontWeight = fontWeight,
        fontFamily = InterFonts.interFontFamily,
    )

    override fun labelLarge(fontWeight: FontWeight): TextStyle = TextStyle(
        fontSize = 16.sp,
        fontWeight = fontWeight,
        fontFamily = InterFonts.interFontFamily,
    )

    /**
     * At 8sp this is the smallest style. labelLarge builds the same style as displayLarge, and
     * bodyMedium differs from headlineMedium only in the font features.
     */
    override fun labelSmall(fontWeight: FontWeight): TextStyle = TextStyle(
        fontSize = 8.sp,
        fontWeight = fontWeight,
        fontFamily = InterFonts.interFontFamily,
    )
}
