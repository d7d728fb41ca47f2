/*
 * Supplies a remembered float decay animation built on the platform scroll friction and the
 * current screen density.
 */
package animation;

import android.view.ViewConfiguration;

import platform.CompositionLocals;

import runtime.Composer;

import spring.FloatDecayAdapter;
import spring.SkaterGroup;

import unit.Density;

public final class FlingDecayKt {
    /**
     * Read once from the platform when the class initialises, and shared by every FlingDecaySpec.
     */
    public static final float scrollFriction = ViewConfiguration.getScrollFriction();

    public static final SkaterGroup rememberFlingDecay(Composer composer) {
        composer.startReplaceableGroup(904445851);
        Density density = (Density) composer.consume(CompositionLocals.LocalDensity);
        Float valueOf = Float.valueOf(density.getDensity());
        composer.startReplaceableGroup(1157296644);
        boolean changed = composer.changed(valueOf);
        Object remembered = composer.rememberedValue();
        // Keyed on the density number, so the adapter and its calculator are rebuilt only when
        // density changes. Both replaceable groups are closed before returning.
        if (changed || remembered == Composer.Companion.Empty) {
            FlingDecaySpec flingDecaySpec = new FlingDecaySpec(density);
            remembered = new FloatDecayAdapter<>(flingDecaySpec);
            composer.updateRememberedValue(remembered);
        }
        composer.endReplaceableGroup();
        SkaterGroup skaterGroup = (SkaterGroup) remembered;
        composer.endReplaceableGroup();
        return skaterGroup;
    }
}
