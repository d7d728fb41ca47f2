/*
 * Node form of the same pass-through: intrinsic width and height queries go straight to the
 * measurable with the size given.
 */
package animation;

import layout.IntrinsicMeasurable;
import layout.IntrinsicMeasureScope;

import node.LayoutModifierNode;

public abstract class IntrinsicModifierBase extends androidx.compose.ui.g_2.c_2 implements LayoutModifierNode {
    /**
     * All four overrides are final, so every subclass keeps these forwards; the receiver scope is
     * not used.
     */
    @Override
    public final int maxIntrinsicHeight(IntrinsicMeasureScope receiver, IntrinsicMeasurable measurable, int i) {
        return measurable.maxIntrinsicHeight(i);
    }

    @Override
    public final int maxIntrinsicWidth(IntrinsicMeasureScope receiver, IntrinsicMeasurable measurable, int i) {
        return measurable.maxIntrinsicWidth(i);
    }

    @Override
    public final int minIntrinsicHeight(IntrinsicMeasureScope receiver, IntrinsicMeasurable measurable, int i) {
        return measurable.minIntrinsicHeight(i);
    }

    @Override
    public final int minIntrinsicWidth(IntrinsicMeasureScope receiver, IntrinsicMeasurable measurable, int i) {
        return measurable.minIntrinsicWidth(i);
    }
}
