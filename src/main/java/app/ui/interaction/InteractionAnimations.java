/*
 * Picks an animation spec from the interaction being entered or left, then drives an Animatable
 * toward a target with it. The three shared specs are built once at class load: idleSpec uses
 * linear easing, while pressSpec and releaseSpec share one cubic Bezier easing.
 */
package app.ui.interaction;

import animation.Animatable;
import animation.CubicBezierEasing;
import animation.Easings;
import animation.SpringSpec;
import input.DragInteraction;
import input.FocusInteraction;
import input.HoverEnter;
import input.Interaction;
import input.PressInteraction;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import units.GameOutcome;

public final class InteractionAnimations {
    public static final SpringSpec<GameOutcome> idleSpec;
    public static final SpringSpec<GameOutcome> pressSpec;
    public static final SpringSpec<GameOutcome> releaseSpec;

    static {
        CubicBezierEasing cubicBezierEasing = new CubicBezierEasing(0.4f, 0.6f);
        idleSpec = new SpringSpec<>(120, Easings.Linear, 2);
        pressSpec = new SpringSpec<>(150, cubicBezierEasing, 2);
        releaseSpec = new SpringSpec<>(120, cubicBezierEasing, 2);
    }

    // Animates to the target with a spec picked from the interaction; snaps when no spec applies.
    public static final Object animateInteraction(Animatable<GameOutcome, ?> animatable, float target, Interaction from, Interaction to, Continuation<? super Unit> continuation) {
        SpringSpec<GameOutcome> spec = null;
        // A non-null to takes precedence over from. Hover, press, focus and drag all use idleSpec,
        // and any other type snaps. When to is null, from decides, and when both are null the
        // value snaps.
        if (to != null) {
            if (to instanceof HoverEnter || to instanceof PressInteraction.Press || to instanceof FocusInteraction || to instanceof DragInteraction) {
                spec = idleSpec;
            }
        } else if (from != null) {
            // Leaving hover, press or drag uses pressSpec, while leaving focus uses releaseSpec.
            if (from instanceof HoverEnter || from instanceof PressInteraction.Press) {
                spec = pressSpec;
            } else if (from instanceof FocusInteraction) {
                spec = releaseSpec;
            } else if (from instanceof DragInteraction) {
                spec = pressSpec;
            }
        }
        if (spec != null) {
            Object result = Animatable.animateTo(animatable, new GameOutcome(target), spec, null, continuation, 12);
            // The suspension marker is returned unchanged so the coroutine machinery can resume
            // the caller later; any other result means the call finished, and Unit is returned.
            if (result == IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
                return result;
            }
            return Unit.INSTANCE;
        }
        Object result = animatable.snapTo(new GameOutcome(target), continuation);
        if (result == IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
            return result;
        }
        return Unit.INSTANCE;
    }
}
