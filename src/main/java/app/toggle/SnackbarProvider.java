/*
 * Exposes snackbar messages as a StateFlow and takes new ones through dispatch.
 */
package app.toggle;

import kotlin.Unit;

import kotlinx.coroutines.flow.StateFlow;
import ui.message.SnackBarMessage;

public interface SnackbarProvider {
    StateFlow<SnackBarMessage> getState();
    Unit dispatch(SnackBarMessage snackBarMessage);
}
