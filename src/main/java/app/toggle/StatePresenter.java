/*
 * Holds the latest SnackBarMessage in a MutableStateFlow that starts as null; dispatch replaces
 * it, and StateFlow conflation means collectors see only the newest value and skip equal repeats.
 */
package app.toggle;

import kotlin.Unit;
import kotlin.coroutines.intrinsics.IntrinsicsKt;

import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlow;
import kotlinx.coroutines.flow.StateFlowKt;
import ui.message.SnackBarMessage;

public final class StatePresenter implements SnackbarProvider {
    public final MutableStateFlow<SnackBarMessage> mutableState;
    public final StateFlow<SnackBarMessage> state;

    public StatePresenter() {
        MutableStateFlow<SnackBarMessage> MutableStateFlow2;
        this.mutableState = MutableStateFlow2 = StateFlowKt.MutableStateFlow(null);
        // Read-only view, so holders of getState cannot set the value; only dispatch writes it.
        this.state = FlowKt.asStateFlow(MutableStateFlow2);
    }

    @Override
    public final StateFlow<SnackBarMessage> getState() {
        return this.state;
    }

    @Override
    public final Unit dispatch(SnackBarMessage snackBarMessage) {
        this.mutableState.setValue(snackBarMessage);
        Unit unit = Unit.INSTANCE;
        IntrinsicsKt.getCOROUTINE_SUSPENDED();
        return unit;
    }
}
