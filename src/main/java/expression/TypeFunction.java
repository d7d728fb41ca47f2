/*
 * A function expression with caller-given type and name, plus an optional class argument.
 */
package expression;

public final class TypeFunction extends FunctionExpression<Integer>
{
	public Class<?> type;

	public TypeFunction(Class c, String s)
	{
		super(c, s);
	}

	@Override
	public Object[] getArguments()
	{
		// Null until type is set.
		return this.type != null ? new Object[] { this.type } : null;
	}
}
