package cast.widget;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;

import content.ResourceHelper;
import graphics.ColorBlender;
import drawable.DrawableTint;
import logging.CastOptionsHolder;

public final class WidgetUtils {

  public static final CastOptionsHolder logger = new CastOptionsHolder("WidgetUtil", null);

  /**
   * Returns a mutated copy of the icon, tinted with the given color state list, or, when that is
   * 0, with a list built from white for the enabled and disabled states.
   *
   * @param context Context used for resources access.
   * @param mediaTheme Resource id of the color state list, or 0.
   * @param iconId Resource id for icon that needs to be tinted.
   */
  public static Drawable getTintedIcon(final Context context, final int mediaTheme,
                                       final int iconId) {

    // mutate() keeps the tint from changing other drawables loaded from the same resource.
    final Drawable drawable = context.getResources().getDrawable(iconId).mutate();
    // SRC_IN recolors the icon but keeps its alpha.
    DrawableTint.Impl.setTintMode(drawable, PorterDuff.Mode.SRC_IN);

    ColorStateList list;

    if (mediaTheme != 0) {
      list = ResourceHelper.getColorStateList(context, mediaTheme);
    } else {

      int[] colorList = new int[2];

      colorList[0] = ResourceHelper.ThemeColorLoader
              .getColor(context, android.R.color.white);
      // The disabled color is white at alpha 128, roughly half opacity.
      colorList[1] = ColorBlender.withAlpha(colorList[0], 128);

      // The first matching state wins and colors pair by index: enabled uses white, and everything
      // else uses the faded white.
      final int[][] states =
              new int[][]{new int[]{android.R.attr.state_enabled},
                      new int[]{-android.R.attr.state_enabled}};

      list = new ColorStateList(states, colorList);
    }

    DrawableTint.Impl.setTintList(drawable, list);

    return drawable;
  }
}
