package app.ui3;

import kotlin.jvm.functions.Function0;
import o2.SemanticsKey;
import s1.Offset;

/**
 * The key name string identifies this semantics property.
 */
public final class MagnifierKeys {

  /**
   * Semantics key for the provider of the magnifier position in root coordinates.
   */
  public static final SemanticsKey<Function0<Offset>> magnifierPositionInRoot = new SemanticsKey<Function0<Offset>>("MagnifierPositionInRoot");
}
