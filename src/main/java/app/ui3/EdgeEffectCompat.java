package app.ui3;

import android.content.Context;
import android.os.Build;
import android.widget.EdgeEffect;

public final class EdgeEffectCompat {

  public static EdgeEffect createEdgeEffect(Context $context) {
    // API 31 and later use GoalModifier; older versions get EdgeEffectFallback.
    return Build.VERSION.SDK_INT >= 31 ? GoalModifier.INSTANCE.a($context, null) : new EdgeEffectFallback($context);
  }

  /**
   * Returns the pull distance of the effect on API 31 and later, otherwise 0.
   */
  public static float getDistance(EdgeEffect edgeEffect) {
    // Older versions report no pull distance.
    return Build.VERSION.SDK_INT >= 31 ? GoalModifier.INSTANCE.b(edgeEffect) : 0f;
  }

  /**
   * Pulls the effect by deltaDistance at the start edge position.
   *
   * @param edgeEffect The effect to use
   * @param deltaDistance Change in distance since the last call
   */
  public static void onPull(EdgeEffect edgeEffect, float deltaDistance) {
    if (Build.VERSION.SDK_INT >= 31) {
      GoalModifier.INSTANCE.c(edgeEffect, deltaDistance, 0f);
    } else {
      // A displacement of 0 places the pull at the start edge.
      edgeEffect.onPull(deltaDistance, 0f);
    }
  }

}
