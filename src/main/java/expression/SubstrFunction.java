/*
 * A substr function over one argument, typed by that argument's class; its start is fixed and only
 * the length is chosen.
 */
package expression;

import operands.Argument;

import query.ExpressionNode;

public final class SubstrFunction<V> extends FunctionExpression<V>
{
	public final ExpressionNode<V> argument;
	public final int start;
	public final int length;

	public SubstrFunction(Argument argument, int length)
	{
		super(argument.getClassType(), "substr");

		this.argument = argument;
		// Start is always 1, so with length 3 the arguments are {argument, 1, 3}, and these drive
		// equals and hashCode.
		this.start = 1;
		this.length = length;
	}

	@Override
	public Object[] getArguments()
	{
		return new Object[] { argument, start, length };
	}
}
