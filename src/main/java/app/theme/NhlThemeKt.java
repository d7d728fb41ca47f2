/*
 * Hands composables the current NhlColors and TextStyles by passing AppTheme's localColors and
 * localTypography keys to the composer and casting each result.
 */
package app.theme;

import b1.Composer;

import kotlin.jvm.JvmName;

public final class NhlThemeKt {
  @JvmName(name = "getColors")
  public static NhlColors getColors(Composer composer) {
    composer.w(1715856738);
    NhlColors nhlColors = (NhlColors)composer.u(AppTheme.localColors);
    composer.J();
    return nhlColors;
  }
  
  @JvmName(name = "getTypography")
  public static TextStyles getTypography(Composer composer) {
    composer.w(1388227969);
    TextStyles textStyles = (TextStyles)composer.u(AppTheme.localTypography);
    composer.J();
    return textStyles;
  }
}
