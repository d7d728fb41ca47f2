/*
 * Holds the app's whole color palette as twenty-five long values. There is one for each role
 * across surfaces, borders, overlays, tables, utility accents, text and the toggle border. Every
 * field is public final and is set once by the constructor. equals, hashCode and toString all walk
 * the fields in the same declaration order, so any new field must be added to all three.
 * NhlThemeKt.getColors reads an instance through AppTheme.localColors, so composables share one
 * palette per theme.
 */
package app.theme;

import strings.ToStringHelper;

import app.events.ConcatBuilder;

import text.StringBuilderHelper;

import kotlin.ULong;

import errors.ErrorStateKt;

import t1.a1_2;

public final class NhlColors {
  /**
   * Each color is a raw long; equals and hashCode view it as an unsigned value through
   * kotlin.ULong helpers.
   */
  public final long surfacePrimary;
  
  public final long surfaceSecondary;
  
  public final long surfaceTertiary;
  
  public final long surfaceInverted;
  
  public final long surfaceAction;
  
  public final long borderOpaque;
  
  public final long borderSoft;
  
  public final long borderTransparent;
  
  public final long overlayCarouselBack;
  
  public final long overlayTimerBack;
  
  public final long tableZebraStripes;
  
  public final long tableDivider;
  
  public final long utilityPrimary;
  
  public final long utilityAccent;
  
  public final long utilitySuccess;
  
  public final long utilityCritical;
  
  public final long utilityConferenceEast;
  
  public final long utilityConferenceWest;
  
  public final long textPrimary;
  
  public final long textSecondary;
  
  public final long textTertiary;
  
  public final long textDisabled;
  
  public final long textButton;
  
  public final long textInverted;
  
  public final long toggleBorder;
  
  /**
   * All twenty-five arguments are positional longs, so swapping two still compiles and only shows
   * up as wrong colors on screen. Callers must pass them in the declared field order.
   */
  public NhlColors(long surfacePrimary, long surfaceSecondary, long surfaceTertiary, long surfaceInverted, long surfaceAction, long borderOpaque, long borderSoft, long borderTransparent, long overlayCarouselBack, long overlayTimerBack, long tableZebraStripes, long tableDivider, long utilityPrimary, long utilityAccent, long utilitySuccess, long utilityCritical, long utilityConferenceEast, long utilityConferenceWest, long textPrimary, long textSecondary, long textTertiary, long textDisabled, long textButton, long textInverted, long toggleBorder) {
    this.surfacePrimary = surfacePrimary;
    this.surfaceSecondary = surfaceSecondary;
    this.surfaceTertiary = surfaceTertiary;
    this.surfaceInverted = surfaceInverted;
    this.surfaceAction = surfaceAction;
    this.borderOpaque = borderOpaque;
    this.borderSoft = borderSoft;
    this.borderTransparent = borderTransparent;
    this.overlayCarouselBack = overlayCarouselBack;
    this.overlayTimerBack = overlayTimerBack;
    this.tableZebraStripes = tableZebraStripes;
    this.tableDivider = tableDivider;
    this.utilityPrimary = utilityPrimary;
    this.utilityAccent = utilityAccent;
    this.utilitySuccess = utilitySuccess;
    this.utilityCritical = utilityCritical;
    this.utilityConferenceEast = utilityConferenceEast;
    this.utilityConferenceWest = utilityConferenceWest;
    this.textPrimary = textPrimary;
    this.textSecondary = textSecondary;
    this.textTertiary = textTertiary;
    this.textDisabled = textDisabled;
    this.textButton = textButton;
    this.textInverted = textInverted;
    this.toggleBorder = toggleBorder;
  }
  
