/*
 * A function expression with no arguments whose name and return type are both null.
 */
package expression;

public final class NoArgFunction<E> extends FunctionExpression<E>
{
	@Override
	public Object[] getArguments()
	{
		return new Object[] {};
	}

	protected NoArgFunction()
	{
		super(null, null);
	}
}
