/*
 * A function expression with no arguments whose name and return type are both null.
 */
package expression;

public final class ConstantFunction<T> extends FunctionExpression<T>
{
	@Override
	public Object[] getArguments()
	{
		return new Object[] {};
	}

	protected ConstantFunction()
	{
		super(null, null);
	}
}
