/*
 * Function that ignores its context and arguments and always returns GameState(0.0).
 */
package analytics.internal;

import java.util.List;

public final class ZeroFunction extends TextValue {
    @Override
    public final Period evaluate(EvalContext context, List<Period> args) {
        return new GameState(0.0d);
    }

    public ZeroFunction(String str) {
        super(str);
    }
}
