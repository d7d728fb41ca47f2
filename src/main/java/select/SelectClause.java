/*
 * Holds one clause of a select: the object the clause belongs to and three functions, one that
 * registers the clause with a continuation, one that maps the clause's result, and one that builds
 * a cancellation handler. The constructor takes raw Function3 values and casts them to their typed
 * forms, so these fields are the typed view the getters hand out.
 */
package select;

import selects.SelectInstance;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

public final class SelectClause<Q>
{
	public final Function3<Object, SelectContinuation<?>, Object, Unit> getRegFunc()
	{
		return regFunc;
	}

	public final Function3<Object, Object, Object, Object> getProcessResFunc()
	{
		return processResFunc;
	}

	/**
	 * Stored as Object although the constructor requires a SelectInstance.
	 */
	public final Object obj;
	/**
	 * Registers this clause with a continuation and returns Unit.
	 */
	public final Function3<Object, SelectContinuation<?>, Object, Unit> regFunc;
	public final Function3<Object, Object, Object, Object> processResFunc;
	/**
	 * Given the continuation and two values, returns the handler to run on cancellation.
	 */
	public final Function3<SelectContinuation<?>, Object, Object, Function1<Throwable, Unit>> onCancellationConstructor;

	public SelectClause(
	SelectInstance obj,

	Function3 regFunc,

	Function3 processResFunc,

	Function3 onCancellationConstructor)
	{
		// The upcast of obj is always valid; the three Function casts below are unchecked, so a
		// function with mismatched parameter types fails only when it is invoked.
		this.obj = (Object) obj;
		this.regFunc = (Function3<Object, SelectContinuation<?>, Object, Unit>) regFunc;
		this.processResFunc = (Function3<Object, Object, Object, Object>) processResFunc;
		this.onCancellationConstructor = (Function3<SelectContinuation<?>, Object, Object, Function1<Throwable, Unit>>) onCancellationConstructor;
	}

	public final Object getObj()
	{
		return obj;
	}

	public final Function3<SelectContinuation<?>, Object, Object, Function1<Throwable, Unit>> getOnCancellationConstructor()
	{
		return onCancellationConstructor;
	}
}
