package app.theme;

import q2.d0_2;

import v2.FontWeight;

/**
 * Each getter returns the style for its role, with the weight passed in applied to it.
 */
public interface TextStyles {
  d0_2 getDisplayLarge(FontWeight weight);
  
  d0_2 getDisplayMedium(FontWeight weight);
  
  d0_2 getDisplaySmall(FontWeight weight);
  
  d0_2 getHeadlineLarge(FontWeight weight);
  
  d0_2 getHeadlineMedium(FontWeight weight);
  
  d0_2 getTitleLarge(FontWeight weight);
  
  d0_2 getBodyLarge(FontWeight weight);
  
  d0_2 getBodyMedium(FontWeight weight);
  
  d0_2 getLabelLarge(FontWeight weight);
  
  d0_2 getLabelSmall(FontWeight weight);
}
