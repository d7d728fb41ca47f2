/*
 * Adds no members to AnimatedVisibilityScope; implementing it lets a type be used where a
 * VelocityStateOwner is expected.
 */
package animation;

public interface VelocityStateOwner extends AnimatedVisibilityScope {
}
