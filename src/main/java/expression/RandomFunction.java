/*
 * A function named random with no arguments that returns a Float.
 */
package expression;

public final class RandomFunction extends FunctionExpression<Float>
{
	public RandomFunction()
	{
		super(Float.class, "random");
	}

	@Override
	public Object[] getArguments()
	{
		return new Object[] {};
	}
}
