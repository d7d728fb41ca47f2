/*
 * Transition segment that can also turn a fling state and a default spec into a resolved fling
 * state.
 */
package animation;

import spring.Transition;

public interface TransitionResolver<S> extends Transition.Segment<S> {
    FlingAnimationState resolveTransition(FlingAnimationState _fling, DefaultFlingSpec defaultFlingSpec);
}