  /**
   * Two palettes are equal only when all twenty-five colors match. The nested conditional checks
   * them in declaration order and returns false at the first mismatch. A field left out of this
   * chain would be ignored by equality.
   */
  @Override
  public final boolean equals(Object other) {
    if (this == other)
      return true; 
    if (!(other instanceof NhlColors))
      return false; 
    long l = this.surfacePrimary;
    NhlColors colors = (NhlColors)other;
    int i = a1_2.i;
    // ULong.equals_impl0 compares the raw 64-bit patterns, so treating the values as unsigned
    // gives the same result as comparing the longs with ==.
    return !ULong.equals_impl0(l, colors.surfacePrimary) ? false : (!ULong.equals_impl0(this.surfaceSecondary, colors.surfaceSecondary) ? false : (!ULong.equals_impl0(this.surfaceTertiary, colors.surfaceTertiary) ? false : (!ULong.equals_impl0(this.surfaceInverted, colors.surfaceInverted) ? false : (!ULong.equals_impl0(this.surfaceAction, colors.surfaceAction) ? false : (!ULong.equals_impl0(this.borderOpaque, colors.borderOpaque) ? false : (!ULong.equals_impl0(this.borderSoft, colors.borderSoft) ? false : (!ULong.equals_impl0(this.borderTransparent, colors.borderTransparent) ? false : (!ULong.equals_impl0(this.overlayCarouselBack, colors.overlayCarouselBack) ? false : (!ULong.equals_impl0(this.overlayTimerBack, colors.overlayTimerBack) ? false : (!ULong.equals_impl0(this.tableZebraStripes, colors.tableZebraStripes) ? false : (!ULong.equals_impl0(this.tableDivider, colors.tableDivider) ? false : (!ULong.equals_impl0(this.utilityPrimary, colors.utilityPrimary) ? false : (!ULong.equals_impl0(this.utilityAccent, colors.utilityAccent) ? false : (!ULong.equals_impl0(this.utilitySuccess, colors.utilitySuccess) ? false : (!ULong.equals_impl0(this.utilityCritical, colors.utilityCritical) ? false : (!ULong.equals_impl0(this.utilityConferenceEast, colors.utilityConferenceEast) ? false : (!ULong.equals_impl0(this.utilityConferenceWest, colors.utilityConferenceWest) ? false : (!ULong.equals_impl0(this.textPrimary, colors.textPrimary) ? false : (!ULong.equals_impl0(this.textSecondary, colors.textSecondary) ? false : (!ULong.equals_impl0(this.textTertiary, colors.textTertiary) ? false : (!ULong.equals_impl0(this.textDisabled, colors.textDisabled) ? false : (!ULong.equals_impl0(this.textButton, colors.textButton) ? false : (!ULong.equals_impl0(this.textInverted, colors.textInverted) ? false : (!ULong.equals_impl0(this.toggleBorder, colors.toggleBorder) ? false : true))))))))))))))))))))))));
  }
  
  /**
   * Folds in the same twenty-five fields that equals checks, in the same order, so equal palettes
   * produce equal hashes. It starts from the first field's hash times 31. Each middle field then
   * goes through ErrorStateKt.combine with the running hash and 31. The last field's hash is added
   * at the end.
   */
  @Override
  public final int hashCode() {
    int i = a1_2.i;
    // ULong.hashCode_impl mixes the upper and lower 32 bits as Long.hashCode does; for
    // surfacePrimary = 1 the seed is 1 * 31 = 31.
    int hash = ULong.hashCode_impl(this.surfacePrimary) * 31;
    hash = ErrorStateKt.combine(this.surfaceSecondary, hash, 31);
    hash = ErrorStateKt.combine(this.surfaceTertiary, hash, 31);
    hash = ErrorStateKt.combine(this.surfaceInverted, hash, 31);
    hash = ErrorStateKt.combine(this.surfaceAction, hash, 31);
    hash = ErrorStateKt.combine(this.borderOpaque, hash, 31);
    hash = ErrorStateKt.combine(this.borderSoft, hash, 31);
    hash = ErrorStateKt.combine(this.borderTransparent, hash, 31);
    hash = ErrorStateKt.combine(this.overlayCarouselBack, hash, 31);
    hash = ErrorStateKt.combine(this.overlayTimerBack, hash, 31);
    hash = ErrorStateKt.combine(this.tableZebraStripes, hash, 31);
    hash = ErrorStateKt.combine(this.tableDivider, hash, 31);
    hash = ErrorStateKt.combine(this.utilityPrimary, hash, 31);
    hash = ErrorStateKt.combine(this.utilityAccent, hash, 31);
    hash = ErrorStateKt.combine(this.utilitySuccess, hash, 31);
    hash = ErrorStateKt.combine(this.utilityCritical, hash, 31);
    hash = ErrorStateKt.combine(this.utilityConferenceEast, hash, 31);
    hash = ErrorStateKt.combine(this.utilityConferenceWest, hash, 31);
    hash = ErrorStateKt.combine(this.textPrimary, hash, 31);
    hash = ErrorStateKt.combine(this.textSecondary, hash, 31);
    hash = ErrorStateKt.combine(this.textTertiary, hash, 31);
    hash = ErrorStateKt.combine(this.textDisabled, hash, 31);
    hash = ErrorStateKt.combine(this.textButton, hash, 31);
    hash = ErrorStateKt.combine(this.textInverted, hash, 31);
    // toggleBorder is not passed to combine; its hash is simply added to the running value and
    // returned.
    return ULong.hashCode_impl(this.toggleBorder) + hash;
  }
  
