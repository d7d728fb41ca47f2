package app.toggle;

import kotlin.Unit;

import l40.s0_2;
import ui.message.SnackBarMessage;

public interface SnackbarProvider {
    s0_2 getState();
    /**
     * Returns Kotlin Unit, so it produces no value.
     */
    Unit dispatch(SnackBarMessage snackBarMessage);
}
