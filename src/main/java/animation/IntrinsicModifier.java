/*
 * Base layout modifier whose intrinsic size queries report exactly what the wrapped measurable
 * reports.
 */
package animation;

import layout.IntrinsicMeasurable;
import layout.IntrinsicMeasureScope;
import layout.LayoutModifier;

public abstract class IntrinsicModifier implements LayoutModifier {
    /**
     * All four overrides are final and pass the given size through unchanged, so subclasses
     * inherit these forwards and cannot replace them.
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
