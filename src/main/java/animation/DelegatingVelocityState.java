/*
 * Holds another AnimatedVisibilityScope in a final field while itself acting as velocity state
 * owner and scope.
 */
package animation;

public final class DelegatingVelocityState implements VelocityStateOwner, AnimatedVisibilityScope {
    public final AnimatedVisibilityScope scope;

    public DelegatingVelocityState(AnimatedVisibilityScope animatedVisibilityScope) {
        this.scope = animatedVisibilityScope;
    }
}
