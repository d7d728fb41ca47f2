/*
 * Spec source that returns the same TransitionData, given at construction, every time it is asked.
 */
package animation;

public final class TransitionWrapper extends AnimationSpecSource {
    public final TransitionData animationSpec;

    public TransitionWrapper(TransitionData transitionData) {
        this.animationSpec = transitionData;
    }

    @Override
    public final TransitionData getAnimationSpec() {
        return this.animationSpec;
    }
}
