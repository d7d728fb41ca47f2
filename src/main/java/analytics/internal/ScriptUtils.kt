/*
 * Resolves a named call on a script object, turns integer token type codes into names, and
 * supplies flag values through a service supplier.
 */
package analytics.internal

import app.measurement.ServiceSupplier

fun ScriptObject.invokeFunction(scores: PeriodScores, state: ScriptState, args: ArrayList<Period>): Period {
    val functionName = scores.name
    // An own property with the call's name wins, so an object that defines hasOwnProperty
    // overrides the built-in check below.
    return if (hasProperty(functionName)) {
        val function = getProperty(functionName)
        if (function is FunctionValue) {
            function.call(state, args)
        } else {
            throw IllegalArgumentException("$functionName is not a function")
        }
    } else if ("hasOwnProperty" == functionName) {
        ArgChecks.checkArgCount(1, "hasOwnProperty", args)
        // The single argument is evaluated first, and its string form is then used as the property
        // key.
        val key = state.evaluator.evaluate(state, args[0]).stringValue()
        if (hasProperty(key)) Period.TRUE else Period.FALSE
    } else {
        throw IllegalArgumentException("Object has no function $functionName")
    }
}

// Returns the name of a token type; unknown values map to END_DOCUMENT.
fun Int.tokenTypeName() =
    when (this) {
        1 -> "BEGIN_ARRAY"
        2 -> "END_ARRAY"
        3 -> "BEGIN_OBJECT"
        4 -> "END_OBJECT"
        5 -> "NAME"
        6 -> "STRING"
        7 -> "NUMBER"
        8 -> "BOOLEAN"
        9 -> "NULL"
        else -> "END_DOCUMENT"
    }

class FlagsSupplier : ServiceSupplier {
    override fun get(): Any? {
        // The cast throws ClassCastException if the holder's supplier returns anything other than
        // a FlagSource.
        return (FlagsHolder.supplier.get() as FlagSource).read()
    }
}
