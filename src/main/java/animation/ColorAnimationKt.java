/*
 * Animates a packed color value as composable state. It remembers a converter for the target's
 * color space, then hands the color, converter and spec to the generic value animator.
 */
package animation;

import colorspace.ColorSpace;

import graphics.Color;

import runtime.Composer;
import runtime.State;

import spring.AnimationSpec;
import spring.GameOutcome;
import spring.TwoWayConverter;

public final class ColorAnimationKt {
    public static final State animateColor(long targetValue, AnimationSpec animationSpec, String label, Composer composer, int i, int i2) {
        composer.startReplaceableGroup(-451899108);
        // Bit 2 of i2 marks the label as left at its default, so the fixed default label is used.
        if ((i2 & 4) != 0) {
            label = "ColorAnimation";
        }
        ColorSpace colorSpace = Color.getColorSpace(targetValue);
        composer.startReplaceableGroup(1157296644);
        boolean changed = composer.changed(colorSpace);
        Object converter = composer.rememberedValue();
        // The converter is rebuilt only when the color-space key changes or nothing is remembered
        // yet, so a new target in the same space reuses it.
        if (changed || converter == Composer.Companion.Empty) {
            converter = (TwoWayConverter) AnchorUtils.colorConverterFactory.invoke(Color.getColorSpace(targetValue));
            composer.updateRememberedValue(converter);
        }
        composer.endReplaceableGroup();
        // Bits 7 to 9 of i move up six places into bits 13 to 15. For example, i = 0x80 gives
        // 0x2000, so the flags become 0x2240.
        State state = GameOutcome.animateValueAsState(new Color(targetValue), (TwoWayConverter) converter, animationSpec, null, label, null, composer, 0x240 | ((i << 6) & 0xe000), 8);
        composer.endReplaceableGroup();
        return state;
    }
}
