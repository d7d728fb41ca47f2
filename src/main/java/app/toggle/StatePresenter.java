package app.toggle;

import kotlin.Unit;
import kotlin.coroutines.intrinsics.IntrinsicsKt;

import l40.f1_2;
import l40.g1_2;
import l40.k_2;
import l40.s0_2;
import ui.message.SnackBarMessage;

public final class StatePresenter implements SnackbarProvider {
    public final f1_2 mutableState;
    public final s0_2 state;

    public StatePresenter() {
        f1_2 MutableStateFlow2;
        // The state starts holding null, meaning no message.
        this.mutableState = MutableStateFlow2 = g1_2.a(null);
        // The exposed state is built from mutableState.
        this.state = k_2.b(MutableStateFlow2);
    }

    @Override
    public final s0_2 getState() {
        return this.state;
    }

    @Override
    public final Unit dispatch(SnackBarMessage snackBarMessage) {
        // Replaces any current message.
        this.mutableState.setValue(snackBarMessage);
        Unit unit = Unit.INSTANCE;
        // Returns Unit right away and never suspends.
        IntrinsicsKt.getCOROUTINE_SUSPENDED();
        return unit;
    }
}
