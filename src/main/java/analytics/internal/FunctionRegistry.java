/*
 * Sends call nodes to registered functions by name and falls back to a default function for
 * unknown names. Both fields start null, and functionMap must hold a HashMap before use.
 */
package analytics.internal;

import java.util.ArrayList;
import java.util.HashMap;

public final class FunctionRegistry {
	public Object functionMap;
	public Object defaultFunction;

    /**
     * Values that are not GameData pass through unchanged. A GameData is looked up by its name,
     * and an absent name goes to defaultFunction with the same arguments.
     */
    public Period resolveCall(EvalContext evaluationTime, Period callResult) {
        ValueUtils.checkContext(evaluationTime);
        if (!(callResult instanceof GameData)) {
            return callResult;
        }
        GameData procCallResult = (GameData) callResult;
        ArrayList<Period> functionParamters = procCallResult.arguments;
        HashMap functions = (HashMap) this.functionMap;
        String name = procCallResult.name;
        return (functions.containsKey(name) ? (SkaterGroup) functions.get(name) : (DefaultFunction) this.defaultFunction).evaluate(name, evaluationTime, functionParamters);
    }

    /**
     * Each of the instance's names is keyed by its toString(). A name that is already present is
     * overwritten, so the last registration wins.
     */
    public void register(SkaterGroup instance) {
        for (FunctionName functionName : (ArrayList<FunctionName>) instance.names) {
            String key = functionName.toString();
            ((HashMap) this.functionMap).put(key, instance);
        }
    }
}
