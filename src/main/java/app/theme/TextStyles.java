/*
 * Declares the app's text scale, from display through headline, title and body to label sizes.
 * Each method takes a FontWeight, so callers pick the weight for a given size.
 * NhlThemeKt.getTypography returns an implementation through the composer.
 */
package app.theme;

import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.text.font.FontWeight;

public interface TextStyles {
  TextStyle displayLarge(FontWeight weight);
  
  TextStyle displayMedium(FontWeight weight);
  
  TextStyle displaySmall(FontWeight weight);
  
  TextStyle headlineLarge(FontWeight weight);
  
  TextStyle headlineMedium(FontWeight weight);
  
  TextStyle titleLarge(FontWeight weight);
  
  TextStyle bodyLarge(FontWeight weight);
  
  TextStyle bodyMedium(FontWeight weight);
  
  TextStyle labelLarge(FontWeight weight);
  
  TextStyle labelSmall(FontWeight weight);
}
