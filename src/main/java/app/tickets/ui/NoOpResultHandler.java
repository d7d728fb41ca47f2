/*
 * Accepts any result, including null, ignores it and returns Unit.
 */
package app.tickets.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * MFA listener placeholder.
 */
public final class NoOpResultHandler implements Function1 {

    @Override
    public final Object invoke(Object error) {
        return Unit.INSTANCE;

    }
}
