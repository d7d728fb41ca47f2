/*
 * A sum function over a single argument whose return type is taken from that argument's class
 * type; that argument alone makes up the argument array.
 */
package expression;

import operands.Argument;

import query.ExpressionNode;

public final class SumFunction<V> extends FunctionExpression<V>
{
	public final ExpressionNode<V> argument;

	public SumFunction(Argument argument)
	{
		super(argument.getClassType(), "sum");

		this.argument = argument;
	}

	@Override
	public Object[] getArguments()
	{
		return new Object[] { argument };
	}
}