  /**
   * Produces "NhlColors(name=value, ...)" with every field in declaration order. Each value is
   * first passed through a1_2.i to get a String. The labels and texts are then appended in groups,
   * starting with ConcatBuilder.of and ending with ToStringHelper.finish.
   */
  @Override
  public final String toString() {
    String surfacePrimaryText = a1_2.i(this.surfacePrimary);
    String surfaceSecondaryText = a1_2.i(this.surfaceSecondary);
    String surfaceTertiaryText = a1_2.i(this.surfaceTertiary);
    String surfaceInvertedText = a1_2.i(this.surfaceInverted);
    String surfaceActionText = a1_2.i(this.surfaceAction);
    String borderOpaqueText = a1_2.i(this.borderOpaque);
    String borderSoftText = a1_2.i(this.borderSoft);
    String borderTransparentText = a1_2.i(this.borderTransparent);
    String overlayCarouselBackText = a1_2.i(this.overlayCarouselBack);
    String overlayTimerBackText = a1_2.i(this.overlayTimerBack);
    String tableZebraStripesText = a1_2.i(this.tableZebraStripes);
    String tableDividerText = a1_2.i(this.tableDivider);
    String utilityPrimaryText = a1_2.i(this.utilityPrimary);
    String utilityAccentText = a1_2.i(this.utilityAccent);
    String utilitySuccessText = a1_2.i(this.utilitySuccess);
    String utilityCriticalText = a1_2.i(this.utilityCritical);
    String utilityConferenceEastText = a1_2.i(this.utilityConferenceEast);
    String utilityConferenceWestText = a1_2.i(this.utilityConferenceWest);
    String textPrimaryText = a1_2.i(this.textPrimary);
    String textSecondaryText = a1_2.i(this.textSecondary);
    String textTertiaryText = a1_2.i(this.textTertiary);
    String textDisabledText = a1_2.i(this.textDisabled);
    String textButtonText = a1_2.i(this.textButton);
    String textInvertedText = a1_2.i(this.textInverted);
    String toggleBorderText = a1_2.i(this.toggleBorder);
    // Each group ends with the next field's label and "=", and the following call starts with that
    // field's text. Reordering the calls breaks this label and value pairing.
    StringBuilder builder = ConcatBuilder.of("NhlColors(surfacePrimary=", surfacePrimaryText, ", surfaceSecondary=", surfaceSecondaryText, ", surfaceTertiary=");
    StringBuilderHelper.appendAll(builder, surfaceTertiaryText, ", surfaceInverted=", surfaceInvertedText, ", surfaceAction=");
    StringBuilderHelper.appendAll(builder, surfaceActionText, ", borderOpaque=", borderOpaqueText, ", borderSoft=");
    StringBuilderHelper.appendAll(builder, borderSoftText, ", borderTransparent=", borderTransparentText, ", overlayCarouselBack=");
    StringBuilderHelper.appendAll(builder, overlayCarouselBackText, ", overlayTimerBack=", overlayTimerBackText, ", tableZebraStripes=");
    StringBuilderHelper.appendAll(builder, tableZebraStripesText, ", tableDivider=", tableDividerText, ", utilityPrimary=");
    StringBuilderHelper.appendAll(builder, utilityPrimaryText, ", utilityAccent=", utilityAccentText, ", utilitySuccess=");
    StringBuilderHelper.appendAll(builder, utilitySuccessText, ", utilityCritical=", utilityCriticalText, ", utilityConferenceEast=");
    StringBuilderHelper.appendAll(builder, utilityConferenceEastText, ", utilityConferenceWest=", utilityConferenceWestText, ", textPrimary=");
    StringBuilderHelper.appendAll(builder, textPrimaryText, ", textSecondary=", textSecondaryText, ", textTertiary=");
    StringBuilderHelper.appendAll(builder, textTertiaryText, ", textDisabled=", textDisabledText, ", textButton=");
    StringBuilderHelper.appendAll(builder, textButtonText, ", textInverted=", textInvertedText, ", toggleBorder=");
    return ToStringHelper.finish(builder, toggleBorderText, ")");
  }
}
