package app.theme;

import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.text.font.FontWeight;

/**
 * Each getter returns the style for its role, with the weight passed in applied to it.
 */
public interface TextStyles {
  TextStyle getDisplayLarge(FontWeight weight);
  
  TextStyle getDisplayMedium(FontWeight weight);
  
  TextStyle getDisplaySmall(FontWeight weight);
  
  TextStyle getHeadlineLarge(FontWeight weight);
  
  TextStyle getHeadlineMedium(FontWeight weight);
  
  TextStyle getTitleLarge(FontWeight weight);
  
  TextStyle getBodyLarge(FontWeight weight);
  
  TextStyle getBodyMedium(FontWeight weight);
  
  TextStyle getLabelLarge(FontWeight weight);
  
  TextStyle getLabelSmall(FontWeight weight);
}
