/*
 * Ignores any result, including null, and returns Unit.
 */
package app.tickets.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class SaveToPhoneMfaNoOpHandler implements Function1 {

    @Override
    public final Object invoke(Object error) {
        return Unit.INSTANCE;

    }
}
