/*
 * Exposes an enabled flag, ratio and timeout, plus a suspending reset.
 */
package app.session.contract;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.time.Duration;

public interface TimedConfig {
    Boolean isEnabled();

    Object reset(Continuation<? super Unit> continuation);

    Double ratio();

    Duration timeout();
}
