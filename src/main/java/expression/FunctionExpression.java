/*
 * Base of the function-call nodes in a query expression tree: each subclass passes a return type
 * and name to the constructor and supplies its argument array, and this class reports the node as
 * a FUNCTION. Equality and hashing combine the name, return type, alias and the subclass's
 * argument array, so two calls with equal parts compare equal whatever their concrete class. The
 * alias is the one mutable part and is set in place by as().
 */
package expression;

import common.ObjectUtils;

import java.util.Arrays;

import operands.ComparableExpression;

import query.Expression;
import query.ExpressionNode;
import query.ExpressionType;
import query.Operator;

public abstract class FunctionExpression<V> extends Expression<V>
{
	/**
	 * Pairs a function name with a nullable flag; toString yields only the name.
	 */
	public static final class NameInfo
	{
		public final String name;
		public final boolean nullable;

		public NameInfo(String name, boolean nullable)
		{
			this.name = name;
			this.nullable = nullable;
		}

		@Override
		public String toString()
		{
			return this.name;
		}
	}

	public final NameInfo nameInfo;

	public final Class<V> returnType;

	public String alias;

	/**
	 * The raw Class parameter lets subclasses pass a type taken from an argument; every NameInfo
	 * built here has nullable false.
	 */
	public FunctionExpression(Class type, String name)
	{
		this.nameInfo = new NameInfo(name, false);
		this.returnType = type;
	}

	public abstract Object[] getArguments();

	@Override
	public ExpressionType getExpressionType()
	{
		return ExpressionType.FUNCTION;
	}

	@Override
	public Class<V> getClassType()
	{
		return returnType;
	}

	@Override
	public String getName()
	{
		return nameInfo.name;
	}

	@Override
	public String getAlias()
	{
		return alias;
	}

	@Override
	public Expression<V> as(String alias)
	{
		// Mutates and returns this same instance, so setting an alias also changes this node's
		// equals and hashCode for anyone already holding it.
		this.alias = alias;

		return this;
	}

	@Override
	public int hashCode()
	{
		// deepHashCode walks into the argument array, so nested arrays hash by content rather than
		// identity.
		return Arrays.deepHashCode(new Object[]{nameInfo.name, returnType, alias, getArguments()});
	}

	@Override
	public boolean equals(Object o)
	{
		if (o == this)
			return true;

		if (o instanceof FunctionExpression)
		{
			FunctionExpression functionExpression = (FunctionExpression) o;

			// Any FunctionExpression subclass can match, and deepEquals treats two null argument
			// arrays as equal but a null and an empty array as different.
			return ObjectUtils.equal(nameInfo.name, functionExpression.nameInfo.name)
					&& ObjectUtils.equal(returnType, functionExpression.returnType)
					&& ObjectUtils.equal(alias, functionExpression.alias)
					&& Arrays.deepEquals(getArguments(), functionExpression.getArguments());
		}

		return false;
	}

	/**
	 * A node carrying only a type: it reports FUNCTION, has no inner expression and an empty name.
	 */
	public static final class TypedPlaceholder<X> implements ExpressionNode<X>
	{
		public final Class<X> type;

		public TypedPlaceholder(Class<X> type)
		{
			this.type = type;
		}

		@Override
		public final ExpressionType getExpressionType()
		{
			return ExpressionType.FUNCTION;
		}

		@Override
		public final Class<X> getClassType()
		{
			return type;
		}

		@Override
		public final ExpressionNode<X> getInnerExpression()
		{
			return null;
		}

		@Override
		public final String getName()
		{
			return "";
		}
	}

	@Override
	public Expression.Condition eq(Object o)
	{
		// Plain values go through equalTo inherited from Expression.
		return equalTo(o);
	}

	@Override
	public Expression.Condition eq(ExpressionNode e)
	{
		// The node is cast to ComparableExpression, so a node of any other kind throws
		// ClassCastException here.
		return new Expression.Condition(this, Operator.EQUAL, (ComparableExpression) e);
	}

}
