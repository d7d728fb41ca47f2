package app.tickets.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class NoOpResultHandlerB implements Function1 {

    @Override
    public final Object invoke(Object error) {
        return Unit.INSTANCE;

    }
}
